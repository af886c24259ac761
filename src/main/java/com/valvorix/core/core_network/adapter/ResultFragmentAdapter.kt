/*
 * Builds GetMatchesByCountryQuery.Match from a JSON object that holds __typename alongside the
 * fields of a fragment parsed by MatchFragmentAdapter2, and writes it back the same way. Reading
 * takes two passes: the loop looks only for __typename, then reader.rewind() resets to the start
 * of the object so MatchFragmentAdapter2 sees every field, __typename included. Because of this
 * order, the reader given to fromJson has to be rewindable.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchesByCountryQuery
import com.valvorix.core.core_network.fragment.MatchFragmentAdapter2

internal object ResultFragmentAdapter : Adapter<GetMatchesByCountryQuery.Match> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchesByCountryQuery.Match {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        val matchLiteTeaserDataFragment = MatchFragmentAdapter2.fromJson(reader, customScalarAdapters)

        return GetMatchesByCountryQuery.Match(
            __typename = typename ?: missingField(reader, "__typename"),
            matchLiteTeaserDataFragment = matchLiteTeaserDataFragment
        )
    }

    /**
     * The fragment's fields are written after __typename into the same object, not into a nested
     * one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchesByCountryQuery.Match) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MatchFragmentAdapter2.toJson(writer, customScalarAdapters, value.matchLiteTeaserDataFragment)
    }
}
