package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.a
import com.apollographql.apollo.api.b
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.f
import com.apollographql.apollo.api.p
import com.valvorix.core.core_network.SubscribeMatchMutation.SubscribeMatchMatch

object MatchEnabledAdapter : a<SubscribeMatchMatch> {
    private val RESPONSE_NAMES = listOf("matchID", "enabled")

    override fun a(reader: JsonReader, customScalarAdapters: p): SubscribeMatchMatch {
        var matchID: String? = null
        var enabled: Boolean? = null
        while (true) {
            // Branch numbers are positions in RESPONSE_NAMES, so reorder the two together. Fields
            // may arrive in any order, and a repeated one keeps its last value.
            when (reader.t0(RESPONSE_NAMES)) {
                0 -> matchID = b.a_4.a(reader, customScalarAdapters) as String
                1 -> enabled = b.f.a(reader, customScalarAdapters) as Boolean
                else -> break
            }
        }
        // Both fields are required. Either one missing goes to the fallback call with its own
        // name.
        return SubscribeMatchMatch(matchID = matchID ?: com.apollographql.apollo.api.f.a(
            reader, "matchID"
        ), enabled = enabled ?: com.apollographql.apollo.api.f.a(reader, "enabled"))
    }

    override fun b(writer: f, customScalarAdapters: p, value: SubscribeMatchMatch) {
        writeMatchEnabled(writer, customScalarAdapters, value)
    }

    fun writeMatchEnabled(writer: f, customScalarAdapters: p, value: SubscribeMatchMatch) {
        writer.C("matchID")
        b.a_4.b(writer, customScalarAdapters, value.matchID)
        writer.C("enabled")
        b.f.b(writer, customScalarAdapters, value.enabled)
    }
}
