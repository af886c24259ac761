/*
 * Maps the JSON of an object holding three lists of recent-match groups to LastMatchesData, giving
 * each list its own element adapter. Every list is required and non-null. fromJson reads the keys
 * in any order, while write emits last5Matches, last10Matches and lastSeasonsGroup in that order.
 * Each element adapter is wrapped with obj(true), so every array element is buffered before it is
 * read. The read and write paths use the same wrappers, so the two stay symmetric.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object LastMatchesAdapter : Adapter<LastMatchesData> {
    /**
     * The index order here matches the when branches in fromJson.
     */
    private val FIELDS: List<String> = listOf("last5Matches", "last10Matches", "lastSeasonsGroup")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): LastMatchesData {
        var last5Matches: List<LastMatchesData.SummaryStats>? = null
        var last10Matches: List<LastMatchesData.Detail>? = null
        var lastSeasonsGroup: List<LastMatchesData.Content>? = null
        // Unknown keys are skipped, and the loop ends when selectName returns -1 at the end of the
        // object. An empty array gives an empty list, which passes the null checks below.
        while (true) {
            when (reader.selectName(FIELDS)) {
                0 -> {
                    last5Matches =
                        LastMatchesSummaryStatsAdapter.obj(true).list()
                            .fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    last10Matches =
                        TypenameAndDetailFragmentAdapter.obj(true).list()
                            .fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    lastSeasonsGroup =
                        ContentFragmentAdapter.obj(true).list()
                            .fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // A list that never appeared stays null, and missingField throws, naming that key.
        return LastMatchesData(
            last5Matches = last5Matches ?: missingField(reader, "last5Matches"),
            last10Matches = last10Matches ?: missingField(reader, "last10Matches"),
            lastSeasonsGroup = lastSeasonsGroup ?: missingField(reader, "lastSeasonsGroup"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LastMatchesData,
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LastMatchesData,
    ) {
        writer.name("last5Matches")
        LastMatchesSummaryStatsAdapter.obj(true).list()
            .toJson(writer, customScalarAdapters, value.last5Matches)
        writer.name("last10Matches")
        TypenameAndDetailFragmentAdapter.obj(true).list()
            .toJson(writer, customScalarAdapters, value.last10Matches)
        writer.name("lastSeasonsGroup")
        ContentFragmentAdapter.obj(true).list()
            .toJson(writer, customScalarAdapters, value.lastSeasonsGroup)
    }
}
