/*
 * Converts the tournament object of a season player ranking stat fragment between JSON and its
 * Kotlin model, which holds only a required id string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdFragmentAdapter3 : Adapter<SeasonPlayerRankingStatFragment.Tournament> {

  private val RESPONSE_NAMES: List<String> = listOf("id")

  /**
   * The loop runs until selectName gives an index other than 0. If the JSON was {"id":"t1"}, the
   * result holds id "t1". If there is no id key, missingField throws instead of building a model
   * with null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonPlayerRankingStatFragment.Tournament {
    var id: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SeasonPlayerRankingStatFragment.Tournament(
        id = id ?: missingField(reader, "id")
    )
  }

  /**
   * Writes only the id name and value. The surrounding object braces are opened by whatever calls
   * this adapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonPlayerRankingStatFragment.Tournament) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
