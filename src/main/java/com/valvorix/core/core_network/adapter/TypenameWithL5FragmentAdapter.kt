/*
 * Converts the versus object of the match home-tab query, which pairs its __typename with the
 * fields of the match-meetings fragment. fromJson reads the object twice: once for __typename,
 * then again from the start for MatchesStatAdapter. toJson writes __typename and lets
 * MatchesStatAdapter.write add the fragment's fields to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.MatchesStatAdapter

public object TypenameWithL5FragmentAdapter : com.apollographql.apollo.api.Adapter<GetMatchHomeTabDataQuery.Versus> {
    private val RESPONSE_NAMES = listOf("__typename")

    override public fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetMatchHomeTabDataQuery.Versus {
        var typename_: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename_ = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without this rewind, MatchesStatAdapter would start where the first pass stopped and
        // miss fields. The reader must therefore support rewinding.
        reader.rewind()
        val matchMeetingsFragment = MatchesStatAdapter.fromJson(reader, customScalarAdapters)
        // This check runs after the fragment has been parsed. A missing __typename is reported
        // only once the fragment read has finished.
        if (typename_ == null) {
            com.apollographql.apollo.api.missingField(reader, "__typename")
        }
        return GetMatchHomeTabDataQuery.Versus (
    __typename = typename_!!,
    matchMeetingsFragment = matchMeetingsFragment
        )
    }

    override public fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        `value`: GetMatchHomeTabDataQuery.Versus,
    ) {
            writer.name("__typename")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MatchesStatAdapter.write(writer, customScalarAdapters,value.matchMeetingsFragment)
    }
}
