/*
 * Defines the DiscussionMainInfo GraphQL query, which fetches discussion threads by a list of
 * thread IDs. It also defines the typed result those threads are parsed into. Apollo calls
 * serializeVariables to write threadId into the request and sends document() or id() as the
 * operation. It then hands the response JSON to the adapter from adapter(), which builds the Data
 * tree below. Each thread yields its parent object (a Post or a News item), its notification type
 * and its first comment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.ThreadIdVariableAdapter
import com.valvorix.core.core_network.adapter.UserDiscussionsQueriesAdapter4
import com.valvorix.core.core_network.fragment.CommentFragment
import com.valvorix.core.core_network.type.ThreadNotificationType
import com.apollographql.apollo.api.CompiledField

/**
 * threadId maps to the non-null $threadId list of non-null IDs, so neither the list nor any entry
 * may be null; an empty list is still sent as the variable.
 */
data class DiscussionMainInfoQuery(
    val threadId: List<String>
) : Query<DiscussionMainInfoQuery.Data> {
    /**
     * Root field typed as the schema's root Query type, which Apollo uses when reading or writing
     * this operation through a normalized cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun document(): String = QueryDocument.document()

    override fun name(): String = "DiscussionMainInfo"

    /**
     * Operation id Apollo can send in place of the full text when persisted queries are used; it
     * must stay paired with the document text below.
     */
    override fun id(): String = "1469468bbe600a8a2095433bf7a6b375ca04d3a794c3fb9b41a3dbc5a11d7f96"

    override fun adapter(): Adapter<Data> = UserDiscussionsQueriesAdapter4.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // Passes the whole query object, so the adapter reads threadId from it rather than
        // receiving the list directly.
        ThreadIdVariableAdapter.toJson(
            writer,
            this,
            customScalarAdapters,
            withDefaults
        )
    }

    // Full GraphQL document, including every fragment it spreads.
    companion object QueryDocument {
        fun document(): String = "query DiscussionMainInfo(\$threadId: [ID!]!) { userDiscussionsQueries { fetchUserDiscussionsByThreadIDs(input: { IDs: \$threadId } ) { parentObject { __typename ... on Post { id postTitle: title { defaultValue } } ... on News { id newsTitle: title { defaultValue } } } threadNotificationType threadInitialComment { __typename ...CommentFragment } } } }  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }  fragment ParentCommentFragment on Comment { id created isDeleted user { __typename ...UserShortDataFragment } text }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment CommentFragment on Comment { id created isDeleted isReadByUser user { __typename ...UserShortDataFragment } parentComment { __typename ...ParentCommentFragment } reactions { __typename ...ReactionsFragment } text }"
    }

    data class Data(val userDiscussionsQueries: UserDiscussionsQueries?) : Query.Data

    data class UserDiscussionsQueries(val fetchUserDiscussionsByThreadIDs: List<FetchUserDiscussionsByThreadID>)

    /**
     * threadNotificationType and threadInitialComment are non-null, so a response missing either
     * fails parsing instead of yielding null.
     */
    data class FetchUserDiscussionsByThreadID(
        val parentObject: ParentObject?,
        val threadNotificationType: ThreadNotificationType,
        val threadInitialComment: ThreadInitialComment
    )

    /**
     * __typename says which branch matched: onPost is filled for a Post, onNews for a News, and
     * both stay null for any other parent type.
     */
    data class ParentObject(
        val __typename: String,
        val onPost: OnPost?,
        val onNews: OnNews?
    )

    /**
     * The query aliases title to postTitle here and newsTitle on News because the field is
     * nullable on Post but non-null on News. GraphQL cannot merge one response key with differing
     * types.
     */
    data class OnPost(
        val id: String,
        val postTitle: PostTitle?
    )

    data class OnNews(
        val id: String,
        val newsTitle: NewsTitle
    )

    data class PostTitle(val defaultValue: String?)

    data class NewsTitle(val defaultValue: String?)

    /**
     * Holds only __typename plus the CommentFragment fields, since the query selects the comment
     * solely through that fragment spread.
     */
    data class ThreadInitialComment(
        val __typename: String,
        val commentFragment: CommentFragment
    )
}
