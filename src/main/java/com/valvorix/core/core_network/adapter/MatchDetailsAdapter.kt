/*
 * Maps the match object of GetMatchHomeTabDataQuery, with its eighteen plain fields plus two
 * fragments, between JSON and GetMatchHomeTabDataQuery.StatMatch. fromJson reads the listed fields
 * in one pass and then rewinds the reader twice, so BettingOddsAdapter and EventsAdapter each
 * parse the whole object again for their own fields. Nullable fields stay null when missing, while
 * required ones are checked with missingField when the result is built. writeValue emits the same
 * eighteen keys in list order and then lets both fragment adapters add their fields to the same
 * open object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.BettingOddsAdapter
import com.valvorix.core.core_network.fragment.EventsAdapter
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter

object MatchDetailsAdapter : Adapter<GetMatchHomeTabDataQuery.StatMatch> {
    /**
     * The order matters because selectName returns an index into this list and the when branches
     * in fromJson are keyed by those indices. Inserting or moving a name means renumbering the
     * branches; for example, "season" is index 8.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename",
        "tabs",
        "home",
        "away",
        "round",
        "versus",
        "referees",
        "venue",
        "season",
        "scheduledAt",
        "dateOnly",
        "attendance",
        "matchStatus",
        "scheduledAtStamp",
        "hadPenalties",
        "factoid",
        "coverageLevel",
        "bestPlayersAtMoment",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchHomeTabDataQuery.StatMatch {
        // Each local starts null and is set only if its key is seen; a repeated key overwrites the
        // earlier value.
        var __typename: String? = null
        var tabs: List<GetMatchHomeTabDataQuery.Tab>? = null
        var home: GetMatchHomeTabDataQuery.Home? = null
        var away: GetMatchHomeTabDataQuery.Away? = null
        var round: GetMatchHomeTabDataQuery.Round? = null
        var versus: GetMatchHomeTabDataQuery.Versus? = null
        var referees: List<GetMatchHomeTabDataQuery.Referee?>? = null
        var venue: GetMatchHomeTabDataQuery.Venue? = null
        var season: GetMatchHomeTabDataQuery.Season? = null
        var scheduledAt: String? = null
        var dateOnly: Boolean? = null
        var attendance: Int? = null
        var matchStatus: MatchStatus? = null
        var scheduledAtStamp: Int? = null
        var hadPenalties: Boolean? = null
        var factoid: GetMatchHomeTabDataQuery.FactoidData? = null
        var coverageLevel: Int? = null
        var bestPlayersAtMoment: GetMatchHomeTabDataQuery.BestPlayersAtMoment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each tab object so the nested adapter can rewind inside it.
                // list() reads the array, and the outer nullable() lets tabs itself be JSON null,
                // but individual tabs have no nullable() wrapper.
                1 -> tabs =
                    MatchTabAdapter.obj(true).list().nullable()
                        .fromJson(reader, customScalarAdapters)
                2 -> home =
                    StatTeamAdapter11.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                3 -> away =
                    TeamStatAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                // round has no nullable() wrapper, so it must be a JSON object, and it is also
                // required when the result is built.
                4 -> round =
                    TypenameWithFragmentTfAdapter.obj(true).fromJson(reader, customScalarAdapters)
                5 -> versus =
                    TypenameWithL5FragmentAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                // There are two nullable() layers: the list may be null and so may each element.
                // For example, [null, {...}] yields a two-item list whose first entry is null.
                6 -> referees =
                    RefereeWrapperAdapter.obj(true).nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                7 -> venue =
                    TypenameFragmentAdapter21.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                // Unlike the other object fields, season is read with an unbuffered obj(), so its
                // adapter reads the object in a single forward pass.
                8 -> season =
                    TournamentAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                9 -> scheduledAt = StringAdapter.fromJson(reader, customScalarAdapters)
                10 -> dateOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
                11 -> attendance = IntAdapter.fromJson(reader, customScalarAdapters)
                12 -> matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
                13 -> scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
                14 -> hadPenalties = BooleanAdapter.fromJson(reader, customScalarAdapters)
                15 -> factoid =
                    TypenameFragmentAdapter36.obj(true).fromJson(reader, customScalarAdapters)
                16 -> coverageLevel = IntAdapter.fromJson(reader, customScalarAdapters)
                17 -> bestPlayersAtMoment =
                    TypedFragmentWrapperAdapter2.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each fragment reads its fields from the start of the object
        reader.rewind()
        // BettingOddsAdapter starts from the first field after the rewind and reads through the
        // object. The second rewind is needed so that EventsAdapter also starts at the first field
        // rather than where BettingOddsAdapter stopped.
        val matchBettingOddsFragment = BettingOddsAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val matchEvents = EventsAdapter.fromJson(reader, customScalarAdapters)
        // For required fields, missingField throws, naming the key, if that key never appeared.
        // tabs, home, away, versus, referees, venue and bestPlayersAtMoment may stay null.
        return GetMatchHomeTabDataQuery.StatMatch(
            __typename = __typename ?: missingField(reader, "__typename"),
            tabs = tabs,
            home = home,
            away = away,
            round = round ?: missingField(reader, "round"),
            versus = versus,
            referees = referees,
            venue = venue,
            season = season ?: missingField(reader, "season"),
            scheduledAt = scheduledAt ?: missingField(reader, "scheduledAt"),
            dateOnly = dateOnly ?: missingField(reader, "dateOnly"),
            attendance = attendance ?: missingField(reader, "attendance"),
            matchStatus = matchStatus ?: missingField(reader, "matchStatus"),
            scheduledAtStamp = scheduledAtStamp ?: missingField(reader, "scheduledAtStamp"),
            hadPenalties = hadPenalties ?: missingField(reader, "hadPenalties"),
            factoid = factoid ?: missingField(reader, "factoid"),
            coverageLevel = coverageLevel ?: missingField(reader, "coverageLevel"),
            bestPlayersAtMoment = bestPlayersAtMoment,
            matchBettingOddsFragment = matchBettingOddsFragment,
            matchEvents = matchEvents,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHomeTabDataQuery.StatMatch,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHomeTabDataQuery.StatMatch,
    ) {
        // Every key is written even when its value is null, so nullable fields appear as JSON
        // null; the caller must already have opened the object.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("tabs")
        MatchTabAdapter.obj(true).list().nullable()
            .toJson(writer, customScalarAdapters, value.tabs)
        writer.name("home")
        StatTeamAdapter11.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.home)
        writer.name("away")
        TeamStatAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.away)
        writer.name("round")
        TypenameWithFragmentTfAdapter.obj(true).toJson(writer, customScalarAdapters, value.round)
        writer.name("versus")
        TypenameWithL5FragmentAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.versus)
        writer.name("referees")
        RefereeWrapperAdapter.obj(true).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.referees)
        writer.name("venue")
        TypenameFragmentAdapter21.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.venue)
        writer.name("season")
        TournamentAdapter.obj().toJson(writer, customScalarAdapters, value.season)
        writer.name("scheduledAt")
        StringAdapter.toJson(writer, customScalarAdapters, value.scheduledAt)
        writer.name("dateOnly")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.dateOnly)
        writer.name("attendance")
        IntAdapter.toJson(writer, customScalarAdapters, value.attendance)
        writer.name("matchStatus")
        MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
        writer.name("scheduledAtStamp")
        IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)
        writer.name("hadPenalties")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hadPenalties)
        writer.name("factoid")
        TypenameFragmentAdapter36.obj(true).toJson(writer, customScalarAdapters, value.factoid)
        writer.name("coverageLevel")
        IntAdapter.toJson(writer, customScalarAdapters, value.coverageLevel)
        writer.name("bestPlayersAtMoment")
        TypedFragmentWrapperAdapter2.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.bestPlayersAtMoment)
        // No key is written before the fragment adapters, so their output goes into this same
        // object after bestPlayersAtMoment.
        BettingOddsAdapter.toJson(writer, customScalarAdapters, value.matchBettingOddsFragment)
        EventsAdapter.toJson(writer, customScalarAdapters, value.matchEvents)
    }
}
