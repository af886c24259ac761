/*
 * Reads and writes SportsData, sending its news and stat objects to FeedAdapterWrapper and
 * FootballAdapter7 through obj(), which opens and closes each nested object. Both keys are
 * required: decoding throws through missingField if either one never appears.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.sports.FeedData
import com.valvorix.core.core_network.sports.FootballWrapper
import com.valvorix.core.core_network.sports.SportsData

object NewsAndStatDataAdapter : Adapter<SportsData> {
    private val RESPONSE_NAMES = listOf("news", "stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsData {
        var news: FeedData? = null
        var stat: FootballWrapper? = null
        while (true) {
            // Keys may arrive in either order because the when matches each key by its position in
            // RESPONSE_NAMES, with "news" as 0 and "stat" as 1. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> news = FeedAdapterWrapper.obj().fromJson(reader, customScalarAdapters)
                1 -> stat = FootballAdapter7.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, {"news": {...}} with no stat key leaves stat null, and missingField throws
        // for "stat", so no partial SportsData is returned.
        return SportsData(
            news = news ?: missingField(reader, "news"),
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsData) {
        writer.name("news")
        FeedAdapterWrapper.obj().toJson(writer, customScalarAdapters, value.news)

        writer.name("stat")
        FootballAdapter7.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
