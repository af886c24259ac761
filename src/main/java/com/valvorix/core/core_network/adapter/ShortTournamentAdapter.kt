/*
 * Maps a tournament season summary of id, shortName and endDate between JSON and
 * GetTournamentSeasonsWithStatQuery.SeasonsWithStat. fromJson collects the three strings in
 * whatever order the response sends them and then builds the object. toJson writes them back as
 * name and value pairs in a fixed order, without opening or closing the surrounding object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTournamentSeasonsWithStatQuery

object ShortTournamentAdapter : Adapter<GetTournamentSeasonsWithStatQuery.SeasonsWithStat> {
    private val RESPONSE_FIELDS: List<String> = listOf(
        "id",
        "shortName",
        "endDate",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTournamentSeasonsWithStatQuery.SeasonsWithStat {
        var id: String? = null
        var shortName: String? = null
        var endDate: String? = null

        // The loop ends once selectName finds no further listed name; if a name repeats, the later
        // value replaces the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Arguments are checked in order, so a response with id and shortName but no endDate
        // throws from missingField for endDate; endDate stays a plain string with no date parsing.
        return GetTournamentSeasonsWithStatQuery.SeasonsWithStat(
            id = id ?: missingField(reader, "id"),
            shortName = shortName ?: missingField(reader, "shortName"),
            endDate = endDate ?: missingField(reader, "endDate"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentSeasonsWithStatQuery.SeasonsWithStat,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
}
