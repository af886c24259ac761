/*
 * Produces a StatPlayerFragment.Tag from an object with required __typename and id strings, and
 * adds a tagPersonInfoFragment read by ItemAdapter. fromJson first picks out the two strings, then
 * rewinds so that ItemAdapter parses the same object from its start. toJson puts the two strings
 * and ItemAdapter's fields together in the caller's open object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedIdFragmentAdapter : Adapter<StatPlayerFragment.Tag> {
    private val RESPONSE_NAMES = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatPlayerFragment.Tag {
        var __typename: String? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without this rewind, ItemAdapter would start wherever the loop stopped and could miss
        // fields that came before that point.
        reader.rewind()
        val fragment = ItemAdapter.fromJson(reader, customScalarAdapters)
        return StatPlayerFragment.Tag(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            tagPersonInfoFragment = fragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatPlayerFragment.Tag
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // ItemAdapter writes its fields straight after id in the same object, under no name of
        // their own.
        ItemAdapter.toJson(writer, customScalarAdapters, value.tagPersonInfoFragment)
    }
}
