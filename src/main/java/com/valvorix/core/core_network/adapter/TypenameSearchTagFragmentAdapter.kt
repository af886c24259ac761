/*
 * Builds GetTagsRecommendationsQuery.Tournament from one JSON object in two passes. The first
 * reads "__typename"; then the reader is rewound so TagAdapter2 parses the same fields into
 * searchTagModelFragment. Serialising produces one flat object: the __typename key followed by
 * whatever TagAdapter2 writes. Neither direction opens or closes the object itself.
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

object TypenameSearchTagFragmentAdapter :
    Adapter<GetTagsRecommendationsQuery.Tournament> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagsRecommendationsQuery.Tournament {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only index 0 is handled here. The fragment adapter reads all of the object's
                // other fields after the rewind.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object again, starting at its first field.
        reader.rewind()
        val searchTagModelFragment = TagAdapter2
            .fromJson(reader, customScalarAdapters)
        // A missing __typename throws through missingField, but only after TagAdapter2 has already
        // read the object.
        return GetTagsRecommendationsQuery.Tournament(
            __typename = __typename ?: missingField(reader, "__typename"),
            searchTagModelFragment = searchTagModelFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagsRecommendationsQuery.Tournament
    ) {
        with(writer) {
            this.name("__typename")
            StringAdapter.toJson(this, customScalarAdapters, value.__typename)
        }
        // The fragment's fields go into the same object as __typename, so the output has no
        // separate nested object for the fragment.
        TagAdapter2.toJson(
            writer,
            customScalarAdapters,
            value.searchTagModelFragment
        )
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
