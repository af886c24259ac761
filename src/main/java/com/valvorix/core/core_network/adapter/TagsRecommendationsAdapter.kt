/*
 * Top-level data adapter of the tag recommendations query that turns the response data object into
 * GetTagsRecommendationsQuery.Data and back, with one required nested object.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTagsRecommendationsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagsRecommendationsQuery.Data

/**
 * Same layout as TagTeamHeaderDataAdapter, but "tagQueries" is parsed by
 * RecommendationListAdapter2 into TagQueries.
 */
object TagsRecommendationsAdapter : Adapter<GetTagsRecommendationsQuery.Data> {
    private val RESPONSE_NAMES = listOf("tagQueries")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagsRecommendationsQuery.Data {
        var _tagQueries: GetTagsRecommendationsQuery.TagQueries? = null
        // Each call to selectName returns 0 for "tagQueries", skips any other name, and returns -1
        // once the object is exhausted, which ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _tagQueries = RecommendationListAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the loop ended without seeing "tagQueries", missingField throws, so Data is built
        // only when the nested object was parsed.
        return GetTagsRecommendationsQuery.Data(
            tagQueries = _tagQueries ?: missingField(reader, "tagQueries")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagsRecommendationsQuery.Data
    ) {
        // No object is begun here, so the caller opens the enclosing one and obj() opens the
        // nested one.
        writer.name("tagQueries")
        RecommendationListAdapter2.obj().toJson(writer, customScalarAdapters, value.tagQueries)
    }
}
