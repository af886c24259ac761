/*
 * Converts a Season of GetPlayerSeasonsForStatQuery between JSON and the query's model. A Season
 * has four required strings ("startDate", "endDate", "name", "id") and a required list,
 * "seasonWithTournaments", whose entries are either objects parsed by MatchIdTournamentAdapter or
 * null. fromJson fills one local variable per name in whatever order the names arrive, and checks
 * that every field was seen only after the whole object is read. toJson writes all five names in
 * RESPONSE_NAMES order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery

object SeasonAdapter : Adapter<GetPlayerSeasonsForStatQuery.Season> {
    
    /**
     * Indexes 0 to 4 match the when branches in fromJson, so this order and those branches must
     * change together.
     */
    private val RESPONSE_NAMES = listOf("startDate", "endDate", "name", "id", "seasonWithTournaments")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerSeasonsForStatQuery.Season {
        var startDate: String? = null
        var endDate: String? = null
        var name: String? = null
        var id: String? = null
        var seasonWithTournaments: List<GetPlayerSeasonsForStatQuery.SeasonWithTournament?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The adapters apply from the inside out: obj() reads each element as an object,
                // nullable() lets an element be JSON null, and list() reads the surrounding array.
                // The list itself is not nullable, so only its entries may be null.
                4 -> seasonWithTournaments = MatchIdTournamentAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run in argument order, so if both "name" and "id" are absent, the exception
        // names "name".
        return GetPlayerSeasonsForStatQuery.Season(
            startDate = startDate ?: missingField(reader, "startDate"),
            endDate = endDate ?: missingField(reader, "endDate"),
            name = name ?: missingField(reader, "name"),
            id = id ?: missingField(reader, "id"),
            seasonWithTournaments = seasonWithTournaments ?: missingField(reader, "seasonWithTournaments")
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerSeasonsForStatQuery.Season) {
        writer.name("startDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("seasonWithTournaments")
        MatchIdTournamentAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.seasonWithTournaments)
    }
}
