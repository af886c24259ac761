/*
 * Converts a team statistic row for a match between JSON and MatchTeamsSummaryStatsFragment. The
 * stat kind goes through MatchTeamStatTypeAdapter, and the home and away values go through
 * DoubleAdapter. The two opponent values go through NullableDoubleAdapter, which lets them be
 * null. fromJson gathers the five keys in any order and then requires type, awayValue and
 * homeValue, while toJson writes all five keys in the order of RESPONSE_KEYS.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.type.MatchTeamStatType
import com.valvorix.core.core_network.type.adapter.MatchTeamStatTypeAdapter

object MatchTeamStatFragmentAdapter : Adapter<MatchTeamsSummaryStatsFragment> {
  /**
   * Each name's index in this list is what selectName returns, so the numbers in the when below
   * must keep this order.
   */
  private val RESPONSE_KEYS: List<String> = listOf("type", "awayOpponentValue", "awayValue",
      "homeOpponentValue", "homeValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchTeamsSummaryStatsFragment  {
    var _type: MatchTeamStatType? = null
    var _awayOpponentValue: Double? = null
    var _awayValue: Double? = null
    var _homeOpponentValue: Double? = null
    var _homeValue: Double? = null

    while(true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> _type = MatchTeamStatTypeAdapter.fromJson(reader, customScalarAdapters)
        // The opponent values use the nullable adapter and have no check below, so they stay null
        // when absent.
        1 -> _awayOpponentValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> _awayValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> _homeOpponentValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> _homeValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (_type == null) {
      // assume type for type is 'NonNullType'
      throw missingField(reader, "type")
    }

    // For example, {"type":…,"awayValue":1.5,"homeValue":2.0} passes these checks and yields
    // awayOpponentValue = null and homeOpponentValue = null. Dropping homeValue makes fromJson
    // throw missingField for homeValue.
    if (_awayValue == null) {
      // assume type for awayValue is 'NonNullType'
      throw missingField(reader, "awayValue")
    }

    if (_homeValue == null) {
      // assume type for homeValue is 'NonNullType'
      throw missingField(reader, "homeValue")
    }

    return MatchTeamsSummaryStatsFragment(
      type = _type,
      awayOpponentValue = _awayOpponentValue,
      awayValue = _awayValue,
      homeOpponentValue = _homeOpponentValue,
      homeValue = _homeValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchTeamsSummaryStatsFragment,
  ) {
    writer.name("type")
    MatchTeamStatTypeAdapter.toJson(writer, customScalarAdapters, value.type)

    // The opponent values are written even when null, so a row read without them is written back
    // with "awayOpponentValue":null and "homeOpponentValue":null.
    writer.name("awayOpponentValue")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.awayOpponentValue)

    writer.name("awayValue")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.awayValue)

    writer.name("homeOpponentValue")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.homeOpponentValue)

    writer.name("homeValue")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.homeValue)
  }
}
