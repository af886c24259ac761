/*
 * Reads and writes a tournament season as GetTagTournamentHeaderDataByIdQuery.Season: two date
 * strings plus a list of tours handled by NumberDateRangeAdapter and a list of participants
 * handled by IdDataAdapter. All four values are required, so fromJson only builds the Season once
 * each key has been seen, and toJson emits the keys in one fixed order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

public object SeasonAdapter2 : Adapter<GetTagTournamentHeaderDataByIdQuery.Season> {
    /**
     * The index in this list is what selectName returns: endDate 0, startDate 1, tours 2,
     * participants 3.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "endDate",
        "startDate",
        "tours",
        "participants",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetTagTournamentHeaderDataByIdQuery.Season {
        // The dates stay plain strings; nothing here parses them or checks that startDate precedes
        // endDate.
        var endDate: String? = null
        var startDate: String? = null
        var tours: List<GetTagTournamentHeaderDataByIdQuery.NumberDateRange>? = null
        var participants: List<GetTagTournamentHeaderDataByIdQuery.IdData>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                // list() maps each array element through the obj()-wrapped adapter; an empty array
                // gives an empty list, which still passes the required check.
                2 -> tours = NumberDateRangeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                3 -> participants = IdDataAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent key stops construction: missingField throws for the first null variable in
        // argument order.
        return GetTagTournamentHeaderDataByIdQuery.Season(
            endDate ?: missingField(reader, "endDate"),
            startDate ?: missingField(reader, "startDate"),
            tours ?: missingField(reader, "tours"),
            participants ?: missingField(reader, "participants"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
            GetTagTournamentHeaderDataByIdQuery.Season) {
        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.endDate)

        writer.name("startDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.startDate)

        writer.name("tours")
        NumberDateRangeAdapter.obj().list().toJson(writer, customScalarAdapters, value.tours)

        writer.name("participants")
        IdDataAdapter.obj().list().toJson(writer, customScalarAdapters, value.participants)
    }
}
