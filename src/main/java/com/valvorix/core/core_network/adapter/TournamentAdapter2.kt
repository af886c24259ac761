/*
 * Converts a season's filter data between JSON and
 * GetTournamentMatchesTabFiltersDataQuery.SeasonsFixture: five strings (id, startDate, endDate,
 * shortName, year) and two lists. The participants elements are read through IdTagAdapter3 and the
 * rounds elements through TournamentAdapter5. fromJson gathers every field in one pass over the
 * object, accepting them in any order, and builds the result only when no listed name remains.
 * toJson emits the seven fields in the order RESPONSE_FIELDS gives them, without opening or
 * closing the surrounding object.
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
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery

object TournamentAdapter2 : Adapter<GetTournamentMatchesTabFiltersDataQuery.SeasonsFixture> {
    /**
     * The index of each name here is the branch number in fromJson's when, so reordering this list
     * without updating those branches would store values in the wrong variables.
     */
    private val RESPONSE_FIELDS: List<String> = listOf(
        "id",
        "startDate",
        "endDate",
        "shortName",
        "year",
        "participants",
        "rounds",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTournamentMatchesTabFiltersDataQuery.SeasonsFixture {
        var id: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var shortName: String? = null
        var year: String? = null
        var participants: List<GetTournamentMatchesTabFiltersDataQuery.Participant>? = null
        var rounds: List<GetTournamentMatchesTabFiltersDataQuery.Round>? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> year = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() opens and closes each array element's object around IdTagAdapter3, and
                // list() turns the JSON array into a List; rounds is read the same way below.
                5 -> participants = IdTagAdapter3.obj().list().fromJson(reader, customScalarAdapters)
                6 -> rounds = TournamentAdapter5.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field is required: an empty participants or rounds array still yields an empty
        // list and passes, but an absent field throws from missingField, checked in order from id
        // through rounds.
        return GetTournamentMatchesTabFiltersDataQuery.SeasonsFixture(
            id = id ?: missingField(reader, "id"),
            startDate = startDate ?: missingField(reader, "startDate"),
            endDate = endDate ?: missingField(reader, "endDate"),
            shortName = shortName ?: missingField(reader, "shortName"),
            year = year ?: missingField(reader, "year"),
            participants = participants ?: missingField(reader, "participants"),
            rounds = rounds ?: missingField(reader, "rounds"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentMatchesTabFiltersDataQuery.SeasonsFixture,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("startDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
        writer.name("year")
        StringAdapter.toJson(writer, customScalarAdapters, value.year)
        writer.name("participants")
        IdTagAdapter3.obj().list().toJson(writer, customScalarAdapters, value.participants)
        writer.name("rounds")
        TournamentAdapter5.obj().list().toJson(writer, customScalarAdapters, value.rounds)
    }
}
