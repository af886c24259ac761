/*
 * Maps the stat object of the tournament participants query, which holds one required football
 * object, to GetTournamentParticipantsQuery.Stat. fromJson reads football through
 * StatTournamentAdapter3 wrapped by obj(), and toJson writes it back the same way through
 * writeValue.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentParticipantsQuery

object FootballRefAdapter : Adapter<GetTournamentParticipantsQuery.Stat> {

    private val FIELD_NAMES = listOf(
        "football"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTournamentParticipantsQuery.Stat {
        var _football: GetTournamentParticipantsQuery.Football? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // There is no nullable() wrapper here, so football is treated as a required
                // object.
                0 -> _football = StatTournamentAdapter3.obj().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // If the loop ended without a football key, missingField stops the parse instead of
        // building a Stat with no football.
        return GetTournamentParticipantsQuery.Stat(
            _football ?: missingField(reader, "football")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentParticipantsQuery.Stat
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentParticipantsQuery.Stat
    ) {
        writer.name("football")
        StatTournamentAdapter3.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
