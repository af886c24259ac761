/*
 * Converts IdentifiedData.Season between JSON and its Kotlin form: five string fields plus a
 * nested tournament object read by IdNameTagAdapter. fromJson fills local slots as names arrive,
 * in any order, and checks that every one was seen only after the object is exhausted. write emits
 * the six fields in the order of RESPONSE_NAMES and relies on the caller to open and close the
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.IdentifiedData

object SeasonAdapter4 : Adapter<IdentifiedData.Season> {
    /**
     * Each name's position in this list is the index selectName returns, and it must match its
     * when branch below; reordering one without the other would store values in the wrong field.
     */
    private val RESPONSE_NAMES = listOf("id", "shortName", "year", "startDate", "endDate", "tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdentifiedData.Season {
        var id: String? = null
        var shortName: String? = null
        var year: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var tournament: IdentifiedData.Tournament? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters) as String
                2 -> year = StringAdapter.fromJson(reader, customScalarAdapters) as String
                3 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters) as String
                4 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters) as String
                // obj() consumes the tournament's own braces around IdNameTagAdapter's field
                // reading.
                5 -> tournament = IdNameTagAdapter.obj().fromJson(reader, customScalarAdapters) as IdentifiedData.Tournament
                else -> break
            }
        }
        // All six fields are required: an object with id, shortName, year, startDate and
        // tournament but no endDate throws from missingField for "endDate". year, startDate and
        // endDate are kept as plain strings, and no date parsing happens here.
        return IdentifiedData.Season(
            id = id ?: missingField(reader, "id"),
            shortName = shortName ?: missingField(reader, "shortName"),
            year = year ?: missingField(reader, "year"),
            startDate = startDate ?: missingField(reader, "startDate"),
            endDate = endDate ?: missingField(reader, "endDate"),
            tournament = tournament ?: missingField(reader, "tournament")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdentifiedData.Season) {
        write(writer, customScalarAdapters, value)
    }


    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdentifiedData.Season) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
        writer.name("year")
        StringAdapter.toJson(writer, customScalarAdapters, value.year)
        writer.name("startDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("tournament")
        IdNameTagAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
    }
}
