/*
 * Maps SearchTagModelFragment.Logo to and from JSON. Its single required url is kept as an untyped
 * value through AnyAdapter, inside an object the caller has already opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object UrlFragmentAdapter : Adapter<SearchTagModelFragment.Logo> {
    private val RESPONSE_KEYS: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SearchTagModelFragment.Logo {
        var _url: Any? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // url is non-null on Logo, so an object where url never appeared, or where AnyAdapter
        // returned null, throws missingField. For example, {"url":"a.png"} yields Logo(url =
        // "a.png").
        if (_url == null) {
            // assume type for url is 'NonNullType'
            throw missingField(reader, "url")
        }


        return SearchTagModelFragment.Logo(
            url = _url
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchTagModelFragment.Logo,
    ) {
        writer.name("url")
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
