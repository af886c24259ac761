/*
 * Turns the person-specific block of GetTagPersonHeaderDataByIdQuery into OnTagPersonExtra and
 * writes it back. fromJson gathers nine fields into local variables in any key order, each through
 * an adapter matching its shape: nested objects, a list, nullable ints and untyped date values.
 * After the loop it enforces the three non-nullable fields, citizenship, role and amplua; every
 * other field may stay null. toJson emits all nine keys in the fixed RESPONSE_KEYS order,
 * whichever of them were present in the input.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

object PlayerAdapter3 : Adapter<GetTagPersonHeaderDataByIdQuery.OnTagPersonExtra> {
    /**
     * Each entry's position is the index returned by selectName, so entry 7 ("role") must stay
     * paired with case 7 below.
     */
    private val RESPONSE_KEYS = listOf(
        "firstName",
        "lastName",
        "citizenship",
        "height",
        "weight",
        "dateBirth",
        "dateDeath",
        "role",
        "amplua",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagPersonHeaderDataByIdQuery.OnTagPersonExtra {
        var firstName: GetTagPersonHeaderDataByIdQuery.FirstName? = null
        var lastName: GetTagPersonHeaderDataByIdQuery.LastName? = null
        var citizenship: List<GetTagPersonHeaderDataByIdQuery.Citizenship>? = null
        var height: Int? = null
        var weight: Int? = null
        var dateBirth: kotlin.Any? = null
        var dateDeath: kotlin.Any? = null
        var role: GetTagPersonHeaderDataByIdQuery.Role? = null
        var amplua: GetTagPersonHeaderDataByIdQuery.Amplua? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> firstName = DefaultValueAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> lastName = LastNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // citizenship has no nullable() wrapper, so a null array or a null element is
                // rejected, while [] gives an empty list.
                2 -> citizenship = PersonCitizenshipAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // height and weight accept a JSON null and stay null when the key is missing, so
                // either can be absent without error.
                3 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> weight = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // Dates are kept as kotlin.Any without a custom scalar conversion, so callers
                // receive whatever raw JSON value was sent.
                5 -> dateBirth = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                6 -> dateDeath = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // role and amplua use obj() without nullable(), so an explicit JSON null for
                // either fails inside the adapter. An absent key is caught by the checks below.
                7 -> role = PersonRoleAdapter.obj().fromJson(reader, customScalarAdapters)
                8 -> amplua = TypenameFragments.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The three checks run in this order, so when several fields are missing the error names
        // citizenship first.
        if (citizenship == null) {
            missingField(reader, "citizenship")
        }
        if (role == null) {
            missingField(reader, "role")
        }
        if (amplua == null) {
            missingField(reader, "amplua")
        }
        return GetTagPersonHeaderDataByIdQuery.OnTagPersonExtra(
            firstName = firstName,
            lastName = lastName,
            citizenship = citizenship,
            height = height,
            weight = weight,
            dateBirth = dateBirth,
            dateDeath = dateDeath,
            role = role,
            amplua = amplua
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagPersonHeaderDataByIdQuery.OnTagPersonExtra) {
        // Null optional fields are still written as an explicit JSON null rather than being left
        // out.
        writer.name("firstName")
        DefaultValueAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        LastNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.lastName)
        writer.name("citizenship")
        PersonCitizenshipAdapter.obj().list().toJson(writer, customScalarAdapters, value.citizenship)
        writer.name("height")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
        writer.name("weight")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.weight)
        writer.name("dateBirth")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dateBirth)
        writer.name("dateDeath")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dateDeath)
        writer.name("role")
        PersonRoleAdapter.obj().toJson(writer, customScalarAdapters, value.role)
        writer.name("amplua")
        TypenameFragments.obj().toJson(writer, customScalarAdapters, value.amplua)
    }
}
