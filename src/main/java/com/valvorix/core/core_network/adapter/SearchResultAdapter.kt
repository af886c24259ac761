/*
 * Converts a SearchQuery ObjectPage to and from JSON. The page holds a SearchObjectType read
 * through SearchObjectTypeAdapter and a list of SearchQuery.Object read through TagAdapter3. Both
 * fields are required when reading, and toJson writes type before objects.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.SearchQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SearchQuery.ObjectPage
import com.valvorix.core.core_network.type.SearchObjectType
import com.valvorix.core.core_network.type.adapter.SearchObjectTypeAdapter

object SearchResultAdapter : Adapter<ObjectPage> {
    /**
     * selectName gives 0 for type and 1 for objects; any other result ends the loop.
     */
    private val RESPONSE_NAMES = listOf("type", "objects")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObjectPage {
        var type: SearchObjectType? = null
        var objects: List<SearchQuery.Object>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = SearchObjectTypeAdapter.fromJson(reader, customScalarAdapters)
                // Each element is a JSON object that obj(true) buffers before TagAdapter3 reads
                // it. An empty array yields an empty list, which passes the missingField check
                // below.
                1 -> objects = TagAdapter3.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without type or without objects makes missingField throw. type is checked
        // first, so a page lacking both keys reports type.
        return ObjectPage(
            type = type ?: missingField(reader, "type"),
            objects = objects ?: missingField(reader, "objects")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObjectPage) {
        writer.name("type")
        SearchObjectTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("objects")
        TagAdapter3.obj(true).list().toJson(writer, customScalarAdapters, value.objects)
    }
}
