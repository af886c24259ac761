/*
 * Reads and writes a MatchTeamsTournamentPromotionFragment as two JSON arrays, home and away.
 * Their elements are handled by PlaceTourAdapter and TourPlaceFragmentAdapter respectively.
 * fromJson fills the two lists from whichever keys selectName matches, then requires both.
 * writeMatchTeams writes them back in fixed home-then-away order into an object the caller has
 * opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object MatchTeamsAdapter : Adapter<MatchTeamsTournamentPromotionFragment> {
    /**
     * Index 0 maps to home and index 1 to away in the when below, so the two must stay in this
     * order.
     */
    private val homeAwayNames = listOf("home", "away")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamsTournamentPromotionFragment
    ) {
        writeMatchTeams(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchTeamsTournamentPromotionFragment {
        var home: List<MatchTeamsTournamentPromotionFragment.Home>? = null
        var away: List<MatchTeamsTournamentPromotionFragment.Away>? = null
        while (true) {
            when (reader.selectName(homeAwayNames)) {
                0 -> home = PlaceTourAdapter.obj().list().fromJson(reader, customScalarAdapters)
                1 -> away = TourPlaceFragmentAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both lists are required, but only absence is checked: a payload with "home": [] passes
        // with an empty list, while one lacking "away" throws from missingField.
        if (home == null) {
            missingField(reader, "home")
        }

        if (away == null) {
            missingField(reader, "away")
        }

        return MatchTeamsTournamentPromotionFragment(
            home = home,
            away = away
        )
    }

    public fun writeMatchTeams(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamsTournamentPromotionFragment
    ) {
        writer.name("home")
        PlaceTourAdapter.obj().list().toJson(writer, customScalarAdapters, value.home)
        writer.name("away")
        TourPlaceFragmentAdapter.obj().list().toJson(writer, customScalarAdapters, value.away)
    }
}
