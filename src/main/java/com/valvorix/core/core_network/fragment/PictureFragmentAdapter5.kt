/*
 * Converts BroadcastMessageFragment.Picture to and from JSON: url is an untyped value read through
 * AnyAdapter and is required, while meta is an optional object delegated to MetaAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PictureFragmentAdapter5 : Adapter<BroadcastMessageFragment.Picture> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BroadcastMessageFragment.Picture {
        var url: Any? = null
        var meta: BroadcastMessageFragment.Meta? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // AnyAdapter accepts any JSON value, so url may come back as a string, number,
                // list or map rather than only a string.
                0 -> url =
                    AnyAdapter.fromJson(reader, customScalarAdapters)

                // meta may be absent or JSON null; both leave it null without an error.
                1 -> meta =
                    MetaAdapter.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )

                else -> break@loop
            }
        }
        // Only url is checked: when its key is absent missingField throws.
        return BroadcastMessageFragment.Picture(
            url = url ?: missingField(reader, "url"),
            meta = meta
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BroadcastMessageFragment.Picture
    ) {
        writer.name("url")
        AnyAdapter.toJson(
            writer,
            customScalarAdapters,
            value.url
        )
        // meta is always written, as JSON null when it has no value.
        writer.name("meta")
        MetaAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.meta)
    }

    private val RESPONSE_NAMES = listOf("url", "meta")
}
