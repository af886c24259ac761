/*
 * Maps a JSON object holding a single optional "defaultValue" string to and from
 * GetBestPostsQuery.Title. fromJson reads names until selectName yields anything other than 0, and
 * toJson writes the field back, using null when the value is absent.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetBestPostsQuery

public object DefaultValueAdapter3 : Adapter<GetBestPostsQuery.Title> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "defaultValue"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBestPostsQuery.Title {
        var defaultValue: String? = null
      // The field may be missing or null, and either way defaultValue stays null with no error
      // raised, unlike the required fields in other adapters.
      loop@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
         }
      }
        return GetBestPostsQuery.Title(
            defaultValue = defaultValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBestPostsQuery.Title) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
