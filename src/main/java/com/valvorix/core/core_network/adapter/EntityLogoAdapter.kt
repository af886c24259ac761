/*
 * Converts a logo object whose single field, url, may hold any JSON value, to and from
 * TransfersQuery.PlayerTagLogo.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.TransfersQuery

public object EntityLogoAdapter : Adapter<TransfersQuery.PlayerTagLogo> {
  public val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.PlayerTagLogo {
    var _url: Any? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // AnyAdapter accepts strings, numbers, booleans, lists or maps, and the stored type
        // follows the JSON; a JSON null leaves _url null.
        0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing or null url makes missingField throw, so any logo that is built has a non-null
    // url.
    return TransfersQuery.PlayerTagLogo(
      url = _url ?: missingField(reader, "url")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TransfersQuery.PlayerTagLogo,
  ) {
    writer.name("url")
    AnyAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
