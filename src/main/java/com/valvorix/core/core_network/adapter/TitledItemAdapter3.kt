/*
 * Converts TagsQuery.Tag, made of a string id and a nested title object, to and from JSON. Both
 * fields are required: fromJson throws through missingField when either was not read. toJson
 * always writes id first and then title, using DefaultValueFieldAdapter inside obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TagsQuery.Tag
import com.valvorix.core.core_network.TagsQuery.Title

object TitledItemAdapter3 : Adapter<Tag> {
    private val RESPONSE_NAMES: List<String> =
        listOf(
            "id",
            "title"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag {
        var id: String? = null
        var title: Title? = null
        // Keys can come in either order. selectName's index picks the branch, 0 for id and 1 for
        // title, and any other result stops the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = DefaultValueFieldAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Tag(
            id = id ?: missingField(reader, "id"),
            title = title ?: missingField(reader, "title")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        DefaultValueFieldAdapter.obj().toJson(writer, customScalarAdapters, value.title)
    }
}
