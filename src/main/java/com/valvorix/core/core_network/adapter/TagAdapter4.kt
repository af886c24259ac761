/*
 * Converts TagQuery.TagWrapper, which holds an optional tag, to and from JSON, with
 * ClubFragmentAdapter reading and writing the tag through a buffered, nullable object adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TagQuery

internal object TagAdapter4 : Adapter<TagQuery.TagWrapper> {

    private val keys = listOf("tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagQuery.TagWrapper {
        var tag: TagQuery.TagValue? = null

        while (true) {
            when (reader.selectName(keys)) {
                // obj(true) buffers the tag object so that an adapter which rewinds can read it
                // again, and nullable() maps a JSON null to null.
                0 -> tag = ClubFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no missingField check here, so an absent tag key also leaves tag null.
        return TagQuery.TagWrapper(
            tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagQuery.TagWrapper) {
        writer.name("tag")
        ClubFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
