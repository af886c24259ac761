/*
 * Builds GetMatchPollQuery.MatchPollData from one JSON object in two passes: a loop that pulls out
 * __typename, then a rewind so MatchPollFragmentAdapter can parse the fragment fields from the
 * same object. writeTypenameFragment writes __typename followed by the fragment's fields into the
 * caller's open object and adds no braces itself.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchPollQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchPollQuery.MatchPollData
import com.valvorix.core.core_network.fragment.MatchPollFragmentAdapter

/**
 * GetMatchPollQuery.MatchPollData holds __typename and the MatchPollFragment fields, both taken from one JSON object.
 */
internal object TypenameFragmentAdapter33 : Adapter<GetMatchPollQuery.MatchPollData> {

    /**
     * Only __typename is listed, so every other key is skipped during the first pass and left for
     * the fragment adapter.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchPollQuery.MatchPollData {
        var typename: String? = null
        while (true) {
            // When the object runs out of fields, selectName returns -1, which stops the loop
            // before the rewind.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object again
        reader.rewind()
        // The fragment is parsed before the typename is checked, so missingField reports a missing
        // __typename only after this call returns.
        val matchPollFragment = MatchPollFragmentAdapter.fromJson(reader, customScalarAdapters)
        return GetMatchPollQuery.MatchPollData(
            __typename = typename ?: missingField(reader, "__typename"),
            matchPollFragment = matchPollFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchPollQuery.MatchPollData,
    ) {
        writeTypenameFragment(writer, customScalarAdapters, value)
    }

    fun writeTypenameFragment(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchPollQuery.MatchPollData,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MatchPollFragmentAdapter.toJson(writer, customScalarAdapters, value.matchPollFragment)
    }
}
