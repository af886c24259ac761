/*
 * Converts GetTeamInformationQuery.StatTagQueries, an object with two required nested objects.
 * stat is handled by FootballAdapter28 and tagQueries by RecommendationListAdapter3, each wrapped
 * by obj() so it reads and writes its own braces. fromJson collects the two in any order and
 * checks both at the end. toJson hands off to write, which emits stat before tagQueries into an
 * object the caller opens.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamInformationQuery

object StatTagQueriesAdapter : Adapter<GetTeamInformationQuery.StatTagQueries> {
    private val RESPONSE_NAMES = listOf("stat", "tagQueries")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamInformationQuery.StatTagQueries {
        var stat: GetTeamInformationQuery.FootballItem? = null
        var tagQueries: GetTeamInformationQuery.TagQueries? = null

        // Ends when selectName returns a value other than 0 or 1; a key seen twice keeps its last
        // value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballAdapter28.obj().fromJson(reader, customScalarAdapters) as GetTeamInformationQuery.FootballItem
                1 -> tagQueries = RecommendationListAdapter3.obj().fromJson(reader, customScalarAdapters) as GetTeamInformationQuery.TagQueries
                else -> break
            }
        }
        // If either key never appeared, missingField throws with that field's name, so a partial
        // object produces no result.
        return GetTeamInformationQuery.StatTagQueries(
            stat = stat ?: missingField(reader, "stat"),
            tagQueries = tagQueries ?: missingField(reader, "tagQueries")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamInformationQuery.StatTagQueries
    ) {
        write(writer, customScalarAdapters, value)
    }


    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamInformationQuery.StatTagQueries
    ) {
        writer.name("stat")
        FootballAdapter28.obj().toJson(writer, customScalarAdapters, value.stat)
        writer.name("tagQueries")
        RecommendationListAdapter3.obj().toJson(writer, customScalarAdapters, value.tagQueries)
    }
}
