package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.a
import com.apollographql.apollo.api.b
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.f
import com.apollographql.apollo.api.p
import com.valvorix.core.core_network.GetMatchHeaderQuery.Away
import com.valvorix.core.core_network.GetMatchHeaderQuery.Home
import com.valvorix.core.core_network.GetMatchHeaderQuery.RelatedMatch
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter

object MatchAdapter4 : a<RelatedMatch> {
    /**
     * The branch numbers below are positions in this list, so keep the two in step when adding or
     * reordering fields.
     */
    private val RESPONSE_NAMES = listOf("id", "scheduledAtStamp", "matchStatus", "home", "away")

    override fun a(reader: JsonReader, customScalarAdapters: p): RelatedMatch {
        var id: String? = null
        var scheduledAtStamp: Int? = null
        var matchStatus: MatchStatus? = null
        var home: Home? = null
        var away: Away? = null
        // The loop exits only through the return in the else branch. The object is built as soon
        // as a result outside 0 to 4 comes back.
        while (true) {
            when (reader.t0(RESPONSE_NAMES)) {
                0 -> id = b.a_4.a(reader, customScalarAdapters) as String
                // scheduledAtStamp is cast to a non-null Int, so a null value read here fails.
                1 -> scheduledAtStamp = b.b_4.a(reader, customScalarAdapters) as Int
                2 -> matchStatus = MatchStatusAdapter.a(reader, customScalarAdapters)
                // home and away use different adapters, and writeMatch must pair them the same way
                // or the round trip breaks.
                3 -> home = b.b(b.d(ScoreAdapter3, false, 1, null)).a(reader, customScalarAdapters) as Home?
                4 -> away = b.b(b.d(MatchScoreAdapter, false, 1, null)).a(reader, customScalarAdapters) as Away?
                else -> return RelatedMatch(
                    id = id ?: com.apollographql.apollo.api.f.a(
                        reader,
                        "id"
                    ),
                    scheduledAtStamp = scheduledAtStamp ?: com.apollographql.apollo.api.f.a(
                        reader, "scheduledAtStamp"
                    ),
                    matchStatus = matchStatus ?: com.apollographql.apollo.api.f.a(reader, "matchStatus"),
                    home = home, away = away
                )
            }
        }
    }

    override fun b(writer: f, customScalarAdapters: p, value: RelatedMatch) {
        writeMatch(writer, customScalarAdapters, value)
    }

    /**
     * id, scheduledAtStamp and matchStatus are required on read. home and away may be null, and
     * all five keys are written either way.
     */
    fun writeMatch(writer: f, customScalarAdapters: p, value: RelatedMatch) {
        writer.C("id")
        b.a_4.b(writer, customScalarAdapters, value.id)
        writer.C("scheduledAtStamp")
        b.b_4.b(writer, customScalarAdapters, value.scheduledAtStamp)
        writer.C("matchStatus")
        MatchStatusAdapter.write(writer, customScalarAdapters, value.matchStatus)
        writer.C("home")
        b.b(b.d(ScoreAdapter3, false, 1, null)).b(writer, customScalarAdapters, value.home)
        writer.C("away")
        b.b(b.d(MatchScoreAdapter, false, 1, null)).b(writer, customScalarAdapters, value.away)
    }
}
