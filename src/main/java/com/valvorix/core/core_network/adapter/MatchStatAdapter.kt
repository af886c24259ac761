/*
 * Decodes and encodes the data root of MatchStat, which holds one required stat object read
 * through FootballAdapter16.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.MatchStat

internal object MatchStatAdapter : Adapter<MatchStat.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchStat.Data {
        var stat: MatchStat.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() handles the nested object's braces, so FootballAdapter16 reads only its
                // fields.
                0 -> stat = FootballAdapter16.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without stat fails here with an error naming the field, instead of giving a
        // Data with a null stat.
        return MatchStat.Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchStat.Data
    ) {
        writer.name("stat")
        FootballAdapter16.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
