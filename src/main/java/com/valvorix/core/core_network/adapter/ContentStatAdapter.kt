/*
 * Converts ContentStatData to and from JSON as two required nested objects: content goes through
 * FeedPalAdapter3 and stat through FootballWrapperAdapter, each wrapped by obj() so it is read and
 * written as its own object. toJson writes content and then stat, while fromJson accepts the
 * fields in either order because it matches them by name.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TeamFeedInput.ContentData
import com.valvorix.core.core_network.TeamFeedInput.ContentStatData
import com.valvorix.core.core_network.TeamFeedInput.FootballQuery

internal object ContentStatAdapter : Adapter<ContentStatData> {
    private val RESPONSE_NAMES = listOf("content", "stat")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentStatData) {
        writer.name("content")
        FeedPalAdapter3.obj().toJson(writer, customScalarAdapters, value.content)
        writer.name("stat")
        FootballWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentStatData {
        var content: ContentData? = null
        var stat: FootballQuery? = null
        while (true) {
            // selectName returns the index into RESPONSE_NAMES, for example 1 for "stat". It skips
            // fields not in the list and returns -1 at the end of the object, which breaks the
            // loop.
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> content = FeedPalAdapter3.obj().fromJson(reader, customScalarAdapters)
                1 -> stat = FootballWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ContentStatData(content ?: missingField(reader, "content"), stat ?: missingField(reader, "stat"))
    }
}
