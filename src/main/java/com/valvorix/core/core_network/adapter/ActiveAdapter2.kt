/*
 * Converts the Injury object of GetTeamLineUpLoanPlayersQuery between JSON and Kotlin; it holds
 * one required boolean, active. fromJson reads names of the current object until selectName gives
 * an index with no matching branch, then builds Injury. toJson writes the same single key back.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery.Injury

public object ActiveAdapter2 : Adapter<Injury> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches below match
     * on those positions.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "active",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Injury    {
        var _active: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each match overwrites _active, so if the key repeats, the last value wins.
                0 -> _active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If active never matched, _active is still null and missingField throws, so no Injury is
        // built with a default.
        return Injury(
            active = _active ?: missingField(reader, "active")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Injury,
    ) {
        writer.name("active")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    }
}
