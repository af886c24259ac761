package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetPlayerLastMatchStatInfoQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerLastMatchStatInfoQuery.Stat_player
import com.valvorix.core.core_network.fragment.FragmentAdapter

/**
 * Reads a GetPlayerLastMatchStatInfoQuery.Stat_player made of __typename, an optional lastMatches list and a fragment taken from
 * the same object.
 */
internal object LastMatchesAdapter : Adapter<GetPlayerLastMatchStatInfoQuery.Stat_player> {
    private val responseNames: List<String> = listOf("__typename", "lastMatches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetPlayerLastMatchStatInfoQuery.Stat_player {
        var typename_: String? = null
        var lastMatches: List<GetPlayerLastMatchStatInfoQuery.LastMatch>? = null
        loop@while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                // The list may be null (its elements may not), and a missing lastMatches key leaves
                // it null without an error.
                1 -> lastMatches = MatchAdapter2.obj().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment's fields are read again from the start of the same object
        reader.rewind()
        // The loop above must finish first, since after the rewind FragmentAdapter starts again at
        // the object's first key.
        val playerMatchStatInfoNameFragment = FragmentAdapter.fromJson(reader, customScalarAdapters)

        return GetPlayerLastMatchStatInfoQuery.Stat_player(
          __typename = typename_ ?: missingField(reader, "__typename"),
          lastMatches = lastMatches,
          playerMatchStatInfoNameFragment = playerMatchStatInfoNameFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerLastMatchStatInfoQuery.Stat_player) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("lastMatches")
        // lastMatches is always written, as null when absent, before the fragment fields that
        // follow without a name.
        MatchAdapter2.obj().list().nullable()
            .toJson(writer, customScalarAdapters, value.lastMatches)

        FragmentAdapter.toJson(writer, customScalarAdapters, value.playerMatchStatInfoNameFragment)
    }
}
