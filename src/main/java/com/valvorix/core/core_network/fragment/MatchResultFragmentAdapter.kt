/*
 * Maps a JSON object with a required match and an optional result onto MatchTeamFragment.LastFive
 * and back. It reads match through the buffered obj(true) form of MatchResultMatchAdapter and
 * result through StatResultAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.StatResultAdapter

object MatchResultFragmentAdapter : Adapter<MatchTeamFragment.LastFive> {
    private val RESPONSE_NAMES = listOf(
        "match",
        "result"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamFragment.LastFive {
        var _match: MatchTeamFragment.Match? = null
        var _result: StatResult? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _match = MatchResultMatchAdapter.obj(true).fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null result stay null, so only match is checked below.
                1 -> _result = StatResultAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If match never appeared, missingField throws instead of building the object; an absent
        // result simply gives null.
        return MatchTeamFragment.LastFive(
            match = _match ?: missingField(reader, "match"),
            result = _result
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamFragment.LastFive) {
        // Output order is fixed, match then result, whatever order fromJson accepted.
        writer.name("match")
        MatchResultMatchAdapter.obj(true).toJson(writer, customScalarAdapters, value.match)
        writer.name("result")
        StatResultAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
    }
}
