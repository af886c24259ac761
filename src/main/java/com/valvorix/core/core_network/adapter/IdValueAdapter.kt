/*
 * Parses and writes the AwayTeam object of GetTeammatesQuery, which carries a single required id
 * string. fromJson collects the id by name and fails through missingField when it never arrives;
 * toJson emits just that one field, leaving the enclosing braces to the caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeammatesQuery.AwayTeam

object IdValueAdapter : Adapter<AwayTeam> {

    private val RESPONSE_KEYS = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AwayTeam {
        var id: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // missingField throws, so an object without id aborts the whole parse instead of yielding
        // an AwayTeam.
        if (id == null) missingField(reader, "id")

        return AwayTeam(id = id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AwayTeam) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
