/*
 * Converts TeamFeedInput.FootballQuery, whose single required football object is read and written
 * through TeaserMatchesAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TeamFeedInput

internal object FootballWrapperAdapter : com.apollographql.apollo.api.Adapter<TeamFeedInput.FootballQuery> {
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): TeamFeedInput.FootballQuery {
        // Stays null until the "football" key is seen, so a null at return time means the key was
        // absent.
        var _football: TeamFeedInput.Football? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _football = TeaserMatchesAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> {
                    // missingField throws here rather than building a FootballQuery with a null
                    // football.
                    return TeamFeedInput.FootballQuery(
                        football = _football ?: missingField(reader, "football"))
                }
            }
        }
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: TeamFeedInput.FootballQuery) {
        writer.name("football")
        TeaserMatchesAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }

    /**
     * Keep this key identical to the one written in toJson so that output reads back correctly.
     */
    private val RESPONSE_NAMES: List<String> = listOf("football")
}
