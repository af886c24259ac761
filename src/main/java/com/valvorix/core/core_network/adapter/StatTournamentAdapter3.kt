/*
 * Converts GetTournamentParticipantsQuery.Football between JSON and Kotlin. Its only field,
 * stat_tournament, is optional, and SeasonsAdapter3 in unbuffered form reads and writes the nested
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentParticipantsQuery

/**
 * Transformer between GraphQL JSON and [GetTournamentParticipantsQuery.Football]
 */

object StatTournamentAdapter3 : Adapter<GetTournamentParticipantsQuery.Football> {
    /**
     * The same key is used for reading here and for writing in toJson, so both must change
     * together.
     */
    private val FIELD_NAMES = listOf("stat_tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentParticipantsQuery.Football {
        var statTournament: GetTournamentParticipantsQuery.Stat_tournament? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // A JSON null leaves statTournament null, and so does an object without the key.
                0 -> statTournament =
                    SeasonsAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // Unlike the adapters with required fields, this one runs no missingField
                    // check, so this return never throws.
                    return GetTournamentParticipantsQuery.Football(
                        stat_tournament = statTournament
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentParticipantsQuery.Football) {
        writer.name("stat_tournament")
        SeasonsAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.stat_tournament)
    }
}
