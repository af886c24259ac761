/*
 * Maps GetMatchTableTabDataQuery.Stat_match to and from JSON by passing each of its five nested
 * objects to its own adapter. fromJson collects them in any key order and then builds the model,
 * throwing through missingField when round or season never appeared. writeSeasonRound emits all
 * five keys in a fixed order. Round, season and teamsPromotion use obj(true), which buffers the
 * nested object before its adapter reads it, while home and away use plain obj().
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchTableTabDataQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.Away
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.Home
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.Round
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.Season
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.Stat_match
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.TeamsPromotion

/**
 * In GetMatchTableTabDataQuery.Stat_match, "round" and "season" are required, while "home", "away" and "teamsPromotion" may
 * be null or absent.
 */
internal object SeasonRoundAdapter : Adapter<GetMatchTableTabDataQuery.Stat_match> {

    /**
     * Positions 0 to 4 here are the branch numbers in the when in fromJson, so reordering this
     * list without the branches would send values to the wrong adapter.
     */
    private val RESPONSE_NAMES = listOf("round", "season", "home", "away", "teamsPromotion")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchTableTabDataQuery.Stat_match {
        var round: Round? = null
        var season: Season? = null
        var home: Home? = null
        var away: Away? = null
        var teamsPromotion: TeamsPromotion? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Round and season lack the nullable() wrapper that the other three fields use,
                // which matches their non-null types in the model.
                0 -> round = TypenameFragmentFourAdapter.obj(true).fromJson(reader, customScalarAdapters)
                1 -> season = TournamentDataAdapter.obj(true).fromJson(reader, customScalarAdapters)
                2 -> home = TeamAdapter2.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                3 -> away = TeamHolderAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                4 -> teamsPromotion = TypenameFragmentAdapter40.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, an object with only round and season gives null home, away and
        // teamsPromotion, while one without season throws at missingField even when round was
        // read.
        return GetMatchTableTabDataQuery.Stat_match(
            round = round ?: missingField(reader, "round"),
            season = season ?: missingField(reader, "season"),
            home = home,
            away = away,
            teamsPromotion = teamsPromotion
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchTableTabDataQuery.Stat_match,
    ) {
        writeSeasonRound(writer, customScalarAdapters, value)
    }

    fun writeSeasonRound(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchTableTabDataQuery.Stat_match,
    ) {
        writer.name("round")
        TypenameFragmentFourAdapter.obj(true).toJson(writer, customScalarAdapters, value.round)
        writer.name("season")
        TournamentDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.season)
        // A null home, away or teamsPromotion is written as an explicit null, so the output always
        // carries all five keys.
        writer.name("home")
        TeamAdapter2.obj().nullable()
            .toJson(writer, customScalarAdapters, value.home)
        writer.name("away")
        TeamHolderAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.away)
        writer.name("teamsPromotion")
        TypenameFragmentAdapter40.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.teamsPromotion)
    }
}
