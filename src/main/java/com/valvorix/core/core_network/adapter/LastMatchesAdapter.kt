package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerLastMatchStatInfoQuery.Player
import com.valvorix.core.core_network.GetPlayerLastMatchStatInfoQuery.StatPlayer
import com.valvorix.core.core_network.fragment.FragmentAdapter

/**
 * Reads a StatPlayer made of __typename, an optional lastMatches list and a fragment taken from
 * the same object.
 */
internal object LastMatchesAdapter : Adapter<StatPlayer> {
    private val responseNames: List<String> = listOf("__typename", "lastMatches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            StatPlayer {
        var typename_: String? = null
        var lastMatches: List<Player?>? = null
        loop@while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                // Both the list and its elements may be null, and a missing lastMatches key leaves
                // it null without an error.
                1 -> lastMatches = PlayerAdapter.obj().nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment's fields are read again from the start of the same object
        reader.rewind()
        // The loop above must finish first, since after the rewind FragmentAdapter starts again at
        // the object's first key.
        val playerMatchStatInfoNameFragment = FragmentAdapter.fromJson(reader, customScalarAdapters)

        return StatPlayer(
          typename = typename_ ?: missingField(reader, "__typename"),
          lastMatches = lastMatches,
          playerMatchStatInfoNameFragment = playerMatchStatInfoNameFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: StatPlayer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("lastMatches")
        // lastMatches is always written, as null when absent, before the fragment fields that
        // follow without a name.
        PlayerAdapter.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.lastMatches)

        FragmentAdapter.toJson(writer, customScalarAdapters, value.playerMatchStatInfoNameFragment)
    }
}
