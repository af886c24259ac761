/*
 * Maps one match object in JSON to MatchShortDataFragment and back. fromJson walks the object's
 * keys once, storing each recognised field in a local that starts as null, then rewinds so
 * BettingOddsAdapter can read its own fields from the same object, and finally builds the
 * fragment, throwing through missingField for any required field still null. Nested objects go
 * through TypenameValueAdapter, TypenameFragmentAdapter14 and TournamentAdapter2, and the enums go
 * through MatchStatusAdapter and StatPeriodIdAdapter. toJson writes the keys in list order and
 * appends the betting odds fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter
import com.valvorix.core.core_network.type.adapter.StatPeriodIdAdapter

object NextMatchFragmentAdapter : Adapter<MatchShortDataFragment> {

    /**
     * Each name's position is the index selectName returns and the when in fromJson switches on,
     * so reordering or inserting a name means renumbering those branches; for example "home" is
     * index 8.
     */
    private val RESPONSE_NAMES =
        listOf(
            "__typename",
            "id",
            "currentMinute",
            "scheduledAtStamp",
            "hadPenalties",
            "isUserSubscribed",
            "roundName",
            "away",
            "home",
            "inFavorites",
            "matchStatus",
            "periodId",
            "dateOnly",
            "season",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchShortDataFragment {
        // Every local starts as null, so after the loop null means the key was absent or held
        // null; a key that appears twice keeps its last value.
        var typename: String? = null
        var id: String? = null
        var currentMinute: String? = null
        var scheduledAtStamp: Int? = null
        var hadPenalties: Boolean? = null
        var isUserSubscribed: Boolean? = null
        var roundName: String? = null
        var away: MatchShortDataFragment.Away? = null
        var home: MatchShortDataFragment.Home? = null
        var inFavorites: Boolean? = null
        var matchStatus: MatchStatus? = null
        var periodId: StatPeriodId? = null
        var dateOnly: Boolean? = null
        var season: MatchShortDataFragment.Season? = null
        // Keys are accepted in any order, so an object starting with "id" then "__typename" fills
        // index 1 before index 0; the loop ends once selectName yields no listed index.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    currentMinute =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                }

                3 -> {
                    scheduledAtStamp =
                        IntAdapter.fromJson(reader, customScalarAdapters)
                }

                4 -> {
                    hadPenalties = BooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                5 -> {
                    isUserSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                6 -> {
                    roundName = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                7 -> {
                    // obj(true) buffers the nested object before the inner adapter reads it, which
                    // lets that adapter rewind within it; nullable() turns a JSON null into a null
                    // away side.
                    away = TypenameValueAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                }

                8 -> {
                    home = TypenameFragmentAdapter14.obj(true).nullable().fromJson(reader, customScalarAdapters)
                }

                9 -> {
                    // Read with the nullable adapter and never checked afterwards, so inFavorites
                    // may be null in the result.
                    inFavorites = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                10 -> {
                    matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
                }

                11 -> {
                    // Unlike matchStatus, periodId accepts JSON null and is passed on without a
                    // missingField check.
                    periodId = StatPeriodIdAdapter.nullable().fromJson(reader, customScalarAdapters)
                }

                12 -> {
                    dateOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                13 -> {
                    // Read with obj() and no nullable(), as a non-null nested object; an absent
                    // key is rejected by missingField below.
                    season = TournamentAdapter2.obj().fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // The betting odds fragment is read from the same object again
        reader.rewind()
        // After rewinding, the reader is back at the first key, so BettingOddsAdapter sees every
        // field of the match object, including those already consumed above.
        val bettingOdds = BettingOddsAdapter.fromJson(reader, customScalarAdapters)
        // Required fields fall back to missingField, which throws and names the field; a match
        // object without scheduledAtStamp fails here rather than producing a fragment. away, home,
        // inFavorites and periodId pass through as read and may be null.
        return MatchShortDataFragment(
            __typename = typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            currentMinute =
                currentMinute ?: missingField(
                    reader,
                    "currentMinute",
                ),
            scheduledAtStamp =
                scheduledAtStamp ?: missingField(
                    reader,
                    "scheduledAtStamp",
                ),
            hadPenalties = hadPenalties ?: missingField(reader, "hadPenalties"),
            isUserSubscribed =
                isUserSubscribed ?: missingField(
                    reader,
                    "isUserSubscribed",
                ),
            roundName = roundName ?: missingField(reader, "roundName"),
            away = away,
            home = home,
            inFavorites = inFavorites,
            matchStatus = matchStatus ?: missingField(reader, "matchStatus"),
            periodId = periodId,
            dateOnly = dateOnly ?: missingField(reader, "dateOnly"),
            season = season ?: missingField(reader, "season"),
            bettingOdds = bettingOdds,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchShortDataFragment,
    ) {
        // Keys are written in the same order as RESPONSE_NAMES; nullable fields are still written,
        // as JSON null when unset.
        value.apply {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, this.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, this.id)
            writer.name("currentMinute")
            StringAdapter.toJson(writer, customScalarAdapters, this.currentMinute)
            writer.name("scheduledAtStamp")
            IntAdapter.toJson(writer, customScalarAdapters, this.scheduledAtStamp)
            writer.name("hadPenalties")
            BooleanAdapter.toJson(writer, customScalarAdapters, this.hadPenalties)
            writer.name("isUserSubscribed")
            BooleanAdapter.toJson(writer, customScalarAdapters, this.isUserSubscribed)
            writer.name("roundName")
            StringAdapter.toJson(writer, customScalarAdapters, this.roundName)
            writer.name("away")
            TypenameValueAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, this.away)
            writer.name("home")
            TypenameFragmentAdapter14.obj(true).nullable().toJson(writer, customScalarAdapters, this.home)
            writer.name("inFavorites")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, this.inFavorites)
            writer.name("matchStatus")
            MatchStatusAdapter.toJson(writer, customScalarAdapters, this.matchStatus)
            writer.name("periodId")
            StatPeriodIdAdapter.nullable().toJson(writer, customScalarAdapters, this.periodId)
            writer.name("dateOnly")
            BooleanAdapter.toJson(writer, customScalarAdapters, this.dateOnly)
            writer.name("season")
            TournamentAdapter2.obj().toJson(writer, customScalarAdapters, this.season)
            // Written without a preceding name, so the betting odds fields become siblings of the
            // keys above, matching how fromJson read them after rewinding.
            BettingOddsAdapter.toJson(writer, customScalarAdapters, this.bettingOdds)
        }
    }
}
