/*
 * Converts a current-season JSON object into GetTournamentSeasonsQuery.CurrentSeason and back. The
 * object carries a required id and a required short name. fromJson collects each listed key in
 * whatever order it arrives and builds the value at the end. toJson writes the same two names and
 * leaves the enclosing braces to its caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTournamentSeasonsQuery

object IdShortNameAdapter : Adapter<GetTournamentSeasonsQuery.CurrentSeason> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentSeasonsQuery.CurrentSeason {
        var seasonId: String? = null
        var shortName: String? = null
        while (true) {
            // selectName gives the position of the current key in RESPONSE_KEYS, so 0 is "id" and
            // 1 is "shortName". Any other result ends the loop and builds the result.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> seasonId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return GetTournamentSeasonsQuery.CurrentSeason(
                    id = seasonId ?: missingField(reader, "id"),
                    shortName = shortName ?: missingField(reader, "shortName"),
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentSeasonsQuery.CurrentSeason,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)

    }

    /**
     * The order of this list fixes the indices matched in fromJson, so reordering it without
     * changing the when branches would swap the two fields.
     */
    private val RESPONSE_KEYS = listOf("id", "shortName")
}
