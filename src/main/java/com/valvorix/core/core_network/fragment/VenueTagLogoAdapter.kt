/*
 * Reads and writes a logo object holding one webp field, taken as any JSON value or null through
 * NullableAnyAdapter. A missing webp leaves the value null rather than failing. toJson always
 * writes the webp name, so a null value comes out as an explicit JSON null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object VenueTagLogoAdapter : Adapter<MatchContentDataFragment.Logo> {
  public val RESPONSE_NAMES: List<String> = listOf("webp")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchContentDataFragment.Logo {
    var _webp: Any? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _webp = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return MatchContentDataFragment.Logo(
      webp = _webp
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchContentDataFragment.Logo,
  ) {
    writer.name("webp")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.webp)
  }
}
