/*
 * Builds TagTeam for GetTeamLineUpQuery by reading one JSON object twice. The loop picks out
 * __typename, then the reader is rewound and TournamentFragmentAdapter4 parses the same fields
 * into tagTeamInfoFragment. Writing follows the same split, with the fragment adapter adding its
 * fields after __typename inside one object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamLineUpQuery
import com.valvorix.core.core_network.fragment.TournamentFragmentAdapter4

object TeamFragmentAdapter : Adapter<GetTeamLineUpQuery.TagTeam> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamLineUpQuery.TagTeam {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object, so start over
        reader.rewind()
        // The rewind above needs a buffered reader, so this adapter must be used through obj(true)
        // or another buffered source.
        val tagTeamInfoFragment = TournamentFragmentAdapter4.fromJson(reader, customScalarAdapters)
        // The __typename requirement is checked only after the fragment has been parsed.
        return GetTeamLineUpQuery.TagTeam(
            typename = typename ?: missingField(reader, "__typename"),
            tagTeamInfoFragment = tagTeamInfoFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpQuery.TagTeam,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No name is written before this call, so the fragment's keys are placed beside __typename
        // in the same object.
        TournamentFragmentAdapter4.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
    }
}
