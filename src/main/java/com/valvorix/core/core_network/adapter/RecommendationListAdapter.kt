/*
 * Converts GetTournamentsRecommendationsQuery.TagQueries to and from a JSON object with one
 * optional key, recommendationList. Its value goes through TournamentListsAdapter wrapped by obj()
 * and then nullable(), so a JSON null is written and read as a null field. fromJson runs a
 * selectName loop over that one key and never calls missingField.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery.RecommendationList
import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery.TagQueries

object RecommendationListAdapter : Adapter<TagQueries> {
    private val RESPONSE_NAMES = listOf("recommendationList")


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagQueries
    ) {
        write(writer = writer, customScalarAdapters = customScalarAdapters, value = value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagQueries
    ) {
        writer.name("recommendationList")
        TournamentListsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.recommendationList)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TagQueries {
        var recommendationList: RecommendationList? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> recommendationList = TournamentListsAdapter.obj().nullable().fromJson(
                    reader, customScalarAdapters,
                )

                else -> break
            }
        }
        // A TagQueries with recommendationList null is returned both when the key is absent and
        // when it holds null.
        return TagQueries(recommendationList = recommendationList)
    }
}
