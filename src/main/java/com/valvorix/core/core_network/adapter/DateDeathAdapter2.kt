/*
 * Reads and writes the person object of PersonDateDeathQuery, whose only field, dateDeath, is kept
 * as an untyped value.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.PersonDateDeathQuery

object DateDeathAdapter2 : Adapter<PersonDateDeathQuery.Person> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonDateDeathQuery.Person {
        var dateDeath: kotlin.Any? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // NullableAnyAdapter takes the JSON value as it stands, so dateDeath may end up as
                // a string, number, map, list or null. A missing key also leaves it null, and a
                // repeated key keeps the last value read.
                0 -> dateDeath = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PersonDateDeathQuery.Person(dateDeath = dateDeath)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonDateDeathQuery.Person) {
        writer.name("dateDeath")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dateDeath)

    }

    private val FIELD_NAMES = listOf("dateDeath")
}
