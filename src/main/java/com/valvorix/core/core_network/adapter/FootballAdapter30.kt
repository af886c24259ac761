/*
 * Maps the match-season Stat object to and from JSON with one required key, football, whose object
 * goes to StatMatchAdapter2 through the unbuffered obj() wrapper. Reading loops over recognised
 * names until selectName yields no listed index, then fails via missingField if football never
 * appeared. Writing emits only that key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchSeasonQuery.Football
import com.valvorix.core.core_network.GetMatchSeasonQuery.Stat

object FootballAdapter30 : Adapter<Stat> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat {
        var football: Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football = StatMatchAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so an absent football key ends parsing here rather than producing a
        // Stat with no value.
        if (football == null) missingField(reader, "football")
        return Stat(
            football = football
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Stat
    ) {
        writer.name("football")
        StatMatchAdapter2.obj().toJson(writer, customScalarAdapters, value.football)
    }

    private val RESPONSE_NAMES = listOf("football")
}
