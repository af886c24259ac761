/*
 * Handles the top-level Data of GetTournamentSeasonsQuery: a single required stat object, parsed
 * and written by FootballAdapter29 through obj(), which manages the nested braces. fromJson reads
 * until the names run out and then builds Data. write emits only the stat name and its object and
 * leaves the outer braces to the caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentSeasonsQuery

object StatWrapperAdapter8 : Adapter<GetTournamentSeasonsQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTournamentSeasonsQuery.Data {
        var stat: GetTournamentSeasonsQuery.Stat? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballAdapter29.obj().fromJson(reader, customScalarAdapters) as GetTournamentSeasonsQuery.Stat
                else -> break
            }
        }

        // The null check runs after the loop, so a body without stat, such as {}, fails through
        // missingField rather than producing Data.
        return GetTournamentSeasonsQuery.Data(stat = stat ?: missingField(reader, "stat"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentSeasonsQuery.Data
    ) {
        write(writer, customScalarAdapters, value)
    }


    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentSeasonsQuery.Data) {
        writer.name("stat")
        FootballAdapter29.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
