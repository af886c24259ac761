/*
 * Converts a Round of the table tab query between JSON and its data class. __typename is read in a
 * first pass, then the reader is rewound and SeasonAdapter builds roundFragment from the same
 * object. Both passes share one reader, so the rewind between them is what lets the second pass
 * see the fields again.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.Round
import com.valvorix.core.core_network.fragment.SeasonAdapter

internal object TypenameFragmentFourAdapter : Adapter<Round> {
    private val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Round {
        var typename_: String? = null
        loop@while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment's fields are read again from the start of the same object
        reader.rewind()
        val roundFragment = SeasonAdapter.fromJson(reader, customScalarAdapters)

        return Round(
          __typename = typename_ ?: missingField(reader, "__typename"),
          roundFragment = roundFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: Round) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // SeasonAdapter writes its fields without a name of its own, so they sit beside __typename
        // in one flat object rather than under a nested key.
        SeasonAdapter.toJson(writer, customScalarAdapters, value.roundFragment)
    }
}
