/*
 * Converts a team tag that carries __typename, id and an embedded fragment. fromJson reads the two
 * strings, and once selectName signals the end of the object it rewinds, hands the same object to
 * TournamentFragmentAdapter4 and returns from inside the loop. toJson writes the two strings and
 * lets the fragment adapter append its fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameIdFragmentAdapter2 : Adapter<MatchTeamFragment.Tag> {
    private val RESPONSE_NAMES = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamFragment.Tag {
        var __typename: String? = null
        var id: String? = null

        while (true) {
            // A repeated __typename or id keeps the last value; other keys are skipped and left
            // for the fragment adapter.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // The fragment reads its fields from the same object again
                    reader.rewind()
                    val tagTeamInfoFragment = TournamentFragmentAdapter4.fromJson(reader, customScalarAdapters)
                    // The fragment is parsed before the missingField checks, so a tag missing id
                    // fails only after TournamentFragmentAdapter4 has read the object.
                    return MatchTeamFragment.Tag(
                        __typename = __typename ?: missingField(reader, "__typename"),
                        id = id ?: missingField(reader, "id"),
                        tagTeamInfoFragment = tagTeamInfoFragment
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamFragment.Tag) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        TournamentFragmentAdapter4.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
    }
}
