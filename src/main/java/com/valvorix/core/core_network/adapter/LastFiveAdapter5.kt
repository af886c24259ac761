package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.a
import com.apollographql.apollo.api.b
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.f
import com.apollographql.apollo.api.p
import com.valvorix.core.core_network.TeamFeedInput.LastFive

object LastFiveAdapter5 : a<LastFive> {
    private val RESPONSE_NAMES = listOf("lastFive")

    override fun a(reader: JsonReader, customScalarAdapters: p): LastFive {
        var lastFive: List<LastFive.LastFiveTeam>? = null
        while (reader.t0(RESPONSE_NAMES) == 0) {
            // The wrapper nesting here must match writeLastFive exactly. If lastFive is absent,
            // the result is LastFive(null) with no fallback call.
            lastFive = b.b(
                b.a(
                    b.b(
                        b.d(
                            StatResultDataAdapter2,
                            false, 1, null
                        )
                    )
                )
            ).a(reader, customScalarAdapters) as List<LastFive.LastFiveTeam>?
        }
        return LastFive(lastFive)
    }

    override fun b(writer: f, customScalarAdapters: p, value: LastFive) {
        writeLastFive(writer, customScalarAdapters, value)
    }

    /**
     * This uses the same wrapper chain as reading, so that a written list reads back unchanged.
     */
    fun writeLastFive(writer: f, customScalarAdapters: p, value: LastFive) {
        writer.C("lastFive")
        b.b(b.a(b.b(b.d(StatResultDataAdapter2, false, 1, null)))).b(
            writer,
            customScalarAdapters,
            value.lastFive
        )
    }
}
