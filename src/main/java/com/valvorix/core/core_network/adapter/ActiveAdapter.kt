/*
 * Converts the one-field Active object of GetTeamSquadStatisticsQuery between JSON and its Kotlin
 * model, reading a required boolean under "active" and writing it back under the same name.
 * Neither method opens or closes the JSON object, so a wrapper such as obj() has to do that around
 * them.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery

object ActiveAdapter : Adapter<GetTeamSquadStatisticsQuery.Active> {
    private val FIELD_NAMES = listOf("active")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamSquadStatisticsQuery.Active {
        var active: Boolean? = null

        // If "active" appears more than once, the later value overwrites the earlier one; if it
        // never appears, missingField throws below.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTeamSquadStatisticsQuery.Active(
            active = active ?: missingField(reader, "active")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamSquadStatisticsQuery.Active) {
        writer.name("active")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    }
}
