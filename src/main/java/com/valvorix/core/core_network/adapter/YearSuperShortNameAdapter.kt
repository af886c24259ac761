/*
 * Converts a team-ranks query's season info, a year and a superShortName (both required strings),
 * between JSON and SeasonInfo. fromJson loops over the object's fields, matching each by its index
 * in RESPONSE_NAMES, then builds the result. toJson writes the two pairs in list order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery

object YearSuperShortNameAdapter : Adapter<GetTeamRanksInTournamentQuery.SeasonInfo> {

    /**
     * Index 0 is year and index 1 is superShortName; these positions drive the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("year", "superShortName")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamRanksInTournamentQuery.SeasonInfo {
        var year: String? = null
        var superShortName: String? = null

        // The fields may arrive in either order, because selectName returns the index of the
        // matched name instead of assuming a position. The loop ends on any result that is neither
        // 0 nor 1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> year =
                    com.apollographql.apollo.api.StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )

                // year and superShortName are both read as strings, so they reach SeasonInfo as
                // text exactly as parsed.
                1 -> superShortName =
                    com.apollographql.apollo.api.StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )

                else -> break
            }
        }

        // If either key is absent, missingField throws. For example, {"year":"x"} fails on
        // superShortName.
        return GetTeamRanksInTournamentQuery.SeasonInfo(
            year = year ?: missingField(reader, "year"),
            superShortName = superShortName ?: missingField(reader, "superShortName"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamRanksInTournamentQuery.SeasonInfo,
    ) {
        // year is written first, then superShortName, the same order as RESPONSE_NAMES.
        writer.name("year")
        com.apollographql.apollo.api.StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.year
        )

        writer.name("superShortName")
        com.apollographql.apollo.api.StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.superShortName
        )
    }
}
