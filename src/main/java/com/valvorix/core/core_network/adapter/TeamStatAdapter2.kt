/*
 * Handles GetTeamInformationQuery.FootballValue, mapping the JSON key "stat_team" to the property
 * statTeam through TypenameFragmentAdapter44.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamInformationQuery

object TeamStatAdapter2 : Adapter<GetTeamInformationQuery.FootballValue> {

    private val RESPONSE_NAMES = listOf("stat_team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.FootballValue {
        var statTeam: GetTeamInformationQuery.TypedFragmentData? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // obj(true) hands the inner adapter a buffered object so it can rewind over it.
            // nullable() turns a JSON null into a null statTeam, and an absent key leaves it null
            // as well.
            statTeam = TypenameFragmentAdapter44.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        return GetTeamInformationQuery.FootballValue(
            statTeam = statTeam
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.FootballValue) {
        // The key is always written, and a null statTeam comes out as a JSON null.
        writer.name("stat_team")
        TypenameFragmentAdapter44.obj(true).nullable().toJson(writer, customScalarAdapters, value.statTeam)
    }
}
