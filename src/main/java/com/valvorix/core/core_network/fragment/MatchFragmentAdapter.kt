/*
 * Converts a bracket match between JSON and BracketMatchFragment. fromJson stores each field in a
 * local var as its name appears, in any order, and then builds the fragment. It fails through
 * missingField if id, scheduledAt or matchStatus never arrived. writeValue emits all ten fields in
 * the fixed RESPONSE_NAMES order. The home and away teams go through buffered nested adapters, and
 * the winner and status go through their own type adapters.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatWinner
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter
import com.valvorix.core.core_network.type.adapter.StatWinnerAdapter

object MatchFragmentAdapter : Adapter<BracketMatchFragment> {
    /**
     * The index of each name is the branch taken in fromJson's when, so reordering or inserting
     * names here means renumbering those branches.
     */
    private val RESPONSE_NAMES =
        listOf("id", "scheduledAt", "winnerType", "home", "homeScore", "homePenaltyScore", "awayScore", "awayPenaltyScore", "away", "matchStatus")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BracketMatchFragment {
        // Every local starts null so fromJson can tell a field that never appeared from one that
        // did. Only id, scheduledAt and matchStatus are checked afterwards.
        var _id: String? = null
        var _scheduledAt: String? = null
        var _winnerType: StatWinner? = null
        var _home: BracketMatchFragment.Home? = null
        var _homeScore: Int? = null
        var _homePenaltyScore: Int? = null
        var _awayScore: Int? = null
        var _awayPenaltyScore: Int? = null
        var _away: BracketMatchFragment.Away? = null
        var _matchStatus: MatchStatus? = null
        while (true) {
            // selectName matches by name, so key order in the JSON does not matter. A key seen
            // twice overwrites the earlier value, and any result other than 0 to 9 ends the
            // object.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _scheduledAt = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _winnerType = StatWinnerAdapter.nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested team object before handing it to
                // TypedFragmentAdapter2, so that adapter can read it more than once. nullable()
                // lets a JSON null become a null home.
                3 -> _home =
                    TypedFragmentAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)

                // Scores use NullableIntAdapter, so a match with no score yet, e.g. "homeScore":
                // null, yields homeScore = null rather than an error.
                4 -> _homeScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> _homePenaltyScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> _awayScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> _awayPenaltyScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                8 -> _away =
                    AwayTeamAdapters.obj(true).nullable().fromJson(reader, customScalarAdapters)

                9 -> _matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Example: input holding only id, scheduledAt and matchStatus gives a fragment whose other
        // seven fields are null. If matchStatus is dropped, missingField raises an error instead.
        return BracketMatchFragment(
            id = _id ?: missingField(reader, "id"),
            scheduledAt = _scheduledAt ?: missingField(reader, "scheduledAt"),
            winnerType = _winnerType,
            home = _home,
            homeScore = _homeScore,
            homePenaltyScore = _homePenaltyScore,
            awayScore = _awayScore,
            awayPenaltyScore = _awayPenaltyScore,
            away = _away,
            matchStatus = _matchStatus ?: missingField(reader, "matchStatus")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BracketMatchFragment,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BracketMatchFragment,
    ) {
        // Every field is written, with nulls going through the nullable adapters, so the output
        // always has all ten keys in RESPONSE_NAMES order.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("scheduledAt")
        StringAdapter.toJson(writer, customScalarAdapters, value.scheduledAt)
        writer.name("winnerType")
        StatWinnerAdapter.nullable().toJson(writer, customScalarAdapters, value.winnerType)
        writer.name("home")
        TypedFragmentAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
        writer.name("homeScore")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.homeScore)
        writer.name("homePenaltyScore")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.homePenaltyScore)
        writer.name("awayScore")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.awayScore)
        writer.name("awayPenaltyScore")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.awayPenaltyScore)
        writer.name("away")
        AwayTeamAdapters.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
        writer.name("matchStatus")
        MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
    }
}
