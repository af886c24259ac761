/*
 * Maps the top-level Data of GetTagCustomTabContentQuery, which holds one required object
 * "tagQueries" handled by CustomTabAdapter. fromJson reads that object in a field loop and fails
 * if it never appears. toJson writes it back through the same wrapped adapter, so reading and
 * writing use the same shape.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagCustomTabContentQuery

object TagAdapter5 : Adapter<GetTagCustomTabContentQuery.Data> {
    private val RESPONSE_NAMES = listOf("tagQueries")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagCustomTabContentQuery.Data {
        var tagQueries: GetTagCustomTabContentQuery.TagQueries? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tagQueries = CustomTabAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the response has no "tagQueries" key, missingField throws here instead of yielding a
        // Data with a null field.
        return GetTagCustomTabContentQuery.Data(
            tagQueries = tagQueries ?: missingField(reader, "tagQueries")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagCustomTabContentQuery.Data) {
        writer.name("tagQueries")
        CustomTabAdapter.obj().toJson(writer, customScalarAdapters, value.tagQueries)
    }
}
