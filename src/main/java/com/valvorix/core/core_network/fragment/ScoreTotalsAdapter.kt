/*
 * Converts a team standing object holding away, home and total lists into a TeamStandingFragment
 * and back. fromJson reads the three arrays in whatever order their keys appear, passing each
 * element through its own buffered object adapter. Only after the loop does it check that all
 * three arrays were present. toJson always writes away, home and total in that order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ScoreTotalsAdapter : Adapter<TeamStandingFragment> {
    /**
     * Positions 0, 1 and 2 are the values selectName returns for away, home and total.
     */
    private val RESPONSE_NAMES = listOf("away", "home", "total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamStandingFragment {
        // Each list is required, and so is each of its items; an absent list fails parsing.
        var away: List<TeamStandingFragment.Away>? = null
        var home: List<TeamStandingFragment.Home>? = null
        var total: List<TeamStandingFragment.Total>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> away = StandingAwayAdapter.obj(true).list().fromJson(
                    reader,
                    customScalarAdapters
                )

                1 -> home = HomeAdapter.obj(true).list().fromJson(
                    reader,
                    customScalarAdapters
                )

                2 -> total = TypenamedTeamFragmentAdapter.obj(true).list().fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> break
            }
        }
        // An empty array still counts as present: {"away": [], "home": [], "total": []} builds a
        // fragment with three empty lists. Leaving out only home makes missingField throw for
        // "home".
        return TeamStandingFragment(
            away = away ?: missingField(reader, "away"),
            home = home ?: missingField(reader, "home"),
            total = total ?: missingField(reader, "total")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeamStandingFragment
    ) {
        writer.name("away")
        StandingAwayAdapter.obj(true).list()
            .toJson(writer, customScalarAdapters, value.away)

        writer.name("home")
        HomeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.home)

        writer.name("total")
        TypenamedTeamFragmentAdapter.obj(true).list()
            .toJson(writer, customScalarAdapters, value.total)
    }
}
