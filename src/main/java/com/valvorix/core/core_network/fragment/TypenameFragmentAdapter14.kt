/*
 * Builds MatchShortDataFragment.Home in two passes over one JSON object: the first picks out
 * __typename, then after a rewind TeamScoreFragmentAdapter reads the whole object again for its
 * own fields.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameFragmentAdapter14 : Adapter<MatchShortDataFragment.Home> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchShortDataFragment.Home {
        var __typename: String? = null
        // Only index 0 exists, so any other selectName result ends this first pass.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // The reactions fragment reads the same object again from its start
        reader.rewind()
        // rewind only works if the caller handed in a buffered reader, such as one made by
        // obj(true).
        val reactionsFragment = TeamScoreFragmentAdapter.fromJson(reader, customScalarAdapters)

        return MatchShortDataFragment.Home(
            __typename = __typename ?: missingField(reader, "__typename"),matchTeamShortDataFragment = reactionsFragment

        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchShortDataFragment.Home
    ) {
        // On write the fragment's fields follow __typename inside the same object, with no key of
        // their own.
        writer.name("__typename")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.__typename
        )
        TeamScoreFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeamShortDataFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
