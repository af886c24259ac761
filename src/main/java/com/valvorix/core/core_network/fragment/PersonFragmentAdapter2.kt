/*
 * Converts TagPersonFullInfoFragment.OnTagPersonExtra, holding birth and death values and two name
 * objects, to and from JSON. Every field here is optional: fromJson never calls missingField, and
 * toJson writes all four names even when their values are null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PersonFragmentAdapter2 : Adapter<TagPersonFullInfoFragment.OnTagPersonExtra> {
    private val RESPONSE_NAMES = listOf("dateBirth", "dateDeath", "firstName", "lastName")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TagPersonFullInfoFragment.OnTagPersonExtra {
        // The two dates are kept as Any? because NullableAnyAdapter returns whatever JSON value it
        // finds, such as a string, number, map, list or null, without turning it into a date type.
        var dateBirth: Any? = null
        var dateDeath: Any? = null
        var firstName: TagPersonFullInfoFragment.FirstName? = null
        var lastName: TagPersonFullInfoFragment.LastName? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> dateBirth = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> dateDeath = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // nullable() returns null for a JSON null. A non-null value is read as an object
                // through the named adapter.
                2 -> firstName = FirstNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> lastName = DefaultValueAdapter9.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A key that is absent and a key sent as null both leave the field null, so {"firstName":
        // null} and {} build the same result.
        return TagPersonFullInfoFragment.OnTagPersonExtra(
            dateBirth = dateBirth,
            dateDeath = dateDeath,
            firstName = firstName,
            lastName = lastName
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagPersonFullInfoFragment.OnTagPersonExtra
    ) {
        // Because every name is always written, a field that was absent on input comes back out as
        // an explicit null.
        writer.name("dateBirth")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dateBirth)
        writer.name("dateDeath")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dateDeath)
        writer.name("firstName")
        FirstNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        DefaultValueAdapter9.obj().nullable().toJson(writer, customScalarAdapters, value.lastName)
    }
}
