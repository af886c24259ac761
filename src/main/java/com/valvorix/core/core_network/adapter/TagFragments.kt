/*
 * Converts a RankingPlayerStat to and from JSON by pairing its __typename with a nested value that
 * AttributeItemsAdapter reads from the same object. fromJson scans the object for __typename,
 * rewinds to the object's start, and then lets AttributeItemsAdapter read the whole object again.
 * write emits __typename followed by AttributeItemsAdapter's output directly into the same object,
 * without a nested key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetPlayersFullRankStatsQuery
import com.valvorix.core.core_network.fragment.AttributeItemsAdapter

object TagFragments : Adapter<GetPlayersFullRankStatsQuery.RankingPlayerStat> {
    /**
     * Only __typename is looked up here; everything else in the object is left for
     * AttributeItemsAdapter.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPlayersFullRankStatsQuery.RankingPlayerStat {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // After the rewind, AttributeItemsAdapter can see fields that the loop above skipped over.
        // Without it, that adapter would start partway through the object.
        reader.rewind()

        val attributeItems = AttributeItemsAdapter.fromJson(reader, customScalarAdapters)

        // The check comes after the nested value is parsed, and missingField throws, so an object
        // with no __typename is rejected even when the rest read cleanly.
        if (__typename == null) missingField(reader, "__typename")

        return GetPlayersFullRankStatsQuery.RankingPlayerStat(
            typename = __typename,
            playersStatFragment = attributeItems
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayersFullRankStatsQuery.RankingPlayerStat
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayersFullRankStatsQuery.RankingPlayerStat
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // These fields are written into the current object after __typename, with no enclosing
        // name, which mirrors the rewind-based read.
        AttributeItemsAdapter.toJson(writer, customScalarAdapters, value.playersStatFragment)
    }
}
