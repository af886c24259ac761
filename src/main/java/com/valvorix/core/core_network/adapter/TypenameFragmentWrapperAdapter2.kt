/*
 * Converts the TeamStat object of SourceVariables by reading its __typename and then rereading the
 * whole object through MatchStatsFragmentAdapter into matchTeamStatFragment. No typename
 * comparison guards the fragment, so it applies to every TeamStat. Writing emits __typename and
 * then the fragment's fields inline.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.SourceVariables
import com.valvorix.core.core_network.fragment.MatchStatsFragmentAdapter

object TypenameFragmentWrapperAdapter2 : Adapter<SourceVariables.TeamStat> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SourceVariables.TeamStat {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The name scan leaves the reader past the fields, so it moves back to the start of the
        // object before the fragment adapter reads.
        reader.rewind()
        val matchTeamStatFragment = MatchStatsFragmentAdapter.fromJson(reader, customScalarAdapters)
        // typename is checked only after the fragment has been read; with no __typename,
        // missingField throws at this point.
        return SourceVariables.TeamStat(
            typename = typename ?: missingField(reader, "__typename"),
            matchTeamStatFragment = matchTeamStatFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SourceVariables.TeamStat,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        MatchStatsFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeamStatFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
