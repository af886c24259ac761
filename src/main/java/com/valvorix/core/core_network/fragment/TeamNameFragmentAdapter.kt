/*
 * Converts a sport JSON object to NewsMainFeedFragment.Sport and back, delegating its single
 * required name field, itself an object, to NewsMainFeedNameAdapter; being internal, it is visible
 * only within its module.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object TeamNameFragmentAdapter : Adapter<NewsMainFeedFragment.Sport> {

    private val RESPONSE_NAMES = listOf("name")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NewsMainFeedFragment.Sport {
        var name: NewsMainFeedFragment.Name? = null
        // Only "name" maps to index 0; the loop ends when selectName reports no further listed
        // key.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    name = NewsMainFeedNameAdapter.obj().fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // A sport object without a name key makes missingField throw instead of returning a Sport.
        return NewsMainFeedFragment.Sport(
            name = name ?: missingField(reader, "name"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsMainFeedFragment.Sport,
    ) {
        value.apply {
            writer.name("name")
            NewsMainFeedNameAdapter.obj().toJson(writer, customScalarAdapters, this.name)
        }
    }
}
