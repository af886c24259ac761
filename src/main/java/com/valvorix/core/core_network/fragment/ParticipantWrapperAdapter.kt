/*
 * Reads and writes StandingLineWithAwayFragment.LastFiveSeason as __typename plus a
 * lastMatchResultFragment taken from the same JSON object. fromJson first picks out __typename,
 * rewinds the reader, then lets MatchResultAdapter2 parse the whole object again, while toJson
 * writes __typename and then the fragment's own fields into that same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ParticipantWrapperAdapter : Adapter<StandingLineWithAwayFragment.LastFiveSeason> {

    private val fieldNames = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StandingLineWithAwayFragment.LastFiveSeason {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object, so start it over
        reader.rewind()
        // Without the rewind above, this pass would start at the end of the object that the loop
        // already consumed.
        val lastMatchResultFragment = MatchResultAdapter2.fromJson(
            reader,
            customScalarAdapters
        )

        // A missing __typename is only reported once the fragment has been parsed.
        if (__typename == null) {
            missingField(reader, "__typename")
        }

        return StandingLineWithAwayFragment.LastFiveSeason(
            __typename = __typename,lastMatchResultFragment = lastMatchResultFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StandingLineWithAwayFragment.LastFiveSeason
    ) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.__typename
        )
        // The fragment's fields are added without a name of their own, so the output is one flat
        // object.
        MatchResultAdapter2.toJson(
            writer,
            customScalarAdapters,
            value.lastMatchResultFragment
        )
    }
}
