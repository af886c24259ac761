/*
 * Converts a Title between JSON and the model object, carrying one optional defaultValue string in
 * both directions.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DefaultValueAdapter10 : Adapter<PostMainFeedFragment.Title> {
    /**
     * selectName returns a position in this list, so index 0 in fromJson means defaultValue;
     * reordering the list would change which branch runs.
     */
    private val RESPONSE_NAMES = listOf(
        "defaultValue",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostMainFeedFragment.Title {
        // Stays null when the key is absent, and no missingField check follows, so an object
        // without defaultValue still builds a Title.
        var defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PostMainFeedFragment.Title(
            defaultValue = defaultValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostMainFeedFragment.Title) {
        // The key is written on every call, so a null defaultValue comes out as an explicit JSON
        // null rather than being left out.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }

}
