/*
 * The standing data comes from TotalMatchesFragmentAdapter and is stored as
 * standingLineWithTotalFragment beside the typename. The read order matters: __typename is scanned
 * first, the reader is rewound, and only then does the fragment adapter consume the object, so the
 * reader in use must support rewind. On write, the fragment's fields follow __typename inside one
 * object opened by the caller.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.fragment.TeamStandingFragment.Total

/**
 * Builds a TeamStandingFragment.Total from one JSON object: its own __typename, then the standing fragment read from
 * that same object.
 */
internal object TypenamedTeamFragmentAdapter : Adapter<TeamStandingFragment.Total> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamStandingFragment.Total {
        var typename: String? = null
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its own fields from the start of the same object
        reader.rewind()
        val standingLineWithTotalFragment = TotalMatchesFragmentAdapter.fromJson(reader,
                customScalarAdapters)
        // A missing __typename is reported through missingField, which throws after the fragment
        // has already been fully parsed.
        return TeamStandingFragment.Total(
          __typename = typename ?: missingField(reader, "__typename"),
          standingLineWithTotalFragment = standingLineWithTotalFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeamStandingFragment.Total
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // There is no beginObject or endObject here, because the fragment adapter writes into the
        // object this adapter is already inside.
        TotalMatchesFragmentAdapter.toJson(writer, customScalarAdapters,
                value.standingLineWithTotalFragment)
    }

    private val FIELD_NAMES: List<String> = listOf(
      "__typename"
    )
}
