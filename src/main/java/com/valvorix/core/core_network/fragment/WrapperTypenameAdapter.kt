/*
 * Decodes MatchShortTeaserDataFragment.Away by reading __typename, rewinding to the object's start
 * and passing the whole object to TeamScoreFragmentAdapter. toJson writes the same flat shape
 * back.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object WrapperTypenameAdapter : Adapter<MatchShortTeaserDataFragment.Away> {
    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchShortTeaserDataFragment.Away {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The same object is read again by the fragment adapter
        reader.rewind()
        val nextBoolean = TeamScoreFragmentAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
        // The JSON key is __typename but the model field is named typename; a missing key throws
        // through missingField only after the fragment has been read.
        return MatchShortTeaserDataFragment.Away(
            typename = typename ?: missingField(reader, "__typename"),
            matchTeamShortDataFragment = nextBoolean
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchShortTeaserDataFragment.Away) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No name precedes this call, so the score fragment's fields are written into the same
        // object as __typename.
        TeamScoreFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeamShortDataFragment)
    }
}
