/*
 * Builds a GetPlayersCareerQuery.Coach from a JSON object that carries __typename plus the fields
 * of a fragment. The type name is read first, then the reader is rewound so
 * PlayerCareerEntryAdapter parses the same object into defaultValueHolderFragment.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetPlayersCareerQuery
import com.valvorix.core.core_network.fragment.PlayerCareerEntryAdapter

internal object TypenameFragmentAdapter35 : Adapter<GetPlayersCareerQuery.Coach> {
    private val FIELD_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersCareerQuery.Coach {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read whatever __typename holds, and before missingField checks it, so a
        // fragment parse error surfaces before a missing __typename error.
        reader.rewind()
        val _fragment_defaultValueHolder = PlayerCareerEntryAdapter.fromJson(reader, customScalarAdapters)
        return GetPlayersCareerQuery.Coach(
          __typename = _typename ?: missingField(reader, "__typename"),
          defaultValueHolderFragment = _fragment_defaultValueHolder
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersCareerQuery.Coach) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment fields follow __typename in the same object, with no nested name around
        // them.
        PlayerCareerEntryAdapter.toJson(writer, customScalarAdapters, value.defaultValueHolderFragment)
    }
}
