/*
 * Reads and writes the top-level Data of GetTeamRosterYearsQuery, which holds one required stat
 * object parsed by FootballDataAdapter8 under obj(). fromJson loops over the response's names,
 * keeps the stat it finds, and fails if none arrived. write emits the stat name and its nested
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeamRosterYearsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamRosterYearsQuery.Data

object StatAdapter16 : Adapter<GetTeamRosterYearsQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamRosterYearsQuery.Data {
        var stat: GetTeamRosterYearsQuery.Stat? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballDataAdapter8.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response such as {} reaches missingField for "stat", which throws instead of returning
        // Data.
        return GetTeamRosterYearsQuery.Data(stat = stat ?: missingField(reader, "stat"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamRosterYearsQuery.Data) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamRosterYearsQuery.Data) {

        writer.name("stat")
        FootballDataAdapter8.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
