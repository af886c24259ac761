/*
 * Converts a season player ranking between JSON and SeasonPlayerRankingStatFragment: id,
 * shortName, a tournament object, and separate lists of players and goalkeepers. fromJson gathers
 * the fields in any order, then requires all five, while toJson writes them in fieldNames order
 * using the same nested adapters and wrappers as fromJson.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object TeamSquadAdapter : Adapter<SeasonPlayerRankingStatFragment> {

    /**
     * Index positions feed the when branches in fromJson, so keep both in step.
     */
    private val fieldNames = listOf(
        "id",
        "shortName",
        "tournament",
        "players",
        "goalkeepers"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SeasonPlayerRankingStatFragment {
        var id: String? = null
        var shortName: String? = null
        var tournament: SeasonPlayerRankingStatFragment.Tournament? = null
        var players: List<SeasonPlayerRankingStatFragment.Player>? = null
        var goalkeepers: List<SeasonPlayerRankingStatFragment.Goalkeeper>? = null

        while (true) {
            // A repeated field overwrites the earlier value; indexes other than 0 to 4 end the
            // loop.
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                // Plain obj() gives IdFragmentAdapter3 the tournament object without buffering,
                // and null is not accepted.
                2 -> tournament =
                    IdFragmentAdapter3.obj().fromJson(
                        reader,
                        customScalarAdapters
                    )

                // Neither the list nor its entries may be null, and each player object is buffered
                // by obj(true) before TypedFragmentAdapter4 reads it.
                3 -> players =
                    TypedFragmentAdapter4.obj(true).list()
                        .fromJson(reader, customScalarAdapters)

                // Goalkeepers are read the same way but by GoalkeeperAdapter, into separate
                // Goalkeeper values.
                4 -> goalkeepers =
                    GoalkeeperAdapter.obj(true).list()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Every field is required and checked in this order; an empty array for players or
        // goalkeepers is non-null and passes.
        if (id == null) {
            missingField(reader, "id")
        }
        if (shortName == null) {
            missingField(reader, "shortName")
        }
        if (tournament == null) {
            missingField(reader, "tournament")
        }
        if (players == null) {
            missingField(reader, "players")
        }
        if (goalkeepers == null) {
            missingField(reader, "goalkeepers")
        }

        return SeasonPlayerRankingStatFragment(
            id = id,
            shortName = shortName,
            tournament = tournament,
            players = players,
            goalkeepers = goalkeepers
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SeasonPlayerRankingStatFragment
    ) {
        writer.name("id")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.id
        )
        writer.name("shortName")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.shortName
        )
        // Written as a nested object with no null option, since tournament is required.
        writer.name("tournament")
        IdFragmentAdapter3.obj().toJson(
            writer,
            customScalarAdapters,
            value.tournament
        )
        // An empty list is written as [].
        writer.name("players")
        TypedFragmentAdapter4.obj(true).list().toJson(
            writer,
            customScalarAdapters,
            value.players
        )
        writer.name("goalkeepers")
        GoalkeeperAdapter.obj(true).list().toJson(
            writer,
            customScalarAdapters,
            value.goalkeepers
        )
    }
}
