/*
 * Converts GetMatchHomeTabDataQuery.Round by pairing its __typename with a round fragment that
 * SeasonAdapter parses from the same JSON object. fromJson scans once for __typename, rewinds to
 * the start of the object, then hands the whole object to SeasonAdapter. toJson writes __typename
 * and lets SeasonAdapter append its fields without a key of their own.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.Round
import com.valvorix.core.core_network.fragment.SeasonAdapter

object TypenameWithFragmentTfAdapter : Adapter<GetMatchHomeTabDataQuery.Round> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHomeTabDataQuery.Round {
        var typename: String? = null
        while (true) {
            // Fields other than __typename are not stored in this pass; SeasonAdapter reads them
            // after the rewind.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        val roundFragment = SeasonAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename throws through missingField even though roundFragment was already
        // parsed, so a Round is never built without both.
        return GetMatchHomeTabDataQuery.Round(
            __typename = typename ?: missingField(reader, "__typename"),
            roundFragment = roundFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHomeTabDataQuery.Round) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        SeasonAdapter.toJson(writer, customScalarAdapters, value.roundFragment)
    }
}
