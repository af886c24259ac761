/*
 * Maps the Data root of GetMatchesBySeasonsIdPagedQuery to and from JSON. Its one required field,
 * "stat", is an object that FootballAdapter18 reads and writes inside obj(), which opens and
 * closes that nested object. The adapter works inside an object its caller has already begun, and
 * toJson writes only the "stat" name and value.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery

object MatchesBySeasonsIdPagedQueryAdapter : Adapter<GetMatchesBySeasonsIdPagedQuery.Data> {
    
    private val RESPONSE_NAMES = listOf("stat")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchesBySeasonsIdPagedQuery.Data {
        var stat: GetMatchesBySeasonsIdPagedQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballAdapter18.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without a "stat" entry, stat stays null and missingField throws.
        return GetMatchesBySeasonsIdPagedQuery.Data(stat = stat ?: missingField(reader, "stat"))
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchesBySeasonsIdPagedQuery.Data) {
        writer.name("stat")
        FootballAdapter18.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
