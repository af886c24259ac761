/*
 * Reads TagSeasonsFragment.Tag by scanning the object once for __typename, rewinding, and passing
 * the whole object to PageInfoAdapter, whose result fills tagTournamentInfoFragment. Unlike the
 * adapters for optional fragments, this one always parses the fragment, whatever the type name.
 * toJson writes __typename and then lets PageInfoAdapter add its own fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenamedDataAdapter : Adapter<TagSeasonsFragment.Tag> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.Tag {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The first pass consumed every key, so this rewind is needed for PageInfoAdapter to see
        // the fields, and the reader must support it.
        reader.rewind()

        val tournamentInfo = PageInfoAdapter.fromJson(reader, customScalarAdapters)
        // The __typename check runs after PageInfoAdapter has parsed, so a missing type name is
        // reported only after the fragment read has succeeded.
        return TagSeasonsFragment.Tag(
                __typename = typename ?: missingField(reader, "__typename"),
                tagTournamentInfoFragment = tournamentInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeasonsFragment.Tag) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields follow __typename in the same object, with no braces of their own.
        PageInfoAdapter.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
    }
}
