/*
 * Handles the team statistics object of GetTeamTeaserMatchesQuery, whose "teaser" field is an
 * optional object passed to PagingInfoAdapter. Reading and writing go through the same
 * obj().nullable() chain, so a decoded value is written back in the same shape.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery.Stat_team
import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery.Teaser

/**
 * Maps a one-key object {"teaser": ...} to GetTeamTeaserMatchesQuery.Stat_team and writes it back under the same key.
 */
object TeaserAdapter4 : Adapter<GetTeamTeaserMatchesQuery.Stat_team> {

    private val RESPONSE_KEYS = listOf("teaser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTeaserMatchesQuery.Stat_team {
        var _teaser: Teaser? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // nullable() turns "teaser":null into null without calling PagingInfoAdapter.
                0 -> _teaser = PagingInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField check, so {} and {"teaser":null} both give teaser = null.
        return GetTeamTeaserMatchesQuery.Stat_team(
            teaser = _teaser,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTeaserMatchesQuery.Stat_team) {
        writer.name("teaser")
        PagingInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.teaser)
    }
}
