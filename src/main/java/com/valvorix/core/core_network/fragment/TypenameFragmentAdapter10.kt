/*
 * Converts MatchTeamsGoalsPerQuarterFragment.Away between JSON and objects. It reads only the
 * required __typename itself and passes the rest of the same object to
 * ConcededScoredQuarterAdapter, which yields matchTeamGoalsPerQuarterFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameFragmentAdapter10 : Adapter<MatchTeamsGoalsPerQuarterFragment.Away> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamsGoalsPerQuarterFragment.Away {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A rewind is needed because the loop above has already moved through the object; without
        // it the nested adapter would start after fields it needs.
        reader.rewind()
        val matchTeamGoalsPerQuarter = ConcededScoredQuarterAdapter.fromJson(reader, customScalarAdapters)
        return MatchTeamsGoalsPerQuarterFragment.Away(
            __typename = __typename ?: missingField(reader, "__typename"),
            matchTeamGoalsPerQuarterFragment = matchTeamGoalsPerQuarter
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamsGoalsPerQuarterFragment.Away) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The nested adapter writes its fields right after __typename, into the same JSON object
        // and under no extra field name.
        ConcededScoredQuarterAdapter.toJson(writer, customScalarAdapters, value.matchTeamGoalsPerQuarterFragment)
    }
}
