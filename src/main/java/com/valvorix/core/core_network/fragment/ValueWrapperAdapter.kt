/*
 * Reads and writes a bracket node as an object with one required "value" key. ValueHolderAdapter
 * handles that key's content inside a buffered object wrapper.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ValueWrapperAdapter : Adapter<BracketFragment.Node> {

    private val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BracketFragment.Node {
        var value: BracketFragment.Value? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The buffered wrapper lets ValueHolderAdapter rewind over the nested object if it
                // needs to.
                0 -> value = ValueHolderAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "value" key throws.
        return BracketFragment.Node(
            value = value ?: missingField(reader, "value")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BracketFragment.Node) {
        writer.name("value")
        // Writing uses the same wrapper, so the nested value appears as its own JSON object under
        // "value".
        ValueHolderAdapter.obj(true).toJson(writer, customScalarAdapters, value.value)
    }
}
