/*
 * Reads and writes the Data root of GetMatchSquadTabDataQuery. Data holds one required object
 * field, "stat", which FootballAdapter14 handles through obj(), so that nested object is opened
 * and closed around it. fromJson keeps reading names until selectName returns no listed index,
 * then builds Data, and toJson writes that same single field.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchSquadTabDataQuery

object GetMatchSquadTabDataQueryResponseAdapter : Adapter<GetMatchSquadTabDataQuery.Data> {

    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchSquadTabDataQuery.Data {
        var stat: GetMatchSquadTabDataQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballAdapter14.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "stat" never appeared, missingField throws and no Data is returned.
        return GetMatchSquadTabDataQuery.Data(stat = stat ?: missingField(reader, "stat"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchSquadTabDataQuery.Data) {
        writer.name("stat")
        FootballAdapter14.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
