/*
 * Serializes sports.LastFive, whose only field "lastFive" is an optional array of optional
 * StatResultData objects. Both directions use the same adapter chain, so reading and writing agree
 * on that shape.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.sports

public object LastFiveAdapter2 : Adapter<sports.LastFive> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "lastFive"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): sports.LastFive {
        var lastFive: List<sports.StatResultData?>? = null
        loop@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // The wrappers apply from the inside out: each element is an object or null, the
            // elements form a list, and the list itself may be null, so both null and [null,
            // {...}] are accepted.
            0 -> lastFive = StatResultDataAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break@loop
         }
        }
        return sports.LastFive(
            lastFive = lastFive
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: sports.LastFive) {
        writer.name("lastFive")
        StatResultDataAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.lastFive)
    }
}
