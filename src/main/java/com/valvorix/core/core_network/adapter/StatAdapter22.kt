/*
 * Builds GetTournamentSeasonsWithStatQuery.Data from an object carrying the required "stat" key
 * and writes it back, with FootballDataAdapter reading and writing the nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentSeasonsWithStatQuery

public object StatAdapter22 : com.apollographql.apollo.api.Adapter<GetTournamentSeasonsWithStatQuery.Data> {
    private val RESPONSE_NAMES = listOf<kotlin.String>(
        "stat"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetTournamentSeasonsWithStatQuery.Data {
        var stat0: GetTournamentSeasonsWithStatQuery.Stat? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() handles the nested braces, so FootballDataAdapter sees only the fields
                // inside "stat". If no "stat" key arrives, missingField throws after the loop.
                0 -> stat0 = FootballDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTournamentSeasonsWithStatQuery.Data(
            stat = stat0 ?: com.apollographql.apollo.api.missingField(reader, "stat")
        )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: GetTournamentSeasonsWithStatQuery.Data) {
        writer.name("stat")
        // Writes no braces of its own; the caller opens and closes this object around the key.
        FootballDataAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
