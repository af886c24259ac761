/*
 * Converts a TeamLogoFragment.Logo to and from JSON; its one field, logo, is an optional LogoData
 * handled by LogoDataAdapter. fromJson keeps reading while selectName returns the index of logo,
 * then wraps whatever was read. toJson writes the name followed by either the value or a JSON
 * null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.TeamLogoFragment.Logo
import com.valvorix.core.core_network.fragment.TeamLogoFragment.LogoData

internal object LogoAdapter : Adapter<Logo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Logo {
        var logo: LogoData? = null
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> logo =
                        LogoDataAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent key and a JSON null both leave logo null, so this field never makes the parse
        // fail.
        return Logo(
          logo = logo
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Logo
    ) {
        writer.name("logo")
        LogoDataAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.logo)
    }

    private val FIELD_NAMES: List<String> = listOf(
      "logo"
    )
}
