/*
 * Converts MatchSquadLineUpListFragment.Tag1 to and from JSON. It reads the required __typename
 * and id itself, then rewinds the reader so ItemAdapter can parse the same object into
 * tagPersonInfoFragment. Writing mirrors this: both strings are written first, then ItemAdapter
 * adds its own fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdentifiedAdapter : Adapter<MatchSquadLineUpListFragment.Tag1> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSquadLineUpListFragment.Tag1 {
        var __typename: String? = null
        var id: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Rewinding goes back to the start of the current object, so ItemAdapter also sees fields
        // the loop above has already read.
        reader.rewind()
        val tagPersonInfoFragment = ItemAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename or id fails through missingField instead of building a Tag1 with
        // nulls.
        return MatchSquadLineUpListFragment.Tag1(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            tagPersonInfoFragment = tagPersonInfoFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchSquadLineUpListFragment.Tag1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        ItemAdapter.toJson(writer, customScalarAdapters, value.tagPersonInfoFragment)
    }
}
