/*
 * Converts the match header object of GetMatchHeaderQuery (Stat_match) between JSON and the Kotlin
 * model across eighteen response fields. fromJson keeps one nullable local per field, fills each
 * as selectName reports the index of a matched name, and only after the loop ends checks the
 * required fields and builds the model. Scalars go through Apollo's built-in adapters, enums
 * through MatchStatusAdapter and StatPeriodIdAdapter, and nested objects through other adapters in
 * this package wrapped with obj(). toJson emits every field in RESPONSE_NAMES order, including
 * nulls.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchHeaderQuery
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter
import com.valvorix.core.core_network.type.adapter.StatPeriodIdAdapter

public object MatchAdapter : Adapter<GetMatchHeaderQuery.Stat_match> {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order; inserting or reordering a name means renumbering those branches to
     * match.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "existsBroadcast",
        "scheduledAtStamp",
        "matchStatus",
        "periodId",
        "currentMinute",
        "hadPenalties",
        "isUserSubscribed",
        "currentMinuteMain",
        "currentMinuteOver",
        "roundName",
        "dateOnly",
        "tournamentRound",
        "relatedMatch",
        "season",
        "away",
        "home",
        "events"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.Stat_match {
        // Every local starts null, so after the loop a null means either that the name never
        // appeared or that the response sent null for an optional field.
        var id: String? = null
        var existsBroadcast: Boolean? = null
        var scheduledAtStamp: Int? = null
        var matchStatus: MatchStatus? = null
        var periodId: StatPeriodId? = null
        var currentMinute: String? = null
        var hadPenalties: Boolean? = null
        var isUserSubscribed: Boolean? = null
        var currentMinuteMain: Int? = null
        var currentMinuteOver: Int? = null
        var roundName: String? = null
        var dateOnly: Boolean? = null
        var tournamentRound: GetMatchHeaderQuery.TournamentRound? = null
        var relatedMatch: GetMatchHeaderQuery.RelatedMatch? = null
        var season: GetMatchHeaderQuery.Season? = null
        var away: GetMatchHeaderQuery.Away1? = null
        var home: GetMatchHeaderQuery.Home1? = null
        var events: List<GetMatchHeaderQuery.Event?>? = null
        // Fields may arrive in any order, and the loop runs until selectName returns a value
        // outside 0..17.
        loop@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> existsBroadcast = BooleanAdapter.fromJson(reader, customScalarAdapters)
            2 -> scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
            3 -> matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
            // periodId is the only enum read through nullable(), so a JSON null here is returned
            // as null before StatPeriodIdAdapter sees it.
            4 -> periodId = StatPeriodIdAdapter.nullable().fromJson(reader, customScalarAdapters)
            5 -> currentMinute = StringAdapter.fromJson(reader, customScalarAdapters)
            6 -> hadPenalties = BooleanAdapter.fromJson(reader, customScalarAdapters)
            7 -> isUserSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
            // NullableIntAdapter accepts null, so these two minute counts may stay null without
            // error, whereas scheduledAtStamp uses IntAdapter and is required.
            8 -> currentMinuteMain = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            9 -> currentMinuteOver = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            10 -> roundName = StringAdapter.fromJson(reader, customScalarAdapters)
            11 -> dateOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
            // Each nested object adapter is wrapped with obj() so that it reads inside the
            // object's braces, and nullable() on every one of them except season lets them be
            // null.
            12 -> tournamentRound = NumberAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            13 -> relatedMatch = MatchAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
            // season is the only nested object without nullable(), and it is also checked by
            // missingField below.
            14 -> season = TournamentDataAdapter3.obj().fromJson(reader, customScalarAdapters)
            15 -> away = ScoreAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            16 -> home = ScoreAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
            // events is an optional array whose entries may each be null, for example null, [] or
            // [null, {...}].
            17 -> events = TimelineEventAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break@loop
         }
      }
        // missingField throws for any required field that is still null, so a partial response
        // fails here instead of producing a model with gaps; ten fields are required, and the
        // other eight are passed through as null when absent.
        return GetMatchHeaderQuery.Stat_match(
            id = id ?: missingField(reader, "id"),
            existsBroadcast = existsBroadcast ?: missingField(reader, "existsBroadcast"),
            scheduledAtStamp = scheduledAtStamp ?: missingField(reader, "scheduledAtStamp"),
            matchStatus = matchStatus ?: missingField(reader, "matchStatus"),
            periodId = periodId,
            currentMinute = currentMinute ?: missingField(reader, "currentMinute"),
            hadPenalties = hadPenalties ?: missingField(reader, "hadPenalties"),
            isUserSubscribed = isUserSubscribed ?: missingField(reader, "isUserSubscribed"),
            currentMinuteMain = currentMinuteMain,
            currentMinuteOver = currentMinuteOver,
            roundName = roundName ?: missingField(reader, "roundName"),
            dateOnly = dateOnly ?: missingField(reader, "dateOnly"),
            tournamentRound = tournamentRound,
            relatedMatch = relatedMatch,
            season = season ?: missingField(reader, "season"),
            away = away,
            home = home,
            events = events
        )
    }

    /**
     * Writes all eighteen names in the same order as RESPONSE_NAMES with the same adapters
     * fromJson uses, so fromJson can read back what is written here; null optional values are
     * written as JSON null rather than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHeaderQuery.Stat_match) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("existsBroadcast")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.existsBroadcast)
        writer.name("scheduledAtStamp")
        IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)
        writer.name("matchStatus")
        MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
        writer.name("periodId")
        StatPeriodIdAdapter.nullable().toJson(writer, customScalarAdapters, value.periodId)
        writer.name("currentMinute")
        StringAdapter.toJson(writer, customScalarAdapters, value.currentMinute)
        writer.name("hadPenalties")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hadPenalties)
        writer.name("isUserSubscribed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isUserSubscribed)
        writer.name("currentMinuteMain")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentMinuteMain)
        writer.name("currentMinuteOver")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentMinuteOver)
        writer.name("roundName")
        StringAdapter.toJson(writer, customScalarAdapters, value.roundName)
        writer.name("dateOnly")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.dateOnly)
        writer.name("tournamentRound")
        NumberAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tournamentRound)
        writer.name("relatedMatch")
        MatchAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.relatedMatch)
        writer.name("season")
        TournamentDataAdapter3.obj().toJson(writer, customScalarAdapters, value.season)
        writer.name("away")
        ScoreAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.away)
        writer.name("home")
        ScoreAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.home)
        writer.name("events")
        TimelineEventAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.events)
    }
}
