/*
 * Converts a tagged person's info between JSON and TagPersonInfoFragment. fromJson collects five
 * fields by index into locals and requires id, title and extra. It leaves logo and statObject null
 * when they are absent or JSON null. extra and statObject use obj(true), which buffers the nested
 * object so that the reader passed to those adapters can be rewound. toJson writes all five names
 * in a fixed order.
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

object ItemAdapter : Adapter<TagPersonInfoFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "title", "logo", "extra", "statObject")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonInfoFragment {
        var id: String? = null
        var title: TagPersonInfoFragment.Title? = null
        var logo: TagPersonInfoFragment.Logo? = null
        var extra: TagPersonInfoFragment.Extra? = null
        var statObject: TagPersonInfoFragment.StatObject? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = TagPersonInfoTitleAdapter.obj().fromJson(reader, customScalarAdapters)
                // nullable() lets logo accept JSON null, while title on the line above has no such
                // wrapper.
                2 -> logo = TagPersonInfoLogoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // extra has no nullable() wrapper, so its value must be an object and cannot be
                // JSON null.
                3 -> extra = TagPersonTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                4 -> statObject = TagPersonInfoStatObjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The three required fields are checked in turn, and the first one that is absent stops
        // decoding with a missingField error.
        if (id == null) {
            missingField(reader, "id")
        }
        if (title == null) {
            missingField(reader, "title")
        }
        if (extra == null) {
            missingField(reader, "extra")
        }
        return TagPersonInfoFragment(
            id = id,
            title = title,
            logo = logo,
            extra = extra,
            statObject = statObject
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonInfoFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        TagPersonInfoTitleAdapter.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("logo")
        // A null logo or statObject is written as an explicit JSON null rather than left out.
        TagPersonInfoLogoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        writer.name("extra")
        TagPersonTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
        writer.name("statObject")
        TagPersonInfoStatObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.statObject)
    }
}
