/*
 * Reads and writes PlayerContainerFragment.Data, whose JSON object holds __typename alongside the
 * player fields. fromJson first scans for __typename, then rewinds and lets PlayerAdapter3 parse
 * the same object into fragmentData. toJson writes __typename and then PlayerAdapter3's fields
 * into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameFragmentAdapter3 : Adapter<PlayerContainerFragment.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerContainerFragment.Data {
        var typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Read the same object again for the fragment's own fields
        reader.rewind()
        // Rewinding needs a reader that can revisit the object, such as the buffered one that
        // obj(true) supplies; a plain streaming reader cannot be rewound.
        val fragmentData = PlayerAdapter3.fromJson(reader, customScalarAdapters)
        return PlayerContainerFragment.Data(
            typename = typename ?: missingField(reader, "__typename"),
            fragmentData = fragmentData
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerContainerFragment.Data,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No name precedes PlayerAdapter3 here, so its fields land in the same object right after
        // __typename.
        PlayerAdapter3.toJson(writer, customScalarAdapters, value.fragmentData)
    }
}
