/*
 * Converts MatchTeamsTournamentPromotionFragment.Away to and from JSON with two required fields,
 * an integer place and a string tourName. It uses the same read-then-validate pattern as the other
 * adapters in this package.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TourPlaceFragmentAdapter : Adapter<MatchTeamsTournamentPromotionFragment.Away> {
    private val RESPONSE_NAMES = listOf(
        "place",
        "tourName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamsTournamentPromotionFragment.Away {
        var _place: Int? = null
        var _tourName: String? = null
        // Loops until selectName gives an index outside 0..1; a repeated place or tourName
        // overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _place = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _tourName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required: for example, {"place":2} throws for tourName rather than
        // returning a partial object.
        return MatchTeamsTournamentPromotionFragment.Away(
            place = _place ?: missingField(reader, "place"),
            tourName = _tourName ?: missingField(reader, "tourName")
        )
    }

    /**
     * Unlike fromJson, output order is fixed: place, then tourName.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamsTournamentPromotionFragment.Away) {
        writer.name("place")
        IntAdapter.toJson(writer, customScalarAdapters, value.place)
        writer.name("tourName")
        StringAdapter.toJson(writer, customScalarAdapters, value.tourName)
    }
}
