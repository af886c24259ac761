/*
 * Converts a player record between JSON and StatPlayerFragment. fromJson collects up to six fields
 * into nullable locals as selectName reports each key, then builds the fragment; toJson writes the
 * same six keys back in a fixed order. Strings go through StringAdapter, avatar through
 * MainValueAdapter and tag through TypedIdFragmentAdapter, and obj() wraps each nested adapter so
 * it sees only the fields. Five fields are required, and tag alone may be absent or null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.StatPlayerFragment.Tag

object PlayerAdapter3 : Adapter<StatPlayerFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatPlayerFragment {
        // Locals start null so that, after the loop, a still-null value means its key never
        // arrived; if a key repeats, the later value wins.
        var id: String? = null
        var name: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var avatar: StatPlayerFragment.MainValue? = null
        var tag: Tag? = null
        loop@ while (true) {
            // The numbers match positions in RESPONSE_NAMES, so "avatar" is index 4; any other
            // result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> avatar = MainValueAdapter.obj().fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null through as null; obj(true) buffers the nested object
                // before TypedIdFragmentAdapter reads it.
                5 -> tag = TypedIdFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Each required field that never arrived calls missingField, which throws and names it, so
        // a reply without lastName fails here instead of yielding a partial player.
        return StatPlayerFragment(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            firstName = firstName ?: missingField(reader, "firstName"),
            lastName = lastName ?: missingField(reader, "lastName"),
            avatar = avatar ?: missingField(reader, "avatar"),
            tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatPlayerFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("avatar")
        MainValueAdapter.obj().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("tag")
        // The tag key is always written, as null when value.tag is null.
        TypedIdFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }

    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "firstName", "lastName", "avatar", "tag")
}
