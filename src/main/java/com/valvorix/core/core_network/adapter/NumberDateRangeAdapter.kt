/*
 * Maps the NumberDateRange object of GetTagTournamentHeaderDataByIdQuery: an integer number and
 * two dates kept as plain strings. Reading fills three nullable locals in any key order and then
 * requires all of them. Writing emits number, startDate and endDate in that fixed sequence. No
 * date parsing or format check happens in this adapter, so the date text passes through unchanged.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

internal object NumberDateRangeAdapter : Adapter<GetTagTournamentHeaderDataByIdQuery.NumberDateRange> {
    private val RESPONSE_NAMES = listOf("number", "startDate", "endDate")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTournamentHeaderDataByIdQuery.NumberDateRange {
        // The local is Int? rather than Int so that an absent key can be told apart from any real
        // value, including 0.
        var _number: Int? = null
        var _startDate: String? = null
        var _endDate: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // IntAdapter reads a JSON number as an Int. For
                // {"number":3,"startDate":"a","endDate":"b"} the loop sets all three locals, and
                // the fourth selectName ends it.
                0 -> _number = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTagTournamentHeaderDataByIdQuery.NumberDateRange(
            number = _number ?: missingField(reader, "number"),
            startDate = _startDate ?: missingField(reader, "startDate"),
            endDate = _endDate ?: missingField(reader, "endDate")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentHeaderDataByIdQuery.NumberDateRange
    ) {
        writer.name("number")
        IntAdapter.toJson(writer, customScalarAdapters, value.number)
        writer.name("startDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
}
