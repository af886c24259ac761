/*
 * Serializes and parses the Stat of GetTournamentMatchesTabFiltersDataQuery, whose only field is
 * the required football. fromJson walks the object's keys with selectName against RESPONSE_NAMES.
 * It keeps the value read for index 0, stops at the first result outside the list and then builds
 * the Stat. toJson and write emit the key followed by the nested object without opening an
 * enclosing object, so the caller must have one open.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Football
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Stat

/**
 * Wraps the single required football object of GetTournamentMatchesTabFiltersDataQuery.Stat. StatTournamentAdapter8 reads and
 * writes the nested fields.
 */
object FootballWrapperAdapter2 : Adapter<GetTournamentMatchesTabFiltersDataQuery.Stat> {
    private val RESPONSE_NAMES = listOf("football")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTournamentMatchesTabFiltersDataQuery.Stat {
        var football: GetTournamentMatchesTabFiltersDataQuery.Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps StatTournamentAdapter8 so that the begin and end of the nested
                // object are consumed along with its fields.
                0 -> football =
                    StatTournamentAdapter8.obj()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // An absent football key fails through missingField, so a GetTournamentMatchesTabFiltersDataQuery.Stat is never built
        // without it.
        return GetTournamentMatchesTabFiltersDataQuery.Stat(football = football ?: missingField(reader, "football"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentMatchesTabFiltersDataQuery.Stat
    ) {
        write(writer = writer, customScalarAdapters = customScalarAdapters, value = value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentMatchesTabFiltersDataQuery.Stat
    ) {
        // also runs the nested write right after the name, so the key always comes before its
        // object value.
        writer.name("football")
            .also { StatTournamentAdapter8.obj().toJson(writer, customScalarAdapters, value.football) }
    }
}
