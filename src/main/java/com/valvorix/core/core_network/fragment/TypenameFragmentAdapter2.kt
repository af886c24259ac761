/*
 * Decodes a last-five-season entry by reading its __typename and then parsing the same JSON object
 * again with MatchResultAdapter2 to get the embedded match-result fragment. Writing follows the
 * same order: __typename first, then the fragment's fields into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameFragmentAdapter2 : Adapter<StandingLineWithTotalFragment.LastFiveSeason> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StandingLineWithTotalFragment.LastFiveSeason {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment is read from the same object again
        reader.rewind()
        val lastMatchResultFragment = MatchResultAdapter2.fromJson(reader, customScalarAdapters)
        // This check runs after the fragment parse, so a missing __typename is reported only once
        // MatchResultAdapter2 has finished reading.
        val __typename = typename ?: missingField(reader, "__typename")
        return StandingLineWithTotalFragment.LastFiveSeason(__typename = __typename,lastMatchResultFragment = lastMatchResultFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: StandingLineWithTotalFragment.LastFiveSeason,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MatchResultAdapter2.toJson(writer, customScalarAdapters, value.lastMatchResultFragment)
    }
}
