/*
 * Reads and writes MatchWidgetTeamDetailFragment.Tag, whose __typename and id come from the
 * object's own keys while tagPersonInfoFragment is parsed by ItemAdapter from that same object.
 * fromJson scans the object once for the two strings, rewinds, then hands the whole object to
 * ItemAdapter. toJson mirrors this by writing the two keys and letting ItemAdapter add its fields
 * into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MatchIdFragmentAdapter : Adapter<MatchWidgetTeamDetailFragment.Tag> {

    private val RESPONSE_NAMES = listOf("__typename", "id")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchWidgetTeamDetailFragment.Tag {
        var typename: String? = null
        var id: String? = null
        // Index 0 is __typename and 1 is id, following the order of RESPONSE_NAMES; the loop stops
        // on any other result.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // The person info fragment is read from the same object again
        reader.rewind()
        val tagPersonInfoFragment = ItemAdapter.fromJson(reader, customScalarAdapters)
        // Both strings are required: if either key never appeared, missingField throws with that
        // field name instead of building a Tag.
        return MatchWidgetTeamDetailFragment.Tag(
            __typename = typename ?: missingField(reader, "__typename"),id = id ?: missingField(reader, "id"),tagPersonInfoFragment = tagPersonInfoFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchWidgetTeamDetailFragment.Tag,
    ) {
        value.apply {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, this.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, this.id)
            // No writer.name precedes this call, so the fragment's fields land beside __typename
            // and id rather than under a key of their own.
            ItemAdapter.toJson(writer, customScalarAdapters, this.tagPersonInfoFragment)
        }
    }
}
