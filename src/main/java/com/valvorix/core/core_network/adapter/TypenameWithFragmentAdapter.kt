/*
 * Converts SourceVariables.TeamInfo, which pairs a __typename with a fragment read from the same
 * JSON object. fromJson scans for __typename, then rewinds so that FragmentValueAdapter can read
 * the whole object again. toJson writes both into one object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.SourceVariables
import com.valvorix.core.core_network.fragment.FragmentValueAdapter

internal object TypenameWithFragmentAdapter : com.apollographql.apollo.api.Adapter<SourceVariables.TeamInfo> {
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): SourceVariables.TeamInfo {
        // Null until "__typename" is read; no other key is kept in this first pass.
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

                // The fragment reads its fields from the same object, so start over
                reader.rewind()
        // This reads the object again from its start. That needs a reader able to replay it, such
        // as the buffered one that obj(true) provides.
        val fragmentValue = FragmentValueAdapter.fromJson(reader, customScalarAdapters)

        // The fragment result is stored as teamLastFiveFragment, and a missing __typename makes
        // missingField throw.
        return SourceVariables.TeamInfo(
            __typename = __typename ?: missingField(reader, "__typename"),
            teamLastFiveFragment = fragmentValue)
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: SourceVariables.TeamInfo) {
        writer.name("__typename")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written straight after __typename, in the same object.
        FragmentValueAdapter.toJson(writer, customScalarAdapters, value.teamLastFiveFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
