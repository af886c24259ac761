/*
 * Converts a years-and-months span between JSON and YearMonth, treating both as required integers.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object YearMonthAdapter : Adapter<TeamShortInformationWidgetFragment.YearMonth> {

    /**
     * Index 0 maps to years and index 1 maps to months in the when below.
     */
    private val RESPONSE_NAMES = listOf("years", "months")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamShortInformationWidgetFragment.YearMonth {
        var years: Int? = null
        var months: Int? = null
        while(true) {
            // Keys may come in either order, so {"months":5,"years":2} still gives YearMonth(years
            // = 2, months = 5).
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> years = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> months = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either key never appeared, missingField throws for the first absent one, checking
        // years before months.
        return TeamShortInformationWidgetFragment.YearMonth(
            years = years ?: missingField(reader, "years"),
            months = months ?: missingField(reader, "months")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamShortInformationWidgetFragment.YearMonth) {
        writer.name("years")
        IntAdapter.toJson(writer, customScalarAdapters, value.years)
        writer.name("months")
        // Output always puts years before months, whatever order was read.
        IntAdapter.toJson(writer, customScalarAdapters, value.months)
    }
}
