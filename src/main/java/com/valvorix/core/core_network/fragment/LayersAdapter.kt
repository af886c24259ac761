/*
 * Converts the single layers field of BracketFragment between JSON and Kotlin, where layers is a
 * list of objects that RoundNodesAdapter handles one by one.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object LayersAdapter : Adapter<BracketFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("layers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BracketFragment {
        var layers: List<BracketFragment.Layer>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() reads a JSON array and obj() opens each element as an object; an empty
                // array gives an empty list, which passes the check below, while an absent key
                // leaves null and throws.
                0 -> layers = RoundNodesAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> {
                    if (layers == null) missingField(reader, "layers")
                    return BracketFragment(layers)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BracketFragment) {
        writer.name("layers")
        RoundNodesAdapter.obj().list().toJson(writer, customScalarAdapters, value.layers)
    }
}
