/*
 * Converts GetCustomTab to and from JSON. Its only field, seo, is an optional nested object whose
 * contents TextListFieldAdapter handles.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagCustomTabContentQuery.GetCustomTab
import com.valvorix.core.core_network.GetTagCustomTabContentQuery.Seo

internal object SeoAdapter : Adapter<GetCustomTab> {
    private val FIELD_NAMES = listOf(
        "seo",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomTab {
        var _seo: Seo? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // A missing seo key and a JSON null both leave _seo null, so GetCustomTab can be
                // built from an empty object.
                0 -> _seo = TextListFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetCustomTab(
          seo = _seo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomTab) {
        // The seo name is written even when value.seo is null, producing a JSON null instead of
        // omitting the key.
        writer.name("seo")
        TextListFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.seo)
    }
}
