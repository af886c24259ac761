/*
 * Parses the root data of GetTournamentsTeamParticipatedQuery: one required "stat" object, which
 * FootballAdapter10 reads and writes. The single recognised key is scanned in a loop, and if it
 * never appears, missingField reports "stat". Writing emits the key and then delegates the nested
 * object to the same adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery

object StatAdapter2 : Adapter<GetTournamentsTeamParticipatedQuery.Data> {

    /**
     * The list position is the selectName index: "stat" is 0.
     */
    private val RESPONSE_NAMES = listOf(
        "stat",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTournamentsTeamParticipatedQuery.Data {
        // Null until the "stat" object is read. An absent key leaves it null for the check below.
        var stat: GetTournamentsTeamParticipatedQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() lets FootballAdapter10 read the fields inside the nested braces. The
                // branch does not include nullable().
                0 -> stat = FootballAdapter10.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Because missingField never returns, stat is non-null when Data is built.
        if (stat == null) {
            missingField(reader, "stat")
        }
        return GetTournamentsTeamParticipatedQuery.Data(
            stat = stat
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentsTeamParticipatedQuery.Data,
    ) {
        writer.name("stat")
        // Writes the nested object under "stat" so that fromJson can read it back.
        FootballAdapter10.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
