/*
 * Defines a GraphQL query with no variables that fetches recommended clubs, players and
 * tournaments as tags, each item read through SearchTagModelFragment. Apollo sends the text from
 * document() along with name() and id(), then parses the response into the nested Data classes
 * using the adapter from adapter(). The query carries no state, so every instance is
 * interchangeable, and equals and hashCode reflect that.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TagsRecommendationsAdapter
import com.valvorix.core.core_network.fragment.SearchTagModelFragment
import com.apollographql.apollo.api.CompiledField

class GetTagsRecommendationsQuery : Query<GetTagsRecommendationsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun document(): String = QueryDocument.getQueryText()

    override fun adapter():
            com.apollographql.apollo.api.Adapter<Data> = TagsRecommendationsAdapter.obj()

    /**
     * The body stays empty because the operation declares no variables.
     */
    override fun serializeVariables(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        withDefaults: Boolean,
    ) {}

    override fun name(): String = "GetTagsRecommendations"

    override fun id(): String =
        "7b7637775de7298bc58c798bee69e19283eb460b5f48b7c7dd5d6c876ec83e13"

    /**
     * With no properties to compare, any two instances of this class are equal. hashCode returns
     * the class hash so that equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && this::class == other::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    companion object QueryDocument {
        /**
         * The fragment definition follows the operation in the same string because every spread
         * fragment must be defined in the document sent to the server.
         */
        fun getQueryText(): String {
            return "query GetTagsRecommendations { tagQueries { recommendationList { clubs { __typename ...SearchTagModelFragment } players { __typename ...SearchTagModelFragment } tournaments { __typename ...SearchTagModelFragment } } } }  fragment SearchTagModelFragment on Tag { id type title { defaultValue } logo { url } sport { id name { defaultValue } } extra { __typename ... on TagPersonExtra { role { id name { defaultValue } } } } statObject { __typename ... on statTeam { id } ... on statPlayer { id currentClub { tag { title { defaultValue } } } } ... on statTournament { id } } }"
        }
    }

    data class Data(
        val tagQueries: TagQueries,
    ) : Query.Data

    data class TagQueries(
        val recommendationList: RecommendationList?,
    )

    /**
     * Each list can be null independently, and recommendationList can itself be null, so callers
     * must check both levels.
     */
    data class RecommendationList(
        val clubs: List<Club>?,
        val players: List<Player>?,
        val tournaments: List<Tournament>?,
    )

    data class Club(
        val __typename: String,
        val searchTagModelFragment: SearchTagModelFragment,
    )

    data class Player(
        val __typename: String,
        val searchTagModelFragment: SearchTagModelFragment,
    )

    data class Tournament(
        val __typename: String,
        val searchTagModelFragment: SearchTagModelFragment,
    )
}
