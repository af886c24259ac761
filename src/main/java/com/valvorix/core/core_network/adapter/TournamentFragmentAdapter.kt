/*
 * Builds GetTeammatesQuery.Lineup from one JSON object. The field loop takes __typename, the
 * reader is rewound, and PlayerLineupAdapter parses the same object into teammatesDataFragment.
 * toJson writes __typename and then lets PlayerLineupAdapter append its own keys to that object,
 * so both directions share one flat object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeammatesQuery
import com.valvorix.core.core_network.fragment.PlayerLineupAdapter

object TournamentFragmentAdapter : Adapter<GetTeammatesQuery.Lineup> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeammatesQuery.Lineup {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object, so start over
        reader.rewind()
        // Because of the rewind, this adapter needs a buffered reader such as the one obj(true)
        // supplies. The __typename check runs only after this fragment read succeeds.
        val teammatesDataFragment = PlayerLineupAdapter.fromJson(reader, customScalarAdapters)
        return GetTeammatesQuery.Lineup(
            __typename = typename ?: missingField(reader, "__typename"),
            teammatesDataFragment = teammatesDataFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeammatesQuery.Lineup,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment is written without a preceding name, so its fields merge into the object
        // that already holds __typename.
        PlayerLineupAdapter.toJson(writer, customScalarAdapters, value.teammatesDataFragment)
    }
}
