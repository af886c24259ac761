/*
 * Reads and writes the player-positions Stat object, whose only field is the required football
 * object handled by StatPlayerNullableListAdapter. fromJson loops on selectName until it yields an
 * index outside RESPONSE_NAMES, then demands the field. toJson writes the key and delegates the
 * value, with no beginObject of its own, so the enclosing braces come from the caller's wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerPositionsQuery.Football
import com.valvorix.core.core_network.GetPlayerPositionsQuery.Stat

object FootballDataAdapter9 : Adapter<Stat> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat {
        var football: Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StatPlayerNullableListAdapter parses the nested object; a repeated key keeps the
                // last value.
                0 -> football =
                    StatPlayerNullableListAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws through missingField when the key was absent, so a Stat is never built with a
        // null football.
        if (football == null) missingField(reader, "football")
        return Stat(
            football = football
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Stat
    ) {
        writer.name("football")
        StatPlayerNullableListAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }

    private val RESPONSE_NAMES = listOf("football")
}
