/*
 * Builds a tag-recommendation Club from JSON in two passes: first it picks out __typename, then it
 * rewinds to the object's start and lets TagAdapter2 parse the same object into
 * searchTagModelFragment. Writing mirrors this, emitting __typename and then letting TagAdapter2
 * add its fields to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTagsRecommendationsQuery
import com.valvorix.core.core_network.fragment.TagAdapter2

object ClubAdapter : Adapter<GetTagsRecommendationsQuery.Club> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagsRecommendationsQuery.Club {
        var typename: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again from its start for the fragment fields
        val searchTagModelFragment = reader.rewind().let { TagAdapter2.fromJson(reader, customScalarAdapters) }

        // The rewind needs a reader that can return to the object's start, such as a buffered map
        // reader. The fragment pass runs before this check, so a missing __typename is reported
        // only after TagAdapter2 has read the object.
        return GetTagsRecommendationsQuery.Club(
            __typename = typename ?: missingField(reader, "__typename"),
            searchTagModelFragment = searchTagModelFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagsRecommendationsQuery.Club) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TagAdapter2.toJson(writer, customScalarAdapters, value.searchTagModelFragment)
    }
}
