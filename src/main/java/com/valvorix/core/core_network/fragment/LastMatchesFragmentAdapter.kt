/*
 * Reads and writes StandingLineWithAwayFragment, which carries its own __typename and
 * lastAwayMatches plus an embedded TableLineFragment taken from the same JSON object. fromJson
 * scans the object once for its two own fields, rewinds, and hands the whole object to
 * StandingAdapter. toJson writes the two own fields and then lets StandingAdapter add its fields
 * into that same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object LastMatchesFragmentAdapter : Adapter<StandingLineWithAwayFragment> {
    private val RESPONSE_NAMES = listOf("__typename", "lastAwayMatches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StandingLineWithAwayFragment {
        var __typename: String? = null
        var lastAwayMatches: StandingLineWithAwayFragment.LastAwayMatches? = null
        var tableLineFragment: TableLineFragment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastAwayMatches = LastFiveSeasonAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The embedded fragment is read again from the start of the same object
        reader.rewind()
        // The reader must support rewind for this to work. tableLineFragment comes straight from
        // StandingAdapter's result, and unlike the two fields below it gets no missingField check.
        tableLineFragment = StandingAdapter.fromJson(reader, customScalarAdapters)

        __typename ?: missingField(reader, "__typename")

        lastAwayMatches ?: missingField(reader, "lastAwayMatches")

        return StandingLineWithAwayFragment(
            __typename = __typename,
            lastAwayMatches = lastAwayMatches,
            tableLineFragment = tableLineFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StandingLineWithAwayFragment
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("lastAwayMatches")
        LastFiveSeasonAdapter2.obj().toJson(writer, customScalarAdapters, value.lastAwayMatches)
        // No name is written before this call, so the fragment's fields land directly in the
        // current object rather than in a nested one.
        StandingAdapter.toJson(writer, customScalarAdapters, value.tableLineFragment)
    }
}
