/*
 * Decodes a MatchTeamInfoFragment.Tag by reading the same JSON object twice. The first pass reads
 * __typename and id; after a rewind, TournamentFragmentAdapter4 parses the object into the nested
 * fragment. Writing mirrors this: both fields are emitted, then that adapter adds its own fields
 * to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedIdAdapter : Adapter<MatchTeamInfoFragment.Tag> {
    private val RESPONSE_NAMES = listOf<String>(
        "__typename",
        "id"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamInfoFragment.Tag
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchTeamInfoFragment.Tag {
        var typename: kotlin.String? = null
        var id: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding returns the reader to the start of this object. This needs a reader that can
        // rewind, such as the buffered one obj(true) supplies.
        reader.rewind()
        val tagTeamInfoFragment = TournamentFragmentAdapter4.fromJson(reader, customScalarAdapters)
        // These checks run after the fragment has been parsed, so an error from that adapter
        // surfaces before a missing __typename or id.
        require(
            typename != null) {
            missingField(reader, "__typename")
        }
        require(
            id != null) {
            missingField(reader, "id")
        }
        return MatchTeamInfoFragment.Tag(__typename =
            typename, id =
            id, tagTeamInfoFragment =
            tagTeamInfoFragment
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamInfoFragment.Tag
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // No new object is opened here, so the fragment's fields land beside __typename and id.
        TournamentFragmentAdapter4.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
    }
}
