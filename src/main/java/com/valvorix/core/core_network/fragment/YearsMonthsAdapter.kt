/*
 * Converts TeamInformationWidgetFragment.RosterAverageAge, which holds two required integers,
 * years and months, read and written with IntAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object YearsMonthsAdapter : Adapter<TeamInformationWidgetFragment.RosterAverageAge> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "years",
    "months"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamInformationWidgetFragment.RosterAverageAge {
    var years: Int? = null
    var months: Int? = null
    while (true) {
      // The two numbers are stored separately and are neither combined nor normalized. For
      // example, {"years":25,"months":14} keeps months as 14.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> years = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> months = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields must be present. missingField throws for whichever is absent, and years is
    // checked before months.
    return TeamInformationWidgetFragment.RosterAverageAge(
      years = years ?: missingField(reader, "years"),
      months = months ?: missingField(reader, "months")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamInformationWidgetFragment.RosterAverageAge,
  ) {
    writer.name("years")
    // Keys are always written in the fixed order years then months, whatever order they were read
    // in.
    IntAdapter.toJson(writer, customScalarAdapters, value.years)
    writer.name("months")
    IntAdapter.toJson(writer, customScalarAdapters, value.months)
  }
}
