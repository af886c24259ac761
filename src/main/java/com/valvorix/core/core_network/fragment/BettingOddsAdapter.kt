/*
 * Converts the single bettingOdds field of MatchBettingOddsFragment between JSON and Kotlin, and
 * hands each list entry to BettingOddsItemAdapter. fromJson walks the object's keys with
 * selectName and builds the fragment once no listed name is matched. toJson writes the same key
 * back.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object BettingOddsAdapter : Adapter<MatchBettingOddsFragment> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "bettingOdds"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchBettingOddsFragment {
    var bettingOdds: List<MatchBettingOddsFragment.BettingOdd>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The chain nests from the inside out: BettingOddsItemAdapter reads each array element as
        // an object, the array becomes a List, and a JSON null for the whole field gives null.
        0 -> bettingOdds = BettingOddsItemAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MatchBettingOddsFragment(
      bettingOdds = bettingOdds
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchBettingOddsFragment,
  ) {
    writer.name("bettingOdds")
    BettingOddsItemAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.bettingOdds)
  }
}
