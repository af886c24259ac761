/*
 * Converts a JSON object with the single key "currentClub" into GetTeammatesQuery.StatPlayer and
 * back. HomeTournamentAdapter handles the nested club object in both directions, wrapped so that a
 * JSON null becomes a null club.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeammatesQuery

object CurrentClubAdapter: Adapter<GetTeammatesQuery.StatPlayer> {

    /**
     * Keys this adapter looks for. A key's position in the list is the index that selectName
     * returns, so 0 means "currentClub".
     */
    private val RESPONSE_NAMES = listOf(
        "currentClub",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeammatesQuery.StatPlayer {
        // Stays null when the key is absent or its value is JSON null, and neither case raises an
        // error. A repeated key overwrites the earlier value.
        var currentClub: GetTeammatesQuery.CurrentClub? = null
        // Loops until selectName returns something other than 0, which ends the scan of this
        // object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() reads the braces of the nested object, and nullable() turns JSON null into
                // Kotlin null before HomeTournamentAdapter sees the fields.
                0 -> currentClub = HomeTournamentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTeammatesQuery.StatPlayer(
            currentClub = currentClub
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeammatesQuery.StatPlayer,
    ) {
        // Only the key and its value are written here. The enclosing braces come from the obj()
        // wrapper that callers put around this adapter.
        writer.name("currentClub")
        HomeTournamentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentClub)
    }
}
