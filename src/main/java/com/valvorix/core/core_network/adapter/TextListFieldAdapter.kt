/*
 * Maps GetTagCustomTabContentQuery.Seo to and from a JSON object with one optional field, text,
 * which holds a list of objects read by FragmentHolderAdapter2.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTagCustomTabContentQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagCustomTabContentQuery.Seo

internal object TextListFieldAdapter : Adapter<Seo> {
    private val RESPONSE_NAMES = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Seo {
        // Null when text is missing or JSON null. An empty array gives an empty list instead.
        var text: List<GetTagCustomTabContentQuery.Text>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The adapters compose from the inside out: obj(true) buffers each element object,
                // list() walks the array, and nullable() lets the whole field be null.
                0 -> text = FragmentHolderAdapter2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Seo(
            text = text
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Seo
    ) {
        writer.name("text")
        FragmentHolderAdapter2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.text)
    }
}
