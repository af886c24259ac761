/*
 * Converts a squad player's Tag, reading __typename and id directly and then handing the whole
 * object to ItemAdapter to get tagPersonInfoFragment. Both direct fields are required: if either
 * is still null after the loop, missingField throws. toJson writes the two keys and then lets
 * ItemAdapter add its fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TeamLiteFragmentAdapter : Adapter<MatchSquadPlayerFragment.Tag> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSquadPlayerFragment.Tag {
        var __typename: String? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Any result other than 0 or 1 ends the loop, and the rewind below brings the
                // reader back to the start of the object.
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields live in the same object, so read it again from the start
        reader.rewind()
        // Because it reads from the first key, ItemAdapter sees __typename and id again, alongside
        // its own fields.
        val tagPersonInfoFragment = ItemAdapter.fromJson(reader, customScalarAdapters)
        return MatchSquadPlayerFragment.Tag(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            tagPersonInfoFragment = tagPersonInfoFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchSquadPlayerFragment.Tag) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // No name is written before this call, so ItemAdapter's keys land beside __typename and id
        // in one object.
        ItemAdapter.toJson(writer, customScalarAdapters, value.tagPersonInfoFragment)
    }

}
