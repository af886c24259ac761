/*
 * Maps GetPlayerSeasonsForStatQuery.Stat_player, made of two optional nested objects and a
 * required list of seasons, to and from JSON fields. The index that selectName returns for each
 * field picks the matching adapter chain. toJson writes "currentClub", "currentNational" and
 * "seasons" in that order with the same chains, so reading and writing stay symmetric. Only
 * "seasons" is required; the other two may be absent or null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery.CurrentClub
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery.CurrentNational
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery.Season
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery.Stat_player

object SeasonsInfoAdapter : Adapter<Stat_player> {
    /**
     * The order of these names fixes the indices 0, 1 and 2 used by the when branches, so
     * reordering the list without the branches would send a field to the wrong adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("currentClub", "currentNational", "seasons")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Stat_player {
        var currentClub: CurrentClub? = null
        var currentNational: CurrentNational? = null
        // Each element may be null: [{...}, null] gives a list of two entries whose second entry
        // is null.
        var seasons: List<Season?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // currentClub and currentNational are read through buffered obj(true) wrappers,
                // while seasons uses plain obj(), so only the first two nested objects are
                // buffered before their adapters run.
                0 ->
                    currentClub =
                        AvatarFields
                            .obj(true)
                            .nullable()
                            .fromJson(
                                reader,
                                customScalarAdapters,
                            )
                1 ->
                    currentNational =
                        CompetitionFragmentAdapter
                            .obj(true)
                            .nullable()
                            .fromJson(
                                reader,
                                customScalarAdapters,
                            )
                // The list is not wrapped in nullable(), so a JSON null list is not accepted; its
                // elements may be null.
                2 ->
                    seasons =
                        SeasonAdapter
                            .obj()
                            .nullable()
                            .list()
                            .fromJson(
                                reader,
                                customScalarAdapters,
                            )
                else -> break
            }
        }
        // Only seasons is checked: {"currentClub": null, "seasons": []} gives both club fields
        // null and an empty list, while an object without "seasons" makes missingField throw.
        if (seasons == null) missingField(reader, "seasons") else {}
        return Stat_player(
            currentClub = currentClub,
            currentNational = currentNational,
            seasons = seasons,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Stat_player,
    ) {
        writer.name("currentClub")
        AvatarFields
            .obj(true)
            .nullable()
            .toJson(
                writer,
                customScalarAdapters,
                value.currentClub,
            )
        writer.name("currentNational")
        CompetitionFragmentAdapter
            .obj(true)
            .nullable()
            .toJson(
                writer,
                customScalarAdapters,
                value.currentNational,
            )
        writer.name("seasons")
        SeasonAdapter
            .obj()
            .nullable()
            .list()
            .toJson(
                writer,
                customScalarAdapters,
                value.seasons,
            )
    }
}
