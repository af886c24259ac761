/*
 * Maps the top-level GetTeammatesQuery.Data to and from JSON, where the only field is the required
 * "stat" object decoded by FootballAdapter6.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeammatesQuery.Data
import com.valvorix.core.core_network.GetTeammatesQuery.Stat

object StatAdapter19 : Adapter<Data> {

    private val RESPONSE_KEYS = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var _stat: Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // obj() consumes the braces around the "stat" value before FootballAdapter6 reads
                // its fields.
                0 -> _stat = FootballAdapter6.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Response data without "stat" is rejected through missingField rather than producing Data
        // with a null stat.
        return Data(
            stat = _stat ?: missingField(reader, "stat"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("stat")
        FootballAdapter6.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
