/*
 * Maps a DiscussionMainInfoQuery PostTitle object to and from JSON; its one field, defaultValue,
 * is an optional string handled by NullableStringAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.DiscussionMainInfoQuery.PostTitle

object DefaultValueAdapter26 : Adapter<PostTitle> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostTitle {
        var defaultValue: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The value may be a string or JSON null. If the key is missing, defaultValue
                // stays null and no error is raised.
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PostTitle(
            defaultValue = defaultValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostTitle) {
        writer.name("defaultValue")
        // The key is written even when defaultValue is null, as a JSON null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
