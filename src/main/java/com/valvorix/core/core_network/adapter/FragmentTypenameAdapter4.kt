/*
 * Builds a GetPlayersCareerQuery.Club by reading one JSON object twice: first for its __typename,
 * then, after a rewind, through PlayerCareerEntryAdapter for the fragment fields. Writing mirrors
 * this by putting __typename and the fragment's fields side by side in the caller's open object,
 * with no braces of its own.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetPlayersCareerQuery
import com.valvorix.core.core_network.fragment.PlayerCareerEntryAdapter

/**
 * GetPlayersCareerQuery.Club holds __typename and the PlayerCareerEntry fragment, both read from one JSON object.
 */
internal object FragmentTypenameAdapter4 : Adapter<GetPlayersCareerQuery.Club> {

    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetPlayersCareerQuery.Club {
        var typename: String? = null
        // The loop consumes the whole object and skips every key but __typename, so the fragment
        // can only be read after the rewind that follows.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object again
        reader.rewind()
        val defaultValueHolderFragment = PlayerCareerEntryAdapter.fromJson(reader, customScalarAdapters)
        // The typename check runs only after the fragment has been parsed, so a missing __typename
        // still makes missingField throw, but only once the fragment read has succeeded.
        return GetPlayersCareerQuery.Club(
            __typename = typename ?: missingField(reader, "__typename"),
            defaultValueHolderFragment = defaultValueHolderFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayersCareerQuery.Club
    ) {
        writeFragmentTypename(writer, customScalarAdapters, value)
    }

    fun writeFragmentTypename(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayersCareerQuery.Club,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PlayerCareerEntryAdapter.toJson(writer, customScalarAdapters, value.defaultValueHolderFragment)
    }
}
