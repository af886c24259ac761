/*
 * Maps an object with one required string, id, to TeamTypeFragment.Player1 and back.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdAdapter3 : Adapter<TeamTypeFragment.Player1> {

    private val idFieldNames = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTypeFragment.Player1 {
        var id: String? = null
        while (true) {
            when (reader.selectName(idFieldNames)) {
                // StringAdapter expects a non-null string, so a JSON null id fails while it is
                // being read.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the object had no id at all, missingField throws with the field name instead of
        // building a Player1 with a null id.
        return TeamTypeFragment.Player1(
            id = id ?: missingField(reader, "id")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTypeFragment.Player1) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
