/*
 * Serializes GetTeamRosterYearsQuery.Stat, whose only field is a required football object that
 * StatTeamAdapter10 handles through obj(). fromJson gathers the field by name and then checks that
 * it is present. toJson emits the name followed by the nested object, inside an object the caller
 * has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamRosterYearsQuery

internal object FootballDataAdapter8 : Adapter<GetTeamRosterYearsQuery.Stat> {

    private val FIELD_NAMES = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamRosterYearsQuery.Stat {
        var football: GetTeamRosterYearsQuery.Football? = null

        // Any result other than 0 breaks the loop, which covers the end of the object. Keys not in
        // the list are skipped, not treated as errors.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> football = StatTeamAdapter10.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent football key makes missingField throw. A partial Stat is never returned.
        return GetTeamRosterYearsQuery.Stat(
            football = football ?: missingField(reader, "football")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamRosterYearsQuery.Stat) {
        writer.name("football")
        StatTeamAdapter10.obj().toJson(writer, customScalarAdapters, value.football)
    }

}
