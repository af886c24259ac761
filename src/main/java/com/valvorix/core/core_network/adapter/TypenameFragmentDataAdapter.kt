/*
 * Decodes one JSON object in two passes. A scan picks out __typename, and then a rewind lets
 * PlayerCareerEntryAdapter parse the whole object from its start. toJson writes __typename and
 * then lets PlayerCareerEntryAdapter add its fields to that same object, so the JSON stays flat.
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
 * Builds GetPlayersCareerQuery.National from its __typename plus a PlayerCareerEntry fragment read from the
 * same JSON object.
 */
internal object TypenameFragmentDataAdapter : Adapter<GetPlayersCareerQuery.National> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersCareerQuery.National {
        var typename: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment is read from the same object, so start over
        reader.rewind()
        // The rewind above relies on a buffered reader, such as one produced by obj(true). The
        // parsed result is kept as defaultValueHolderFragment.
        val defaultValueHolderFragment = PlayerCareerEntryAdapter.fromJson(reader, customScalarAdapters)

        // missingField is reached only after the fragment parse succeeds. A malformed fragment
        // therefore fails before a missing __typename is reported.
        return GetPlayersCareerQuery.National(
            __typename = typename ?: missingField(reader, "__typename"),
            defaultValueHolderFragment = defaultValueHolderFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersCareerQuery.National) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PlayerCareerEntryAdapter.toJson(writer, customScalarAdapters, value.defaultValueHolderFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
