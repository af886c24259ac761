/*
 * Maps a Tag of GetMatchesBySeasonsIdPagedQuery to and from JSON. The id is a plain string, and
 * the title is a nested object delegated to DefaultValueAdapter20. Both fields are required when
 * reading, and toJson writes them in the same order as RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Tag
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Title

@Suppress("ktlint")
object IdTitleAdapter5 : Adapter<Tag> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag {
        var id: String? = null
        var title: Title? = null
        while (true) {
            // Index 0 is id and 1 is title, matching RESPONSE_NAMES; any other result ends the
            // loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = DefaultValueAdapter20.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when either value is still null, so a Tag is never built with a gap.
        return Tag(
            id = id ?: missingField(reader, "id"),
            title = title ?: missingField(reader, "title")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Tag
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        DefaultValueAdapter20.obj().toJson(writer, customScalarAdapters, value.title)
    }

    private val RESPONSE_NAMES: List<String> = listOf("id", "title")
}
