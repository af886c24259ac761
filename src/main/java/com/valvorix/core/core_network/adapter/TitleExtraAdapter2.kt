/*
 * Converts a tournament Info object with two required parts, title and extra, between JSON and
 * Info. title goes through DefaultValueAdapter19 as a plain object, and extra goes through
 * TagTournamentExtraAdapter2 as a buffered object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TournamentInfoQuery

object TitleExtraAdapter2: Adapter<TournamentInfoQuery.Info> {
    private val RESPONSE_NAMES = listOf("title", "extra")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentInfoQuery.Info {
        var title: TournamentInfoQuery.DefaultValueData? = null
        var extra: TournamentInfoQuery.Extra? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title =
                    DefaultValueAdapter19.obj().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the extra object before TagTournamentExtraAdapter2 reads it.
                // Neither field has a nullable() wrapper.
                1 -> extra = TagTournamentExtraAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either key is absent, missingField throws, so a response carrying only title fails on
        // extra.
        return TournamentInfoQuery.Info(
            title = title ?: missingField(reader, "title"),
            extra = extra ?: missingField(reader, "extra")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TournamentInfoQuery.Info
    ) {
        writer.name("title")
        DefaultValueAdapter19.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("extra")
        // Uses the same buffered wrapper on write as on read, keeping both directions symmetric.
        TagTournamentExtraAdapter2.obj(true).toJson(writer, customScalarAdapters, value.extra)
    }
}
