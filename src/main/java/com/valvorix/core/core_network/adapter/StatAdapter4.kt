/*
 * Converts GetTournamentParticipantsQuery.Data to and from JSON through its one required field,
 * stat. The nested stat object is parsed and written by FootballRefAdapter wrapped in obj(), which
 * handles that object's braces. The loop assigns stat whenever selectName returns 0 and ends on
 * any other result.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentParticipantsQuery

object StatAdapter4 : Adapter<GetTournamentParticipantsQuery.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTournamentParticipantsQuery.Data {
        var _stat: GetTournamentParticipantsQuery.Stat? = null
        while (true) {
            when (reader.selectName(StatAdapter4.RESPONSE_NAMES)) {
                0 -> _stat = FootballRefAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If stat never appeared, missingField ends the parse rather than returning Data with a
        // null stat.
        return GetTournamentParticipantsQuery.Data(
            stat= _stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentParticipantsQuery.Data,
    ) {
        writer.name("stat")
        FootballRefAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    private val RESPONSE_NAMES = listOf("stat")
}
