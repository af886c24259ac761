/*
 * Reads and writes TagShortFragment.Sport, which carries only a sport id, using SportIdAdapter for
 * the custom SportID scalar; the caller handles the object's braces.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.adapter.SportIdAdapter

object SportFragmentAdapter : Adapter<TagShortFragment.Sport> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagShortFragment.Sport {
        // Stays null until the id key is read, which is how the check below detects a missing id.
        var id: SportID? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = SportIdAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A sport object without an id key makes missingField throw instead of returning a Sport.
        return TagShortFragment.Sport(
            id = id ?: missingField(reader, "id")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagShortFragment.Sport) {
        writer.name("id")
        SportIdAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    private val RESPONSE_NAMES: List<String> = listOf("id")
}
