/*
 * Converts a team stats object that carries only a rosterYears list into
 * GetTeamRosterYearsQuery.Stat_team and back. The list is required, but each of its entries may be
 * null; SeasonAdapter5 reads and writes the entries inside an object wrapper. writeRosterYears
 * writes the single rosterYears pair into an object the caller has already opened, and toJson only
 * calls it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamRosterYearsQuery

object RosterYearsAdapter : Adapter<GetTeamRosterYearsQuery.Stat_team> {

    private val FIELD_NAMES = listOf("rosterYears")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamRosterYearsQuery.Stat_team {
        var rosterYears: List<GetTeamRosterYearsQuery.RosterYear?>? = null
        // Any other key is skipped, and the loop ends when selectName returns -1 at the end of the
        // object.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> rosterYears = SeasonAdapter5.obj().nullable().list()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty array is accepted and a missing key makes missingField throw. A JSON null for
        // the list itself fails earlier, because list() is not wrapped in nullable().
        return GetTeamRosterYearsQuery.Stat_team(
            rosterYears = rosterYears ?: missingField(reader, "rosterYears")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamRosterYearsQuery.Stat_team
    ) {
        writeRosterYears(writer, customScalarAdapters, value)
    }

    fun writeRosterYears(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamRosterYearsQuery.Stat_team
    ) {
        writer.name("rosterYears")
        SeasonAdapter5.obj().nullable().list().toJson(writer, customScalarAdapters, value.rosterYears)
    }
}
