/*
 * Parses and writes the Data root of GetTournamentsRecommendationsQuery, which is a single
 * required tagQueries object. RecommendationListAdapter reads and writes its contents inside an
 * obj() wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery

internal object TagQueriesAdapter4 : Adapter<GetTournamentsRecommendationsQuery.Data> {
    private val FIELD_NAMES = listOf("tagQueries")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTournamentsRecommendationsQuery.Data {
        // Stays null unless the tagQueries key is matched, and a repeated key keeps the later
        // value.
        var _tagQueries: GetTournamentsRecommendationsQuery.TagQueries? = null
        UNKNOWN@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _tagQueries = RecommendationListAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@UNKNOWN
            }
        }
        // If the object has no tagQueries, missingField throws and no Data is built.
        return GetTournamentsRecommendationsQuery.Data(
            tagQueries = _tagQueries ?: missingField(reader, "tagQueries")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentsRecommendationsQuery.Data
    ) {
        // The key written here must match FIELD_NAMES so that fromJson can read this output back.
        writer.name("tagQueries")
        RecommendationListAdapter.obj().toJson(writer, customScalarAdapters, value.tagQueries)
    }

}
