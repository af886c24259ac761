/*
 * Converts the Data root of a tournament transfer-windows query to and from JSON. Its one required
 * field, stat, is handled in object form by a nested adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GeTournamentTransferWindowsQuery.Data
import com.valvorix.core.core_network.GeTournamentTransferWindowsQuery.Stat

object StatAdapter13: Adapter<Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Data {
        var _stat: Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() makes the nested adapter read the stat value as a JSON object, opening and
                // closing its braces around that adapter's field reads.
                0 -> _stat = FootballPayloadAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the object ends without a "stat" key, missingField fails the read rather than
        // returning Data.
        return Data(stat = _stat ?: missingField(reader, "stat"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data
    )  {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data
    )  {
        writer.name("stat")
        FootballPayloadAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "stat"
    )
}
