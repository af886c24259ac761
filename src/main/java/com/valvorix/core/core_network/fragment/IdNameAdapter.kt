/*
 * Converts one entry of a sports list between JSON and SportsFragment.SportList. SportIdAdapter
 * handles the id and NameAdapter handles the nested name object. Reading accepts the two names in
 * either order, and writing always emits id first, then name.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.adapter.SportIdAdapter

object IdNameAdapter : Adapter<SportsFragment.SportList> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsFragment.SportList {
        var id: SportID? = null
        var name: SportsFragment.Name? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = SportIdAdapter.fromJson(reader, customScalarAdapters)
                // The name is a nested JSON object, so obj() wraps NameAdapter to read it together
                // with its own braces.
                1 -> name = NameAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Neither field is optional: if either is absent, missingField raises an error before the
        // SportList is built.
        if (id == null) {
            missingField(reader, "id")
        }
        if (name == null) {
            missingField(reader, "name")
        }
        return SportsFragment.SportList(
            id = id,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsFragment.SportList) {
        writer.name("id")
        SportIdAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
    }
}
