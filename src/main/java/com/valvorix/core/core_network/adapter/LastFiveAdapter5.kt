package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.valvorix.core.core_network.TeamFeedInput.LastFive
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object LastFiveAdapter5 : Adapter<LastFive> {
    private val RESPONSE_NAMES = listOf("lastFive")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastFive {
        var lastFive: List<ResultData>? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The wrapper nesting here must match writeLastFive exactly. If lastFive is absent,
            // the result is LastFive(null) with no fallback call.
            lastFive = StatResultDataAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters) as List<ResultData>?
        }
        return LastFive(lastFive)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastFive) {
        writeLastFive(writer, customScalarAdapters, value)
    }

    /**
     * This uses the same wrapper chain as reading, so that a written list reads back unchanged.
     */
    fun writeLastFive(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastFive) {
        writer.name("lastFive")
        StatResultDataAdapter2.obj().nullable().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.lastFive
        )
    }
}
