/*
 * Converts GetMatchShortInfoQuery.Data to and from JSON. Its one required field, stat, is parsed
 * by FootballContainerAdapter as a nested object.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchShortInfoQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchShortInfoQuery.Data
import com.valvorix.core.core_network.GetMatchShortInfoQuery.Stat

object StatDataAdapter2 : Adapter<GetMatchShortInfoQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchShortInfoQuery.Data {
        var stat: GetMatchShortInfoQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // This chain has no nullable() wrapper, so it does not turn a JSON null for stat
                // into a Kotlin null.
                0 -> stat = FootballContainerAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "stat" never appears in the object, missingField throws instead of returning Data, so
        // callers always receive a non-null stat.
        return GetMatchShortInfoQuery.Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchShortInfoQuery.Data) {
        writer.name("stat")
        FootballContainerAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
