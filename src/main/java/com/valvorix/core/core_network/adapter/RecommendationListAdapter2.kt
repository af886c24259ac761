/*
 * Decodes and encodes the tag-queries object of GetTagsRecommendationsQuery, whose only field is
 * an optional recommendationList read by SeasonListsAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagsRecommendationsQuery

internal object RecommendationListAdapter2 : Adapter<GetTagsRecommendationsQuery.TagQueries> {
    private val RESPONSE_NAMES = listOf("recommendationList")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagsRecommendationsQuery.TagQueries {
        var recommendationList: GetTagsRecommendationsQuery.RecommendationList? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into null; otherwise obj() reads the nested
                // object's fields through SeasonListsAdapter.
                0 -> recommendationList = com.valvorix.core.core_network.adapter.SeasonListsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent recommendationList is not an error here: like an explicit null, it gives
        // TagQueries with a null list.
        return GetTagsRecommendationsQuery.TagQueries(
            recommendationList = recommendationList
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagsRecommendationsQuery.TagQueries
    ) {
        writer.name("recommendationList")
        // The name is always written, with JSON null when recommendationList is null.
        com.valvorix.core.core_network.adapter.SeasonListsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.recommendationList)
    }
}
