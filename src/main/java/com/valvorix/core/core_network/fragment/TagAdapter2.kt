/*
 * Converts a search tag between JSON and SearchTagModelFragment across seven fields. fromJson
 * gathers them by index into nullable locals, then requires id, type and title before it builds
 * the fragment, and it also requires extra. Scalars use StringAdapter and TagTypeAdapter, and
 * nested objects go through obj(). extra and statObject go through obj(true), which buffers the
 * object so the reader can be rewound. toJson writes every name in the order of RESPONSE_NAMES.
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
import com.valvorix.core.core_network.type.TagType
import com.valvorix.core.core_network.type.adapter.TagTypeAdapter

object TagAdapter2 : Adapter<SearchTagModelFragment> {
    /**
     * The position of each name here is the index that selectName returns, so reordering this list
     * changes which branch of the when handles each field.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "type",
        "title",
        "logo",
        "sport",
        "extra",
        "statObject"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagModelFragment {
        var id: String? = null
        var type: TagType? = null
        var title: SearchTagModelFragment.Title? = null
        var logo: SearchTagModelFragment.Logo? = null
        var sport: SearchTagModelFragment.Sport? = null
        var extra: SearchTagModelFragment.Extra? = null
        var statObject: SearchTagModelFragment.StatObject? = null
        // A plain break is enough here, because inside when it leaves the enclosing while loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = TagTypeAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = TagFragmentsTitleAdapter.obj().fromJson(reader, customScalarAdapters)
                // logo, sport and statObject accept JSON null and stay null when absent; none of
                // them is checked after the loop.
                3 -> logo = UrlFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> sport = TagFragmentsSportAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                5 -> extra = TagPersonExtraOptionalAdapter.obj(true).fromJson(reader, customScalarAdapters)
                6 -> statObject = TagFragmentsStatObjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Example: a tag that has id, type and title but no extra passes the first three checks
        // and stops at the fourth with a missingField error.
        if (id == null) {
            missingField(reader, "id")
        }
        if (type == null) {
            missingField(reader, "type")
        }
        if (title == null) {
            missingField(reader, "title")
        }
        if (extra == null) {
            missingField(reader, "extra")
        }
        return SearchTagModelFragment(
            id = id,
            type = type,
            title = title,
            logo = logo,
            sport = sport,
            extra = extra,
            statObject = statObject
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTagModelFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        TagTypeAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("title")
        TagFragmentsTitleAdapter.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("logo")
        // Nullable fields are still written, as JSON null, so the output always contains all seven
        // names.
        UrlFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        writer.name("sport")
        TagFragmentsSportAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.sport)
        writer.name("extra")
        TagPersonExtraOptionalAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
        writer.name("statObject")
        TagFragmentsStatObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.statObject)
    }
}
