/*
 * Converts a TagTeamInfoFragment.Logo to and from JSON; its only field, url, is read and written
 * untyped through AnyAdapter. fromJson keeps the last url seen and requires one at the end. toJson
 * writes the name and value into an object the caller has opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object UrlAdapter3 : Adapter<TagTeamInfoFragment.Logo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTeamInfoFragment.Logo {
        var url: Any? = null
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent url key fails the parse through missingField rather than yielding a Logo with
        // no url.
        return TagTeamInfoFragment.Logo(
          url = url ?: missingField(reader, "url")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTeamInfoFragment.Logo)
            {
        writer.name("url")
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    private val FIELD_NAMES: List<String> = listOf(
      "url"
    )
}
