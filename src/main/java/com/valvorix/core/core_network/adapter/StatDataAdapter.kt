/*
 * Reads and writes StatData, an object whose only required field is "stat". The nested object goes
 * to StatAdapter under obj(), which begins and ends that object so StatAdapter handles only its
 * fields.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.statdata.Stat
import com.valvorix.core.core_network.statdata.StatData

object StatDataAdapter : Adapter<StatData> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StatData {
        var _stat: Stat? = null
        // selectName passes over unknown names, and the loop stops at -1, when the object has no
        // more names.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _stat = StatAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent "stat" makes missingField throw, naming the field.
        return StatData(
            stat = _stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatData
    ) {
        writer.name("stat")
        StatAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
