package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.fragment.UrlFragment.Url

/**
 * Maps a single url field, kept untyped through AnyAdapter whatever JSON shape it has.
 */
internal object UrlAdapter3 : Adapter<Url> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Url {
        var url: Any? = null
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // url is required: if it never arrives the parse fails rather than building a Url without
        // one.
        return Url(
          url = url ?: missingField(reader, "url")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Url)
            {
        writer.name("url")
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    private val FIELD_NAMES: List<String> = listOf(
      "url"
    )
}
