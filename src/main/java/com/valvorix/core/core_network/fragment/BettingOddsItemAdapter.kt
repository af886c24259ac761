/*
 * Decodes one betting odd: a required bookmaker object read through IdNameFragmentAdapter and an
 * optional hxa object read through PointAdapter3. toJson writes both back under the same names.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object BettingOddsItemAdapter : Adapter<MatchBettingOddsFragment.BettingOdd> {
  public val RESPONSE_NAMES: List<String> = listOf("bookmaker", "hxa")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchBettingOddsFragment.BettingOdd {
    var _bookmaker: MatchBettingOddsFragment.Bookmaker? = null
    var _hxa: MatchBettingOddsFragment.Hxa? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() without nullable() means the bookmaker value must be a JSON object, so a JSON null
        // here fails instead of giving a null bookmaker.
        0 -> _bookmaker = IdNameFragmentAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> _hxa = PointAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent bookmaker key reaches missingField and throws. An absent or null hxa simply leaves
    // hxa null.
    return MatchBettingOddsFragment.BettingOdd(
      bookmaker = _bookmaker ?: missingField(reader, "bookmaker"),
      hxa = _hxa
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchBettingOddsFragment.BettingOdd,
  ) {
    writer.name("bookmaker")
    IdNameFragmentAdapter.obj().toJson(writer, customScalarAdapters, value.bookmaker)
    writer.name("hxa")
    PointAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.hxa)
  }
}
