/*
 * Converts the Tour entry of GetTournamentMatchesTabFiltersDataQuery between JSON and the Tour
 * model, with an integer number and a string name.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tour

/**
 * Tour with two required fields. selectName matches keys by name, so number and name may
 * arrive in either order.
 */
object NumberNameAdapter : Adapter<Tour> {

    /**
     * selectName returns the position in this list, 0 for number and 1 for name; reordering it
     * means swapping the when branches too.
     */
    private val RESPONSE_KEYS = listOf("number", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tour {
        var number: Int? = null
        var name: String? = null

        // The loop stops at the first selectName result other than 0 or 1; a repeated key just
        // overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both checks run after the loop, so {"number": 3} parses number = 3 and then throws
        // through missingField for name.
        if (number == null) missingField(reader, "number")
        if (name == null) missingField(reader, "name")

        return Tour(
            number = number,
            name = name
        )
    }

    /**
     * Fields are always written in number, name order, with no null handling since both are
     * required.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tour) {
        writer.name("number")
        IntAdapter.toJson(writer, customScalarAdapters, value.number)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
