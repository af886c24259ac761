/*
 * Reads and writes the poll query's data object, which has a single nullable stat_match field
 * decoded by MatchPollFieldAdapter. The field is wrapped by obj() for the braces and by nullable()
 * so that a JSON null passes through as null in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchPollQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object StatMatchDataAdapter : Adapter<GetMatchPollQuery.StatMatchData> {

    private val fieldNames = listOf("stat_match")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchPollQuery.StatMatchData {
        var statMatch: GetMatchPollQuery.MatchPollValue? = null

        // The loop runs only while the next listed name is stat_match, so a missing field simply
        // leaves statMatch null and does not cause an error.
        while (reader.selectName(fieldNames) == 0) {
            statMatch = MatchPollFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }

        return GetMatchPollQuery.StatMatchData(stat_match = statMatch)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchPollQuery.StatMatchData
    ) {
        writer.name("stat_match")
        MatchPollFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat_match)
    }
}
