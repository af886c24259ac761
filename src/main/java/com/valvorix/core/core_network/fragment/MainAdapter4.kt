/*
 * Maps a JSON object with one required string key, main, to and from BettingFactoidFragment.Main.
 * fromJson loops until selectName returns -1, and a missing main makes missingField throw.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object MainAdapter4 : Adapter<BettingFactoidFragment.Main> {
  private val NAMES: List<String> = listOf(
    "main"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BettingFactoidFragment.Main {
    var main: String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BettingFactoidFragment.Main(
        main = main ?: missingField(reader, "main")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters, value: BettingFactoidFragment.Main) {
    // Input keys other than main are not kept, so a round trip writes only this one key.
    writer.name("main")
    StringAdapter.toJson(writer, customScalarAdapters, value.main)
  }
}
