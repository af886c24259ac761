/*
 * Reads and writes MatchContentDataFragment as JSON. fromJson collects nine keys into local
 * nullable variables, passing nested objects and the event list to other adapters. It then builds
 * the fragment and fails if any of the five scalar fields is absent. toJson emits the same nine
 * keys in the same order through the same adapter chains, so a value it writes can be read back by
 * fromJson.
 */
package com.valvorix.core.core_network.fragment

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
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter

object MatchDataFragmentAdapter : Adapter<MatchContentDataFragment> {
    /**
     * Each name's position is the index selectName returns, and the when branches below rely on
     * it. Reordering this list without renumbering the branches would store values in the wrong
     * variables.
     */
    private val FIELD_NAMES = listOf(
        "id",
        "scheduledAtStamp",
        "hadPenalties",
        "matchStatus",
        "existsBroadcast",
        "away",
        "home",
        "venue",
        "events",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchContentDataFragment {
        var id: String? = null
        var scheduledAtStamp: Int? = null
        var hadPenalties: Boolean? = null
        var matchStatus: MatchStatus? = null
        var existsBroadcast: Boolean? = null
        var away: MatchContentDataFragment.Away? = null
        var home: MatchContentDataFragment.Home? = null
        var venue: MatchContentDataFragment.Venue? = null
        var events: List<MatchContentDataFragment.Event?>? = null

        // A key seen twice keeps its last value, and any index outside 0..8 stops the loop.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> scheduledAtStamp =
                    IntAdapter.fromJson(reader, customScalarAdapters)

                2 -> hadPenalties =
                    BooleanAdapter.fromJson(reader, customScalarAdapters)

                3 -> matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
                4 -> existsBroadcast =
                    BooleanAdapter.fromJson(reader, customScalarAdapters)

                // obj(true) selects the buffered object wrapper around ResultFragmentAdapter.
                // nullable() lets a JSON null become a null away.
                5 -> away = ResultFragmentAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)

                6 -> home = MatchContentHomeAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)

                // venue uses obj() without buffering, unlike away and home.
                7 -> venue = IdNameTagFragmentAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)

                // The chain reads a nullable list whose entries may each be null, so [null, {...}]
                // yields a two-element list with a null first entry.
                8 -> events = TimelineEventAdapter.obj().nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        // The five scalars must be present, and each missingField throws. They are checked in
        // argument order, so if both id and matchStatus are absent the error names id. The four
        // object fields may remain null.
        return MatchContentDataFragment(
            id = id ?: missingField(reader, "id"),
            scheduledAtStamp = scheduledAtStamp ?: missingField(reader, "scheduledAtStamp"),
            hadPenalties = hadPenalties ?: missingField(reader, "hadPenalties"),
            matchStatus = matchStatus ?: missingField(reader, "matchStatus"),
            existsBroadcast = existsBroadcast ?: missingField(reader, "existsBroadcast"),
            away = away,
            home = home,
            venue = venue,
            events = events,
        )

    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchContentDataFragment,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("scheduledAtStamp")
        IntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.scheduledAtStamp
        )
        writer.name("hadPenalties")
        BooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.hadPenalties
        )
        writer.name("matchStatus")
        MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
        writer.name("existsBroadcast")
        BooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.existsBroadcast
        )
        // These chains mirror fromJson; changing one side alone breaks round trips for that field.
        writer.name("away")
        ResultFragmentAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.away)
        writer.name("home")
        MatchContentHomeAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.home)
        writer.name("venue")
        IdNameTagFragmentAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.venue)
        writer.name("events")
        TimelineEventAdapter.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.events)
    }
}
