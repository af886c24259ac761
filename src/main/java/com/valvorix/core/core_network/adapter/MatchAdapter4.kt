/*
 * Converts a RelatedMatch of GetMatchHeaderQuery to and from a JSON object with five fields: id,
 * scheduledAtStamp, matchStatus, and nullable home and away. fromJson fills one local per field as
 * names arrive in any order, then builds the result when selectName reports no further wanted
 * name. The fields id, scheduledAtStamp and matchStatus are required, while home and away may be
 * absent or null. writeMatch emits all five in a fixed order into an object the caller opened.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchHeaderQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.valvorix.core.core_network.GetMatchHeaderQuery.Away
import com.valvorix.core.core_network.GetMatchHeaderQuery.Home
import com.valvorix.core.core_network.GetMatchHeaderQuery.RelatedMatch
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MatchAdapter4 : Adapter<GetMatchHeaderQuery.RelatedMatch> {
    /**
     * Each name's position is the index that selectName returns and the when branches match on, so
     * reordering this list means renumbering the branches.
     */
    private val RESPONSE_NAMES = listOf("id", "scheduledAtStamp", "matchStatus", "home", "away")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.RelatedMatch {
        var id: String? = null
        var scheduledAtStamp: Int? = null
        var matchStatus: MatchStatus? = null
        var home: Home? = null
        var away: Away? = null
        // The loop has no break; it exits only through the return in the else branch.
        while (true) {
            // Any result other than 0 to 4 ends parsing, and the required fields are then checked
            // in the order id, scheduledAtStamp, matchStatus. For example, {"id":"1"} fails on
            // scheduledAtStamp.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters) as Int
                2 -> matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
                // home and away use different adapters, ScoreAdapter3 and MatchScoreAdapter,
                // because they fill the distinct types Home and Away.
                3 -> home = ScoreAdapter3.obj().nullable().fromJson(reader, customScalarAdapters) as Home?
                4 -> away = MatchScoreAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as Away?
                else -> return GetMatchHeaderQuery.RelatedMatch(
                    id = id ?: missingField(
                        reader,
                        "id"
                    ),
                    scheduledAtStamp = scheduledAtStamp ?: missingField(
                        reader, "scheduledAtStamp"
                    ),
                    matchStatus = matchStatus ?: missingField(reader, "matchStatus"),
                    home = home, away = away
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHeaderQuery.RelatedMatch) {
        writeMatch(writer, customScalarAdapters, value)
    }

    fun writeMatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHeaderQuery.RelatedMatch) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("scheduledAtStamp")
        // scheduledAtStamp is written as a JSON integer through IntAdapter, the same form fromJson
        // reads back.
        IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)
        writer.name("matchStatus")
        MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
        writer.name("home")
        // A null home or away is written as JSON null, so both keys are always present in the
        // output.
        ScoreAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.home)
        writer.name("away")
        MatchScoreAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.away)
    }
}
