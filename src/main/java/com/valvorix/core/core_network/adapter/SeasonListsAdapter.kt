/*
 * Maps GetTagsRecommendationsQuery.RecommendationList, which holds three optional lists: clubs,
 * players and tournaments. Each list's elements are decoded by their own adapter. Every list is
 * built as obj(true).list().nullable(): elements are objects read through obj(true), grouped in a
 * JSON array, and the whole array may be null. No field calls missingField, so missing keys just
 * leave null.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTagsRecommendationsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagsRecommendationsQuery.RecommendationList

public object SeasonListsAdapter : Adapter<RecommendationList> {
    /**
     * Indices 0, 1 and 2 route to clubs, players and tournaments in the when below; reordering
     * this list misroutes the fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "clubs",
        "players",
        "tournaments",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendationList {
        var _clubs: List<GetTagsRecommendationsQuery.Club>? = null
        var _players: List<GetTagsRecommendationsQuery.Player>? = null
        var _tournaments: List<GetTagsRecommendationsQuery.Tournament>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only the list is made nullable, not its elements, so a JSON null is accepted for
                // the array but not marked as allowed for an entry inside it.
                0 -> _clubs = ClubAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                1 -> _players = TypedFragmentAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                2 -> _tournaments = TypenameSearchTagFragmentAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RecommendationList(
            clubs = _clubs,
            players = _players,
            tournaments = _tournaments
        )
    }

    /**
     * All three keys are always written, with null for an absent list, so a round trip turns a
     * missing key into an explicit null.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: RecommendationList,
    ) {
        writer.name("clubs")
        ClubAdapter.obj(true).list().nullable().toJson(writer,
                customScalarAdapters, value.clubs)

        writer.name("players")
        TypedFragmentAdapter.obj(true).list().nullable().toJson(writer,
                customScalarAdapters, value.players)

        writer.name("tournaments")
        TypenameSearchTagFragmentAdapter.obj(true).list().nullable().toJson(writer,
                customScalarAdapters, value.tournaments)
    }
}
