/*
 * Reads and writes a TagPersonFullInfoFragment.Tag as a JSON object with two required nested
 * objects, title and extra. title goes through TagPersonFullTitleAdapter with a plain object
 * wrapper. extra goes through TagPersonAdapter with obj(true), which buffers that object before
 * TagPersonAdapter reads it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING")
object TitleExtraAdapter : Adapter<TagPersonFullInfoFragment.Tag> {
    private val RESPONSE_NAMES =
        listOf(
            "title",
            "extra",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TagPersonFullInfoFragment.Tag {
        var _title: TagPersonFullInfoFragment.Title? = null
        var _extra: TagPersonFullInfoFragment.Extra? = null

        // Keys match by their position in RESPONSE_NAMES; any other result ends the loop, and a
        // repeated key overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _title = TagPersonFullTitleAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> _extra = TagPersonAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Neither nested object may be absent: a missing title or extra makes missingField throw.
        return TagPersonFullInfoFragment.Tag(
            title = _title ?: missingField(reader, "title"),
            extra = _extra ?: missingField(reader, "extra"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagPersonFullInfoFragment.Tag,
    ) {
        writer.name("title")
        TagPersonFullTitleAdapter.obj().toJson(
            writer, customScalarAdapters, value.title,
        )
        writer.name("extra")
        TagPersonAdapter.obj(true).toJson(
            writer, customScalarAdapters, value.extra,
        )
    }
}
