/*
 * Reads and writes MatchContentDataFragment.Tag, collecting fields in any order into locals and
 * building the Tag only once the object's fields run out. Nested logo and title objects go to
 * VenueTagLogoAdapter and DefaultValueAdapter7, wrapped by obj() for their braces. id and title
 * are required, while logo may be absent or null. toJson writes the three fields back in a fixed
 * order.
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

object IdLogoTitleAdapter : Adapter<MatchContentDataFragment.Tag> {
    private val RESPONSE_NAMES = listOf("id", "logo", "title")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchContentDataFragment.Tag {
        var id: String? = null
        var logo: MatchContentDataFragment.Logo? = null
        var title: MatchContentDataFragment.Title? = null

        while (true) {
            // Indices follow RESPONSE_NAMES, so reordering that list changes which variable each
            // key fills; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> logo = VenueTagLogoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> title = DefaultValueAdapter7.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing id or title stops the read through missingField instead of returning a Tag;
        // {"id":"7","title":{...}} with no logo still succeeds, with logo = null.
        return MatchContentDataFragment.Tag(
            id = id ?: missingField(reader, "id"),
            logo = logo,
            title = title ?: missingField(reader, "title")
        )
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchContentDataFragment.Tag
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("logo")
        VenueTagLogoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)

        writer.name("title")
        DefaultValueAdapter7.obj().toJson(writer, customScalarAdapters, value.title)
    }
}
