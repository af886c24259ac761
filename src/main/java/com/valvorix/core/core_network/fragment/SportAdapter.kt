/*
 * Maps a sport object between JSON and SportInfoFragment.Sport. The id is read through the custom
 * scalar adapter SportIdAdapter, and the name is read as a nested object through TagNameAdapter
 * wrapped by obj(). Both fields are required, and toJson emits them in list order without opening
 * or closing the enclosing object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.SportInfoFragment.Name
import com.valvorix.core.core_network.fragment.SportInfoFragment.Sport
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.adapter.SportIdAdapter

object SportAdapter : Adapter<Sport> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sport {
        var id: SportID? = null
        var name: Name? = null
        // Index 0 is "id" and 1 is "name", matching RESPONSE_NAMES; reordering that list means
        // renumbering these branches.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = SportIdAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = TagNameAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If either key was absent, missingField throws here, so a Sport is never built with a
        // null id or name.
        return Sport(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Sport) {
        writer.name("id")
        SportIdAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        TagNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
    }

    private val RESPONSE_NAMES: List<String> = listOf("id", "name")
}
