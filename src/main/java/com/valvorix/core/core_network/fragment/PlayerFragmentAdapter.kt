/*
 * Converts a lineup player between JSON and MatchSquadLineUpListFragment.PlayerIn. fromJson
 * gathers five fields in any order; the four string fields are required, while tag is an optional
 * nested object. toJson writes them back in the order of RESPONSE_NAMES, inside an object the
 * caller opens.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PlayerFragmentAdapter : Adapter<MatchSquadLineUpListFragment.PlayerIn> {
    private val RESPONSE_NAMES = listOf("id", "firstName", "lastName", "name", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSquadLineUpListFragment.PlayerIn {
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var name: String? = null
        var tag: MatchSquadLineUpListFragment.Tag1? = null

        while (true) {
            // Indexes 0 to 4 follow RESPONSE_NAMES. Unlisted keys are skipped, -1 at the end of
            // the object breaks out of the loop, and a duplicate key overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the tag object before IdentifiedAdapter reads it, and
                // nullable() maps a JSON null tag to null.
                4 -> tag = IdentifiedAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The checks run in argument order, so when both id and lastName are absent the exception
        // names id.
        return MatchSquadLineUpListFragment.PlayerIn(
            id = id ?: missingField(reader, "id"),
            firstName = firstName ?: missingField(reader, "firstName"),
            lastName = lastName ?: missingField(reader, "lastName"),
            name = name ?: missingField(reader, "name"),
            tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchSquadLineUpListFragment.PlayerIn) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        IdentifiedAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
