/*
 * Converts the JSON for a lightweight match teaser into MatchLiteTeaserDataFragment and back.
 * fromJson keeps one nullable local per response field and fills them as names arrive, in any
 * order. Only after the loop does it check that the five non-null fields (id, scheduledAtStamp,
 * isUserSubscribed, matchStatus and dateOnly) were present. The team objects go through other
 * adapters wrapped with obj(true) and nullable(), so a JSON null leaves them null. toJson writes
 * all fourteen fields in the order of RESPONSE_NAMES, and unset nullable fields are written too.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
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

object MatchFragmentAdapter2 : Adapter<MatchLiteTeaserDataFragment> {
    /**
     * A name's position in this list is the index selectName returns, so branches 0 to 13 below
     * must stay aligned with it; inserting a name shifts every later branch.
     */
    private val RESPONSE_NAMES = listOf("id", "scheduledAtStamp", "away", "home", "currentMinuteMain",
        "currentMinuteOver", "isUserSubscribed", "matchStatus", "periodId", "dateOnly", "homeScore",
        "awayScore", "homePenaltyScore", "awayPenaltyScore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchLiteTeaserDataFragment {
        // Every local starts null so that an absent field can be told apart from a sent one; the
        // non-null fields are checked against this after the loop.
        var id: String? = null
        var scheduledAtStamp: Int? = null
        var away: MatchLiteTeaserDataFragment.Away? = null
        var home: MatchLiteTeaserDataFragment.Home? = null
        var currentMinuteMain: Int? = null
        var currentMinuteOver: Int? = null
        var isUserSubscribed: Boolean? = null
        var matchStatus: MatchStatus? = null
        var periodId: StatPeriodId? = null
        var dateOnly: Boolean? = null
        var homeScore: Int? = null
        var awayScore: Int? = null
        var homePenaltyScore: Int? = null
        var awayPenaltyScore: Int? = null

        while (true) {
            // Names not in the list are skipped, and -1 at the end of the object falls to the else
            // branch; a field sent twice keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested team object before the team adapter reads it, and
                // nullable() lets a JSON null through as null instead of passing it to that
                // adapter.
                2 -> away = TypenamedTeamInfoAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                3 -> home = TypenamedHomeFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // The minute and score fields use NullableIntAdapter and are never checked, so
                // null and absent both end as null; homeScore 2 with awayScore null gives a teaser
                // with only the home score set.
                4 -> currentMinuteMain = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> currentMinuteOver = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // isUserSubscribed and dateOnly have no nullable() wrapper, and a missing key
                // reaches missingField after the loop.
                6 -> isUserSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
                8 -> periodId = StatPeriodIdAdapter.nullable().fromJson(reader, customScalarAdapters)
                9 -> dateOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> homeScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                11 -> awayScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                12 -> homePenaltyScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                13 -> awayPenaltyScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Named arguments are checked in order: an object with id and scheduledAtStamp but no
        // isUserSubscribed passes the first two checks, then missingField throws for
        // isUserSubscribed, while absent optional fields such as away simply stay null.
        return MatchLiteTeaserDataFragment(
            id = id ?: missingField(reader, "id"),
            scheduledAtStamp = scheduledAtStamp ?: missingField(reader, "scheduledAtStamp"),
            away = away,
            home = home,
            currentMinuteMain = currentMinuteMain,
            currentMinuteOver = currentMinuteOver,
            isUserSubscribed = isUserSubscribed ?: missingField(reader, "isUserSubscribed"),
            matchStatus = matchStatus ?: missingField(reader, "matchStatus"),
            periodId = periodId,
            dateOnly = dateOnly ?: missingField(reader, "dateOnly"),
            homeScore = homeScore,
            awayScore = awayScore,
            homePenaltyScore = homePenaltyScore,
            awayPenaltyScore = awayPenaltyScore
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchLiteTeaserDataFragment) {
        // Every field is written, with nullable ones written as JSON null when unset, so the
        // output always carries the same fourteen keys in this order; the caller opens and closes
        // the enclosing object.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("scheduledAtStamp")
        IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)
        writer.name("away")
        // The same obj(true).nullable() wrapping as on the read side writes null for a missing
        // team, and otherwise writes the team's fields inside a nested object of its own.
        TypenamedTeamInfoAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
        writer.name("home")
        TypenamedHomeFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
        writer.name("currentMinuteMain")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentMinuteMain)
        writer.name("currentMinuteOver")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentMinuteOver)
        writer.name("isUserSubscribed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isUserSubscribed)
        writer.name("matchStatus")
        MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
        writer.name("periodId")
        StatPeriodIdAdapter.nullable().toJson(writer, customScalarAdapters, value.periodId)
        writer.name("dateOnly")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.dateOnly)
        writer.name("homeScore")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.homeScore)
        writer.name("awayScore")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.awayScore)
        writer.name("homePenaltyScore")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.homePenaltyScore)
        writer.name("awayPenaltyScore")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.awayPenaltyScore)
    }
}
