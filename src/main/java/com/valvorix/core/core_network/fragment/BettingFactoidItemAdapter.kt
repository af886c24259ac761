/*
 * Maps a betting factoid JSON object to BettingFactoid and back, reading its single text field
 * with NullableStringAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object BettingFactoidItemAdapter : Adapter<BettingFactoidFragment.BettingFactoid> {
  public val RESPONSE_NAMES: List<String> = listOf("text")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BettingFactoidFragment.BettingFactoid {
    var _text: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts a JSON null, so a null value and a missing text key both
        // leave text null without an error.
        0 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return BettingFactoidFragment.BettingFactoid(
      text = _text
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BettingFactoidFragment.BettingFactoid,
  ) {
    // The name is written every time, with a JSON null when text is null.
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
