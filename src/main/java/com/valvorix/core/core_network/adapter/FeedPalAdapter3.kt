/*
 * Converts TeamFeedInput.ContentData between JSON and Kotlin, mapping the JSON key "feedPAL" to
 * the itemsPage property and passing the nested object to ItemsPageAdapter2 in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TeamFeedInput

internal object FeedPalAdapter3 : Adapter<TeamFeedInput.ContentData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TeamFeedInput.ContentData {
        var feedPAL: TeamFeedInput.ItemsPage? = null
        // selectName skips keys not in RESPONSE_NAMES and returns -1 at the end of the object,
        // which ends the loop. A null or absent "feedPAL" leaves itemsPage null instead of
        // failing.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> feedPAL = ItemsPageAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TeamFeedInput.ContentData(
            itemsPage = feedPAL,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamFeedInput.ContentData) {
        writer.name("feedPAL")
        ItemsPageAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.itemsPage)
    }

    private val RESPONSE_NAMES = listOf("feedPAL")
}
