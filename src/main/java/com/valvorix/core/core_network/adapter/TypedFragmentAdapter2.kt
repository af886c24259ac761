/*
 * Builds the StatMatchLite object of the match home-tab query from "__typename" plus fragment
 * fields that TeamsFragmentAdapter reads. fromJson makes two passes over one JSON object: the
 * first picks out "__typename", then the reader is rewound and the fragment adapter parses the
 * whole object again. writeValue mirrors this by writing "__typename" and letting the fragment
 * adapter write its fields into the same object, with no nested name.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.TeamsFragmentAdapter

object TypedFragmentAdapter2 : Adapter<GetMatchHomeTabDataQuery.StatMatchLite> {
    /**
     * Only "__typename" is picked out on the first pass. Any other result from selectName ends
     * that pass.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHomeTabDataQuery.StatMatchLite) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHomeTabDataQuery.StatMatchLite {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read again from the start of the same object
        reader.rewind()
        // This needs a reader that supports rewind. The fragment's fields sit at the top level of
        // the same JSON object, not under a key of their own.
        val matchTeams = TeamsFragmentAdapter.fromJson(reader, customScalarAdapters)
        // The "__typename" check runs after the fragment read, so a missing "__typename" still
        // lets the fragment parse before missingField throws.
        return GetMatchHomeTabDataQuery.StatMatchLite(
            __typename = typename ?: missingField(reader, "__typename"),
            matchTeams = matchTeams
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHomeTabDataQuery.StatMatchLite) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No writer.name call comes before this, so TeamsFragmentAdapter writes its own field
        // names into the object that already holds "__typename".
        TeamsFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeams)
    }
}
