/*
 * Reads and writes a match-header Tag with three required fields: the string "id", a "title"
 * object parsed by DefaultValueAdapter10 and an "extra" object parsed by TagWithExtraAdapter.
 * fromJson accepts the fields in any order because selectName reports which one came next. After
 * the loop, each missing field makes missingField throw. writeValue always emits them in the order
 * id, title, extra.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchHeaderQuery

object IdTitleExtraAdapter : Adapter<GetMatchHeaderQuery.Tag> {
    /**
     * The list position is the selectName result: 0 for id, 1 for title, 2 for extra. Reordering
     * this list without changing the when branches would send values to the wrong adapter.
     */
    private val RESPONSE_NAMES = listOf("id", "title", "extra")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHeaderQuery.Tag) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.Tag {
        var id: String? = null
        var title: GetMatchHeaderQuery.Title? = null
        var extra: GetMatchHeaderQuery.Extra? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = DefaultValueAdapter10.obj().fromJson(reader, customScalarAdapters)
                // extra uses obj(true), the buffered object form, while title uses plain obj().
                // writeValue repeats the same wrappers, so reading and writing treat each field
                // alike.
                2 -> extra = TagWithExtraAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The arguments are checked in order, so if both id and title are absent the thrown error
        // names "id".
        return GetMatchHeaderQuery.Tag(
            id = id ?: missingField(reader, "id"),
            title = title ?: missingField(reader, "title"),
            extra = extra ?: missingField(reader, "extra")
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHeaderQuery.Tag) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        DefaultValueAdapter10.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("extra")
        TagWithExtraAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
    }
}
