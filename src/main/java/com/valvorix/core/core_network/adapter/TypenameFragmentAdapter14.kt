/*
 * Reads a GetTeamMatchesBySeasonsIdQuery.Match as its __typename plus a MatchShortDataFragment
 * that NextMatchFragmentAdapter builds from the same JSON object, and writes both back into one
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamMatchesBySeasonsIdQuery
import com.valvorix.core.core_network.fragment.MatchShortDataFragment
import com.valvorix.core.core_network.fragment.NextMatchFragmentAdapter

object TypenameFragmentAdapter14 : Adapter<GetTeamMatchesBySeasonsIdQuery.Match> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamMatchesBySeasonsIdQuery.Match {
        var typename: String? = null
        var matchShortDataFragment: MatchShortDataFragment? = null
        // This pass looks up only __typename and stops at the first result that is not index 0.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind returns the reader to the object's start so the fragment adapter sees every
        // field, including those passed over above. The reader must therefore support rewinding,
        // as a buffered one from obj(true) does.
        reader.rewind()
        matchShortDataFragment = NextMatchFragmentAdapter.fromJson(reader, customScalarAdapters)

        return GetTeamMatchesBySeasonsIdQuery.Match(
            __typename = typename ?: missingField(reader, "__typename"),
            matchShortDataFragment = matchShortDataFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamMatchesBySeasonsIdQuery.Match
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment's fields are written straight into the current object after __typename,
        // with no key of their own.
        NextMatchFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
    }
}
