/*
 * Reads a SportsSection in two passes over one JSON object. The first pass captures "__typename".
 * After a rewind, SportListAdapter parses the fragment from the same fields. Serialising writes
 * "__typename" and then the fragment's fields into the same object, so both parts share one set of
 * braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.SportsQuery.SportsSection
import com.valvorix.core.core_network.fragment.SportListAdapter

object TypenameLhFragmentAdapter2: Adapter<SportsSection> {

    /**
     * Only index 0, "__typename", is handled in the first pass.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsSection {
        // Remains null if the object has no "__typename", which leads to missingField after the
        // fragment is read.
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // Runs on the rewound reader, so SportListAdapter reads the object from its start rather
        // than from where the first loop stopped.
        val sportsFragment = SportListAdapter.fromJson(reader, customScalarAdapters)
        // Checked only after the fragment is parsed. An error inside SportListAdapter surfaces
        // before this one.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return SportsSection(
            typename = typename,
            sportsFragment = sportsFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsSection) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Writes the fragment's fields right after "__typename", inside the object the caller
        // opened.
        SportListAdapter.toJson(writer, customScalarAdapters, value.sportsFragment)
    }
}
