/*
 * Converts the HomeTeam of GetTeammatesQuery to and from a JSON object whose only field is a
 * required id string. fromJson skips any other keys, and toJson writes just the id pair inside an
 * object that an enclosing wrapper opens.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeammatesQuery

object IdAdapter4 : Adapter<GetTeammatesQuery.HomeTeam> {
    private val FIELD_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeammatesQuery.HomeTeam {
        var id: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object without an id key, such as {} or one with only unrelated keys, makes
        // missingField throw, so no HomeTeam is returned.
        if (id == null) {
            missingField(reader, "id")
        }
        return GetTeammatesQuery.HomeTeam(
            id = id
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeammatesQuery.HomeTeam) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
