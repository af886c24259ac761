/*
 * Converts GetTournamentParticipantsQuery.Season to and from JSON. One loop picks up both keys in
 * any order, after which each is checked for presence before the Season is built; toJson writes
 * year, then participants.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTournamentParticipantsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * GetTournamentParticipantsQuery.Season has two required fields: "year" as a string and "participants" as
 * a list of objects read by IdTagAdapter2.
 */
object YearParticipantsAdapter : com.apollographql.apollo.api.Adapter<GetTournamentParticipantsQuery.Season> {
    /**
     * Index order here matches the when branches: 0 reads "year" and 1 reads "participants".
     */
    private val RESPONSE_NAMES = listOf(
        "year",
        "participants",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTournamentParticipantsQuery.Season {
        var year: String? = null
        var participants: List<GetTournamentParticipantsQuery.Participant>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> year = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() handles the braces of each element and list() the array, and neither the
                // list nor an element is wrapped in nullable(); an empty array gives an empty list
                // and passes the check below.
                1 -> participants =
                    IdTagAdapter2.obj().list()
                        .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (year == null) {
            missingField(reader, "year")
        }

        // Reached when the "participants" key never appeared; "year" has already been checked, so
        // this error is reported only if year was found.
        if (participants == null) {
            missingField(reader, "participants")
        }

        return GetTournamentParticipantsQuery.Season(
            year = year,
            participants = participants,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentParticipantsQuery.Season,
    ) {
        writer.name("year")
        StringAdapter.toJson(writer, customScalarAdapters, value.year)
        writer.name("participants")
        IdTagAdapter2.obj().list()
            .toJson(writer, customScalarAdapters, value.participants)
    }
}
