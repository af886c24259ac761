/*
 * Converts MatchMeetingsFragment.Stat, four required integer counts named draw, loss, matches and
 * win, to and from JSON. Values are gathered in whatever order the keys arrive. They are checked
 * for presence only after the object is done and written back in a fixed order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TeamRecordAdapter : Adapter<MatchMeetingsFragment.Stat> {
    private val RESPONSE_NAMES = listOf("draw", "loss", "matches", "win")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchMeetingsFragment.Stat {
        var draw: Int? = null
        var loss: Int? = null
        var matches: Int? = null
        var win: Int? = null

        while (true) {
            // Each index is the key's position in RESPONSE_NAMES;
            // {"win":3,"draw":1,"loss":2,"matches":6} returns 3, 0, 1, 2 in turn, filling win=3,
            // draw=1, loss=2, matches=6, and the next call ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> draw = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> loss = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> matches = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> win = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every count must be present; if loss is absent, for example, missingField fails the read
        // and no Stat is returned.
        return MatchMeetingsFragment.Stat(
            draw = draw ?: missingField(reader, "draw"),
            loss = loss ?: missingField(reader, "loss"),
            matches = matches ?: missingField(reader, "matches"),
            win = win ?: missingField(reader, "win")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchMeetingsFragment.Stat
    ) {
        // Keys are emitted as draw, loss, matches, win regardless of the input order.
        writer.name("draw")
        IntAdapter.toJson(writer, customScalarAdapters, value.draw)

        writer.name("loss")
        IntAdapter.toJson(writer, customScalarAdapters, value.loss)

        writer.name("matches")
        IntAdapter.toJson(writer, customScalarAdapters, value.matches)

        writer.name("win")
        IntAdapter.toJson(writer, customScalarAdapters, value.win)
    }
}
