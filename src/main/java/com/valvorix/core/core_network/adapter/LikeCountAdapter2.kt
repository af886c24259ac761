/*
 * Converts GetBestPostsQuery.Reactions, a single required like count, using IntAdapter in both
 * directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetBestPostsQuery

internal object LikeCountAdapter2 : com.apollographql.apollo.api.Adapter<GetBestPostsQuery.Reactions> {
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetBestPostsQuery.Reactions {
        var _likeCount: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // IntAdapter is the non-nullable integer adapter, so likeCount is expected to be a
                // JSON number.
                0 -> _likeCount = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // An object lacking "likeCount" makes missingField throw. For example,
                    // {"likeCount": 3} gives Reactions(likeCount = 3).
                    return GetBestPostsQuery.Reactions(
                        likeCount = _likeCount ?: missingField(reader, "likeCount"))
                }
            }
        }
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GetBestPostsQuery.Reactions) {
        // Always written, because the value is a non-null Int.
        writer.name("likeCount")
        com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
    }

    private val RESPONSE_NAMES: List<String> = listOf("likeCount")
}
