/*
 * Reads and writes one year's entry of career statistics as JSON with the keys year and stat.
 * fromJson loops over the object's keys and keeps the last value seen for each. It then requires
 * year and lets stat be absent or null. toJson writes year and then stat, and null is written for
 * a missing stat.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object StatInCareerPeriodByYearAdapter : Adapter<DefaultValueHolderFragment.StatByYear> {
  /**
   * Position in this list is the branch number in fromJson.
   */
  public val RESPONSE_NAMES: List<String> = listOf("year", "stat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultValueHolderFragment.StatByYear {
    var _year: Int? = null
    var _stat: DefaultValueHolderFragment.PlayerStatsData? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // year uses the plain, non-nullable IntAdapter, so it must arrive as a number.
        0 -> _year = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _stat = PlayerStatsAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Absent year throws via missingField. Absent or null stat gives a null stat, so year 2020
    // with no stat key yields StatByYear(2020, null).
    return DefaultValueHolderFragment.StatByYear(
      year = _year ?: missingField(reader, "year"),
      stat = _stat
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DefaultValueHolderFragment.StatByYear,
  ) {
    // The names are written without beginObject or endObject, so the caller must already have
    // opened the object.
    writer.name("year")
    IntAdapter.toJson(writer, customScalarAdapters, value.year)
    writer.name("stat")
    PlayerStatsAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.stat)
  }
}
