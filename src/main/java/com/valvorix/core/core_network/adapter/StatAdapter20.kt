/*
 * Converts the data of a tournament-matches filter query between JSON and its Data object. Its
 * only field, stat, is required, and FootballWrapperAdapter2 reads and writes the nested object
 * through obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery

object StatAdapter20 : Adapter<GetTournamentMatchesTabFiltersDataQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentMatchesTabFiltersDataQuery.Data {
        var _stat: GetTournamentMatchesTabFiltersDataQuery.Stat? = null
        // Reading stops at the first selectName result other than 0. A repeated stat key
        // overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _stat = FootballWrapperAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A response with no stat key ends in missingField, which raises an error instead of
        // returning Data.
        return GetTournamentMatchesTabFiltersDataQuery.Data(
            stat = _stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentMatchesTabFiltersDataQuery.Data) {
        writer.name("stat")
        FootballWrapperAdapter2.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    private val RESPONSE_NAMES = listOf("stat")
}
