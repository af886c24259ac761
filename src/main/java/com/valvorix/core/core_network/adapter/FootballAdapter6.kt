/*
 * Decodes and encodes GetTeammatesQuery.Stat by passing its single football object to
 * StatPlayerAdapter2 through obj(). obj() adds the object's opening and closing braces around the
 * nested fields. Reading stops once selectName yields an index outside RESPONSE_NAMES. Writing
 * emits the key and then the nested object.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeammatesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeammatesQuery.Stat
import com.valvorix.core.core_network.GetTeammatesQuery.Football

/**
 * Maps GetTeammatesQuery.Stat, which wraps one required football object decoded by
 * StatPlayerAdapter2.
 */
public object FootballAdapter6 : Adapter<Stat> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "football",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat {
        var _football: GetTeammatesQuery.Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each occurrence of football replaces the previous one, so a repeated key keeps
                // the last object read.
                0 -> _football = StatPlayerAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If football never appeared, _football stays null and missingField throws instead of
        // returning a Stat.
        return Stat(
            football = _football ?: missingField(reader, "football")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Stat,
    ) {
        writer.name("football")
        StatPlayerAdapter2.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
