/*
 * Reads and writes the Data object of IdentifiedData, whose single required key "stat" holds a
 * nested object that FootballDataAdapter7 decodes into a Stat.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.IdentifiedData

object StatWrapperAdapter5 : Adapter<IdentifiedData.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdentifiedData.Data {
        var football: IdentifiedData.Stat? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Index 0 is "stat"; the local is named football but holds the value of that key.
                0 -> football = FootballDataAdapter7.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An object without "stat" leaves the local null, and missingField throws with the name
        // "stat".
        return IdentifiedData.Data(
            stat = football ?: missingField(reader, "stat")
        )
    }

    /**
     * Uses the same key and the same nested adapter as fromJson; the caller opens the surrounding
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdentifiedData.Data) {
        writer.name("stat")
        FootballDataAdapter7.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    private val FIELD_NAMES = listOf("stat")
}
