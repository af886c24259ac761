/*
 * Converts GetPlayerMatchStatInfoQuery.Stat_player, which combines a __typename string with a
 * fragment, to and from JSON. Both parts live in one JSON object. toJson writes __typename and
 * then lets FragmentAdapter add its own fields to that same object, while fromJson reads
 * __typename, rewinds, and passes the whole object to FragmentAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery.Stat_player
import com.valvorix.core.core_network.fragment.FragmentAdapter

internal object TypenameAdapter3 : Adapter<GetPlayerMatchStatInfoQuery.Stat_player> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerMatchStatInfoQuery.Stat_player) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        FragmentAdapter.toJson(writer, customScalarAdapters, value.playerMatchStatInfoNameFragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerMatchStatInfoQuery.Stat_player {
        var typename: String? = null
        // This loop consumes the object to its end and skips the fragment's fields along the way,
        // so FragmentAdapter can see them only after the reader returns to the start.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields are read from the same object again
        reader.rewind()

        val playerMatchStatInfoNameFragment = FragmentAdapter.fromJson(reader, customScalarAdapters)

        // __typename is checked only after the fragment has been read, so when it is absent
        // missingField throws only once FragmentAdapter has finished.
        return GetPlayerMatchStatInfoQuery.Stat_player(typename ?: missingField(reader, "__typename"), playerMatchStatInfoNameFragment)
    }
}
