/*
 * Maps the Data root of FootballStatQuery, whose single required stat field is a FootballData
 * object delegated to FootballAdapter13 via obj(). fromJson loops until selectName returns an
 * index outside the list and keeps the last stat seen. toJson mirrors that as one key followed by
 * the nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.FootballStatQuery.Data
import com.valvorix.core.core_network.FootballStatQuery.FootballData

public object StatHolderAdapter : Adapter<Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "stat",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var _stat: FootballData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _stat = FootballAdapter13.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If stat never appeared, _stat is still null and missingField throws instead of returning
        // a Data with no stat.
        return Data(
            stat = _stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Data,
    ) {
        writer.name("stat")
        // value.stat is non-null by type, so the nested object is always written in full.
        FootballAdapter13.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
