/*
 * Maps the sports FootballWrapper object, which holds one required "football" object, between JSON
 * and Kotlin. The inner object is read and written by LastFiveAdapter through obj(). fromJson
 * loops until selectName gives anything but 0 and then builds the wrapper, and toJson delegates to
 * writeValue.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.sports

object FootballAdapter7 : Adapter<sports.FootballWrapper> {
    private val RESPONSE_NAMES = listOf("football")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: sports.FootballWrapper) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): sports.FootballWrapper {
        // Left null if "football" never appears, in which case building the wrapper below throws
        // through missingField.
        var football: sports.FootballItem? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football = LastFiveAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return sports.FootballWrapper(
            football = football ?: missingField(reader, "football")
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: sports.FootballWrapper) {
        writer.name("football")
        LastFiveAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
