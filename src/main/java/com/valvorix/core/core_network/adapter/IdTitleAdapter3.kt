/*
 * Reads and writes CommentsResponse.IdTitleData, made of a required "id" string and an optional
 * "title" object. DefaultValueAdapter13 handles the title, wrapped so that JSON null or a missing
 * key leaves it null. Only "id" is checked after parsing, so an object holding just {"id":"5"} is
 * valid and produces a null title.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CommentsResponse

object IdTitleAdapter3: Adapter<CommentsResponse.IdTitleData> {

    /**
     * Index 0 selects the id branch and index 1 the title branch in fromJson.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "title",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsResponse.IdTitleData {
        var id: String? = null
        // Optional. Unlike id, it is not checked after the loop.
        var title: CommentsResponse.DefaultValue? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads the braces of the nested title object, and nullable() returns null
                // for a JSON null value without calling DefaultValueAdapter13.
                1 -> title = DefaultValueAdapter13.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField does not return, so an object lacking "id" fails here and never builds
        // IdTitleData.
        if (id == null) {
            missingField(reader, "id")
        }
        return CommentsResponse.IdTitleData(
            id = id,
            title = title
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CommentsResponse.IdTitleData,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // A null title is still written, as JSON null under "title", so the output always carries
        // both keys.
        writer.name("title")
        DefaultValueAdapter13.obj().nullable().toJson(writer, customScalarAdapters, value.title)
    }
}
