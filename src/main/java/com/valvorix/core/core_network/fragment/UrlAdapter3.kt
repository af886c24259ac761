package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
/**
 * Maps a single url field, kept untyped through AnyAdapter whatever JSON shape it has.
 */
internal object UrlAdapter3 : Adapter<TagPersonInfoFragment.Logo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonInfoFragment.Logo {
        var url: Any? = null
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // url is required: if it never arrives the parse fails rather than building a TagPersonInfoFragment.Logo without
        // one.
        return TagPersonInfoFragment.Logo(
          url = url ?: missingField(reader, "url")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonInfoFragment.Logo)
            {
        writer.name("url")
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    private val FIELD_NAMES: List<String> = listOf(
      "url"
    )
}
