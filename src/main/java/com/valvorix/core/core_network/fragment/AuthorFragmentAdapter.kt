/*
 * Decodes and encodes an author object that carries a __typename field plus the fields of a team
 * fragment, all in one JSON object. fromJson first collects __typename, rewinds the reader, then
 * hands the whole object to TeamScoreFragmentAdapter. toJson writes __typename and lets the same
 * adapter add its fields to the object the caller has already opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AuthorFragmentAdapter : Adapter<AuthorFragment.AuthorData> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorFragment.AuthorData {
        var typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment adapter reads the same object again from its start.
        reader.rewind()

        val teamShortFragment: TeamShortFragment = TeamScoreFragmentAdapter.fromJson(reader, customScalarAdapters)

        // missingField throws, so past this line typename is non-null. The check runs only after
        // the fragment has been read.
        typename ?: missingField(reader, "__typename")

        return AuthorFragment.AuthorData(
            typename = typename,
            teamShortData = teamShortFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuthorFragment.AuthorData
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        TeamScoreFragmentAdapter.toJson(writer, customScalarAdapters, value.teamShortData)
    }
}
