/*
 * Converts a standings line that carries a total-matches block between JSON and
 * StandingLineWithTotalFragment. fromJson reads __typename and lastTotalMatches itself, then
 * rewinds the reader so StandingAdapter can parse the same object from its start into
 * tableLineFragment. Both of its own fields are required. toJson writes them and then lets
 * StandingAdapter add its fields to the same object, without a key of its own.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object TotalMatchesFragmentAdapter : Adapter<StandingLineWithTotalFragment> {
    private val RESPONSE_KEYS: List<String> = listOf("__typename", "lastTotalMatches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            StandingLineWithTotalFragment {
        var _typename: String? = null
        var _lastTotalMatches: StandingLineWithTotalFragment.LastTotalMatches? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads lastTotalMatches as a nested object with LastFiveSeasonAdapter.
                // There is no nullable() wrapper here, and the check below rejects a missing key.
                1 -> _lastTotalMatches =
                        LastFiveSeasonAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start
        reader.rewind()
        // This runs before the missing-field checks. So when __typename or lastTotalMatches is
        // missing, StandingAdapter has already read the object, and any error it raises comes
        // first.
        val tableLineFragment = StandingAdapter.fromJson(reader, customScalarAdapters)
        if (_typename == null) {
            // assume type for typename is 'NonNullType'
            throw missingField(reader, "__typename")
        }

        if (_lastTotalMatches == null) {
            // assume type for lastTotalMatches is 'NonNullType'
            throw missingField(reader, "lastTotalMatches")
        }

        return StandingLineWithTotalFragment(
            __typename = _typename,
            lastTotalMatches = _lastTotalMatches,
            tableLineFragment = tableLineFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StandingLineWithTotalFragment,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("lastTotalMatches")
        LastFiveSeasonAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.lastTotalMatches
        )

        // No name is written first, so the nested fragment's fields go straight into the object
        // that is already open, next to __typename and lastTotalMatches.
        StandingAdapter.toJson(writer, customScalarAdapters, value.tableLineFragment)
    }
}
