/*
 * Builds the GraphQL request for a feed of popular non-editorial posts, filtered by a minimum
 * rating and optionally by sport, and declares the typed result tree. Apollo reads name, document
 * and id to send the operation. It calls serializeVariables to write sport and minRating through
 * SportFilterWriter, then decodes the reply with the adapter from adapter() into the nested data
 * classes below. Those classes follow the selection set in OPERATION_DOCUMENT field for field, so
 * a change to one must be matched in the other and in the adapter.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.SportID
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.PostQueriesDataAdapter2
import com.valvorix.core.core_network.adapter.SportFilterWriter
import com.valvorix.core.core_network.fragment.BestPostsTagsFragment
import com.apollographql.apollo.api.CompiledField

/**
 * sport is an Apollo Optional around a nullable id, so a caller can tell leaving the filter absent
 * apart from sending an explicit null; how each case reaches the wire is up to SportFilterWriter.
 * minRating is a plain Int because the document declares it Int!.
 */
data class GetBestPostsQuery(
    val sport: Optional<SportID?>,
    val minRating: Int
) : Query<GetBestPostsQuery.Data> {
    /**
     * Describes the response root as a field named data of the schema Query type, which Apollo
     * uses as the starting point when it walks the result.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun name(): String = "GetBestPosts"

    override fun document(): String = getQuery()

    override fun id(): String = "48fbe131853953747012e24dac6e0f70b57be2905149e5ea1c38d22ba05dc0ba"

    /**
     * Parsing is delegated to PostQueriesDataAdapter2, which must be kept in step with every field
     * added to or removed from the selection set and the classes below.
     */
    override fun adapter(): Adapter<Data> = PostQueriesDataAdapter2.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withKeys: Boolean) {
        SportFilterWriter.writeVariables(writer, this, customScalarAdapters, withKeys)
    }


    data class Data(
        val postQueries: PostQueries
    ) : Query.Data

    /**
     * feedNonEditorialPopular is nullable while items is not, so a null feed and an empty items
     * list are separate cases a caller has to handle.
     */
    data class PostQueries(
        val feedNonEditorialPopular: FeedNonEditorialPopular?
    )
    
    data class FeedNonEditorialPopular(
        val items: List<Item>
    )
    
    /**
     * Nullability mirrors the schema: commentsCount and reactions are required, the rest may be
     * null. publicationTime is typed Any?, so callers must inspect its runtime value themselves.
     * tags allows both a null list and null entries inside it.
     */
    data class Item(
        val id: String,
        val title: Title?,
        val blog: Blog?,
        val author: List<Author>?,
        val publicationTime: Any?,
        val commentsCount: Int,
        val reactions: Reactions,
        val tags: List<Tag?>?
    )
    
    data class Blog(
        val id: String,
        val title: String
    )
    
    data class Author(
        val user: User?
    )
    
    data class User(
        val id: String,
        val name: String
    )
    
    data class Title(
        val defaultValue: String?
    )

    data class Reactions(
        val likeCount: Int
    )
    
    /**
     * Pairs the __typename selected beside the fragment spread with the fields that
     * BestPostsTagsFragment contributes.
     */
    data class Tag(
        val __typename: String,
        val bestPostsTagsFragment: BestPostsTagsFragment
    )
    
    companion object {
        /**
         * Paging is fixed inside the text as page 1 with pageSize 7, so every request asks for at
         * most seven items and further pages need a different document. BestPostsTagsFragment
         * spreads BetsPostsTagTeamFragment for the current club and for each active career team,
         * so both definitions must travel in this string, because GraphQL rejects a document that
         * spreads an undefined fragment.
         */
        private const val OPERATION_DOCUMENT: String =
            "query GetBestPosts(\$sport: SportID, \$minRating: Int!) { " +
                    "postQueries { " +
                    "feedNonEditorialPopular(" +
                    "input: { " +
                    "pagination: { " +
                    "ByPage: { " +
                    "page: 1 " +
                    "pageSize: 7 " +
                    "}  " +
                    "}  " +
                    "minRating: \$minRating " +
                    "sport: \$sport } " +
                    ") { " +
                    "items { " +
                    "id " +
                    "title { defaultValue } " +
                    "blog { id title } " +
                    "author { user { id name } } " +
                    "publicationTime " +
                    "commentsCount " +
                    "reactions { likeCount } " +
                    "tags { " +
                    "__typename ...BestPostsTagsFragment " +
                    "} " +
                    "} " +
                    "} " +
                    "} " +
                    "} " +
                    " fragment BetsPostsTagTeamFragment on statTeam { " +
                    "id " +
                    "type " +
                    "tag { logo { url } } " +
                    "} " +
                    " fragment BestPostsTagsFragment on Tag { " +
                    "id " +
                    "type " +
                    "mainLogo: logo { url } " +
                    "extra { " +
                    "__typename " +
                    "... on TagPersonExtra { " +
                    "citizenship { " +
                    "name " +
                    "picture(productType: VALVORIX, format: PNG) " +
                    "{ main } " +
                    "} " +
                    "role { id } " +
                    "} " +
                    "... on TagTeamExtra { " +
                    "type " +
                    "country { picture(format: PNG, productType: VALVORIX) { main } } " +
                    "} " +
                    "} " +
                    "statObject { __typename " +
                    "... on statPlayer { " +
                    "currentClub { __typename " +
                    "...BetsPostsTagTeamFragment " +
                    "} " +
                    "nationality { " +
                    "name " +
                    "picture(productType: VALVORIX, format: PNG) " +
                    "{ main } " +
                    "} " +
                    "careers(active: true) { " +
                    "team " +
                    "{ __typename " +
                    "...BetsPostsTagTeamFragment " +
                    "} " +
                    "} " +
                    "} " +
                    "} " +
                    "}"

        /**
         * Lets the text be read without building a query instance; document() returns this same
         * value.
         */
        fun getQuery() = OPERATION_DOCUMENT
    }
}
