/*
 * Converts an article's main photo between JSON and ArticleFragment.MainPhoto. webp is taken as an
 * untyped value through AnyAdapter, and meta as an optional nested object through
 * ArticleMetaAdapter. fromJson requires webp but accepts a missing meta, while toJson always
 * writes both keys, with meta written as null when it is absent.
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

object ImagesFragmentAdapter : Adapter<ArticleFragment.MainPhoto> {
    private val RESPONSE_KEYS: List<String> = listOf("webp", "meta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ArticleFragment.MainPhoto {
        var _webp: Any? = null
        var _meta: ArticleFragment.Meta? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // AnyAdapter keeps webp in whatever shape the JSON gives, such as a string, a
                // number or a nested map, so callers have to inspect its type before using it.
                0 -> _webp = AnyAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads the nested object, and nullable() lets a JSON null through as null
                // instead of passing it to ArticleMetaAdapter.
                1 -> _meta =
                        ArticleMetaAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This check runs only after the whole object has been read, so webp may come before or
        // after meta. A webp that never appeared, or that was read as null, throws missingField.
        if (_webp == null) {
            // assume type for webp is 'NonNullType'
            throw missingField(reader, "webp")
        }


        return ArticleFragment.MainPhoto(
            webp = _webp,
            meta = _meta
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ArticleFragment.MainPhoto,
    ) {
        writer.name("webp")
        AnyAdapter.toJson(writer, customScalarAdapters, value.webp)

        writer.name("meta")
        ArticleMetaAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.meta
        )
    }
}
