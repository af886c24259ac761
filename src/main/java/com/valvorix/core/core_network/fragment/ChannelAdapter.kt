/*
 * Converts a channel object between Apollo JSON and BlogShortInfoFragment. fromJson reads fields
 * in whatever order the reader yields them into local nullable slots. It then builds the fragment,
 * throwing through missingField when a required field never appeared. toJson writes all six fields
 * back in a fixed order. Nested avatar and founder objects go to UrlAdapter5 and IdNameAdapter2
 * wrapped by obj(), and RESPONSE_NAMES ties each JSON name to its branch index.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ChannelAdapter : Adapter<BlogShortInfoFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlogShortInfoFragment {
        // Each slot starts null so a field absent from the JSON can be told apart afterwards; if a
        // name repeats, the later value overwrites the earlier one.
        var id: String? = null
        var title: String? = null
        var avatar: BlogShortInfoFragment.ChannelAvatar? = null
        var subscribersCount: Int? = null
        var description: String? = null
        var founder: BlogShortInfoFragment.ChannelFounder? = null

        loop@ while (true) {
            // Branch numbers are positions in RESPONSE_NAMES, for example avatar is index 2; any
            // other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                // avatar accepts JSON null through nullable(), while founder below has no
                // nullable() wrapper.
                2 -> avatar = UrlAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> subscribersCount = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> founder = IdNameAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return BlogShortInfoFragment(
                id = id ?: missingField(reader, "id"),
                title = title ?: missingField(reader, "title"),
                avatar = avatar,
                subscribersCount = subscribersCount ?: missingField(reader, "subscribersCount"),
                description = description,
                founder = founder ?: missingField(reader, "founder")
        )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BlogShortInfoFragment
    ) {
        // Only name/value pairs are written here, so the surrounding object must already be open
        // on the writer; nullable fields are written even when their value is null.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("avatar")
        UrlAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("subscribersCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.subscribersCount)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("founder")
        IdNameAdapter2.obj().toJson(writer, customScalarAdapters, value.founder)
    }

    private val RESPONSE_NAMES = listOf("id", "title", "avatar", "subscribersCount", "description", "founder")
}
