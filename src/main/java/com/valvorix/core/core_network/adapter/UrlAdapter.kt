/*
 * Reads and writes EntityLogoQuery.EntityLogo, whose only field is the required url. AnyAdapter
 * parses that field, so the value is kept as whatever JSON type arrived rather than being forced
 * to a string.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.EntityLogoQuery

object UrlAdapter : Adapter<EntityLogoQuery.EntityLogo> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): EntityLogoQuery.EntityLogo {
        var _url: Any? = null
        while (true) {
            when (reader.selectName(UrlAdapter.RESPONSE_NAMES)) {
                0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If url was never assigned, missingField aborts the parse instead of returning a logo
        // without a url.
        return EntityLogoQuery.EntityLogo(
            url= _url ?: missingField(reader, "url")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EntityLogoQuery.EntityLogo,
    ) {
        writer.name("url")
        // AnyAdapter writes the value back by its runtime type, mirroring how it was read.
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    private val RESPONSE_NAMES = listOf("url")
}
