/*
 * Reads and writes NameQuery.Named, a single required string field "name", using the non-null
 * StringAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.NameQuery

object NameAdapter4 : com.apollographql.apollo.api.Adapter<NameQuery.Named> {
    private val RESPONSE_NAMES = listOf(
        "name",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NameQuery.Named {
        var name: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the JSON holds several "name" keys, each one overwrites the last, so the
                // final value wins.
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // An absent "name" leaves the variable null and missingField stops the parse; a present
        // value is passed on as non-null because missingField never returns.
        if (name == null) {
            missingField(reader, "name")
        }

        return NameQuery.Named(
            name = name,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NameQuery.Named,
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
