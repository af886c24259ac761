/*
 * Reads and writes the football object of the teammates query, whose single optional stat_player
 * field becomes GetTeammatesQuery.Football.statPlayer. fromJson and writeStatPlayer both pass the
 * nested object through CurrentClubAdapter. An absent key or a JSON null gives a null property,
 * and writing always includes the key, null or not, in an object the caller has opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeammatesQuery

object StatPlayerAdapter2 : Adapter<GetTeammatesQuery.Football> {

    /**
     * The JSON key is spelled stat_player while the Kotlin property is statPlayer; both the read
     * list and the write below use the JSON spelling.
     */
    private val FIELD_NAMES = listOf("stat_player")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeammatesQuery.Football {
        var statPlayer: GetTeammatesQuery.StatPlayer? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> statPlayer = CurrentClubAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTeammatesQuery.Football(
            statPlayer = statPlayer
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeammatesQuery.Football
    ) {
        writeStatPlayer(writer, customScalarAdapters, value)
    }

    fun writeStatPlayer(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeammatesQuery.Football
    ) {
        writer.name("stat_player")
        CurrentClubAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.statPlayer)
    }
}
