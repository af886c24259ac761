/*
 * Converts the JSON object under an active-injury entry of GetTeamLineUpQuery into an ActiveInjury
 * that holds one required Boolean, and writes such a value back as a single "active" field.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamLineUpQuery

object ActiveFlagAdapter : Adapter<GetTeamLineUpQuery.ActiveInjury> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.ActiveInjury {
        var activeFlag: Boolean? = null

        while (true) {
            // selectName returns the position of the next key within FIELD_NAMES, so 0 means
            // "active". Any other result ends the loop, and a repeated key overwrites the earlier
            // value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> activeFlag = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For {"active": false} this yields ActiveInjury(active = false). When the key never
        // appeared, missingField raises an error naming "active" instead of returning.
        return GetTeamLineUpQuery.ActiveInjury(
            active = activeFlag ?: missingField(reader, "active")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpQuery.ActiveInjury) {
        writer.name("active")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    }

    private val FIELD_NAMES = listOf("active")
}
