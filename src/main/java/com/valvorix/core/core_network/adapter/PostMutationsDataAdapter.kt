/*
 * Converts IdentifiedItem.Data to and from JSON; its single optional field, postMutations, is a
 * nested object that DeleteWrapperAdapter parses inside an obj() wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.IdentifiedItem
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.IdentifiedItem.Data

public object PostMutationsDataAdapter : Adapter<IdentifiedItem.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("postMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdentifiedItem.Data {
        var postMutations: IdentifiedItem.DeleteWrapper? = null
        postMutations@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() is called without an argument, so unlike the obj(true) calls elsewhere in
                // this package the nested object is not buffered.
                0 -> postMutations = DeleteWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@postMutations
            }
        }
        // An absent or null postMutations leaves the field null; no error is raised.
        return IdentifiedItem.Data(
            postMutations = postMutations
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IdentifiedItem.Data,
    ) {
        writer.name("postMutations")
        DeleteWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.postMutations)
    }
}
