/*
 * Maps a season object with two required strings, year and superShortName, to
 * GetTeamRanksInTournamentQuery.SeasonValue and back. fromJson fills one local per key, in
 * whatever order the keys arrive, and only then checks that both were seen. writeValue, called
 * from toJson, always writes year before superShortName.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery

object SeasonInfoAdapter : Adapter<GetTeamRanksInTournamentQuery.SeasonValue> {

    /**
     * Index 0 feeds _year and index 1 feeds _superShortName. Keys outside this list are not
     * stored, and arrival order does not matter: superShortName before year still fills both.
     */
    private val FIELD_NAMES = listOf(
        "year",
        "superShortName"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamRanksInTournamentQuery.SeasonValue {
        var _year: String? = null
        var _superShortName: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _year = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                1 -> _superShortName = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // Both checks run after the loop and arguments are evaluated left to right. So the error
        // names year first when both are missing, and with only year present the parse fails on
        // superShortName.
        return GetTeamRanksInTournamentQuery.SeasonValue(
            _year ?: missingField(reader, "year"),
            _superShortName ?: missingField(reader, "superShortName")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamRanksInTournamentQuery.SeasonValue,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamRanksInTournamentQuery.SeasonValue,
    ) {
        writer.name("year")
        StringAdapter.toJson(writer, customScalarAdapters, value.year)
        writer.name("superShortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.superShortName)
    }
}
