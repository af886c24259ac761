/*
 * Translates StatTypePlayer between its Kotlin value and the JSON string Apollo exchanges, using
 * rawValue to write and fromRawValue to read.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatTypePlayer

object StatTypePlayerAdapter : Adapter<StatTypePlayer> {

    /**
     * Reads exactly one token; null input fails on the !! with NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatTypePlayer =
        StatTypePlayer.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatTypePlayer) {
        writer.value(value.rawValue)
    }
}
