/*
 * Converts the JSON fields of GetTagCustomTabContentQuery.TagQueries to and from the model, with
 * the one required "getCustomTab" object handled by SeoAdapter wrapped in obj(). Both methods work
 * on the fields of an object the caller has already opened, not on its braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagCustomTabContentQuery

object CustomTabAdapter : Adapter<GetTagCustomTabContentQuery.TagQueries> {

    private val RESPONSE_NAMES = listOf("getCustomTab")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagCustomTabContentQuery.TagQueries {
        var getCustomTab: GetTagCustomTabContentQuery.GetCustomTab? = null
        // Each "getCustomTab" key read replaces the earlier value, so a repeated key keeps the
        // last one. The loop stops at the first result from selectName that is not index 0.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            getCustomTab = SeoAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        // missingField does not return, so an absent or JSON-null value aborts the parse and
        // getCustomTab is non-null below.
        if (getCustomTab == null) missingField(reader, "getCustomTab")
        return GetTagCustomTabContentQuery.TagQueries(
            getCustomTab = getCustomTab
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagCustomTabContentQuery.TagQueries) {
        writer.name("getCustomTab")
        SeoAdapter.obj().toJson(writer, customScalarAdapters, value.getCustomTab)
    }
}
