/*
 * Converts a PlayerTag between JSON and the Kotlin model. fromJson collects the four listed fields
 * in whatever order they arrive and then builds the tag, while toJson writes them back in the
 * fixed order id, title, logo, extra. The nested title, logo and extra values go through their own
 * adapters wrapped by obj, so this adapter handles only the enclosing fields.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.TransfersQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object EntityInfoAdapter : Adapter<TransfersQuery.PlayerTag> {
    /**
     * Each name's position in this list is the matching branch number in fromJson, so reordering
     * the list without reordering the branches assigns values to the wrong fields.
     */
    private val FIELD_NAMES = listOf(
        "id",
        "title",
        "logo",
        "extra",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.PlayerTag {
        var _id: String? = null
        var _title: TransfersQuery.PlayerTagTitle? = null
        var _logo: TransfersQuery.PlayerTagLogo? = null
        var _extra: TransfersQuery.PlayerTagExtra? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _title = DefaultValueAdapter31.obj().fromJson(reader, customScalarAdapters)
                2 -> _logo = EntityLogoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> _extra = TagPersonExtraAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only logo may stay absent. If id, title or extra never appeared, missingField throws, so
        // an object with id and title but no extra fails instead of yielding a partial tag.
        return TransfersQuery.PlayerTag(
          id = _id ?: missingField(reader, "id"),
          title = _title ?: missingField(reader, "title"),
          logo = _logo,
          extra = _extra ?: missingField(reader, "extra")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransfersQuery.PlayerTag) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("title")
        DefaultValueAdapter31.obj().toJson(writer, customScalarAdapters, value.title)

        writer.name("logo")
        EntityLogoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)

        writer.name("extra")
        TagPersonExtraAdapter2.obj(true).toJson(writer, customScalarAdapters, value.extra)
    }
}
