/*
 * Describes one GraphQL read of a comment thread for the Apollo client. The query class carries
 * six variables, supplies the operation text, and hands variable writing to ThreadInputAdapter and
 * reply parsing to CommentsQueriesAdapter. The client sends document() with the variables from
 * serializeVariables and builds Data from the reply. The nested data classes follow the selection:
 * a page of comments from the feed, plus the thread's opening comment. One cursor and count page
 * both the top-level feed and each item's child thread.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.CommentsQueriesAdapter
import com.valvorix.core.core_network.adapter.ThreadInputAdapter
import com.valvorix.core.core_network.fragment.CommentFragment
import com.valvorix.core.core_network.fragment.CommentsFeedFragment
import com.valvorix.core.core_network.type.CommentsSort
import com.valvorix.core.core_network.type.ObjectClass
import com.apollographql.apollo.api.CompiledField

/**
 * Every property is required and fills a non-null variable in the document; threadId is used both
 * in the feed filter and as the only entry in the ID list sent to fetchUserDiscussionsByThreadIDs.
 */
data class DiscussionCommentsQuery(
    val objectClass: ObjectClass,
    val objectId: String,
    val threadId: String,
    val sort: CommentsSort,
    val childrenCursor: String,
    val childrenCount: Int
) : Query<DiscussionCommentsQuery.Data> {
    /**
     * The root is a field named data, typed as the schema's Query type, and both top-level
     * selections sit under it.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun document(): String = QueryDocument.document

    /**
     * obj() wraps CommentsQueriesAdapter so the reply is read as one JSON object before it becomes
     * Data.
     */
    override fun adapter(): Adapter<Data> = CommentsQueriesAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // ThreadInputAdapter receives the whole query object and the withDefaults flag unchanged,
        // so it decides how each property is written.
        ThreadInputAdapter.writeInput(writer, this, customScalarAdapters, withDefaults)
    }

    override fun name(): String = "DiscussionComments"

    /**
     * The identifier is a constant string kept beside the document rather than computed from it at
     * runtime.
     */
    override fun id(): String = "457fe63162175b1612eb76f6c3eccde3c091ef61b017d8e4ec9578cc5738855b"

    companion object QueryDocument {
        /**
         * Example: with childrenCursor "c1" and childrenCount 5, the feed asks for 5 comments
         * after c1. Each returned item's childThread also asks for 5 replies after c1, sorted
         * OLDEST whatever sort was passed.
         */
        val document: String = """query DiscussionComments(${'$'}objectClass: ObjectClass!, ${'$'}objectId: ID!, ${'$'}threadId: ID!, ${'$'}sort: CommentsSort!, ${'$'}childrenCursor: String!, ${'$'}childrenCount: Int!) { commentsQueries { feed(input: { filter: { objectClass: ${'$'}objectClass objectId: ${'$'}objectId threadId: ${'$'}threadId }  sort: ${'$'}sort pagination: { ByCursor: { after: ${'$'}childrenCursor first: ${'$'}childrenCount }  }  } ) { __typename ...CommentsFeedFragment } } userDiscussionsQueries { fetchUserDiscussionsByThreadIDs(input: { IDs: [${'$'}threadId] } ) { threadInitialComment { __typename ...CommentFragment } } } }  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }  fragment ParentCommentFragment on Comment { id created isDeleted user { __typename ...UserShortDataFragment } text }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment CommentFragment on Comment { id created isDeleted isReadByUser user { __typename ...UserShortDataFragment } parentComment { __typename ...ParentCommentFragment } reactions { __typename ...ReactionsFragment } text }  fragment PaginationByCursorFragment on PaginationByCursor { endCursor startCursor totalItemsCount hasNextPage hasPrevPage }  fragment ChildThreadFragment on CommentsFeedPage { items { __typename ...CommentFragment } paginationInfo { __typename ...PaginationByCursorFragment } }  fragment CommentsFeedFragment on CommentsFeedPage { items { __typename ...CommentFragment childThread(input: { sort: OLDEST pagination: { ByCursor: { after: ${'$'}childrenCursor first: ${'$'}childrenCount }  }  } ) { __typename ...ChildThreadFragment } } paginationInfo { __typename ...PaginationByCursorFragment } }"""
    }

    /**
     * commentsQueries is always expected, while userDiscussionsQueries may be null, so callers
     * must handle a reply without the opening comment.
     */
    data class Data(
        val commentsQueries: CommentsQueries,
        val userDiscussionsQueries: UserDiscussionsQueries?
    ) : Query.Data

    /**
     * feed is nullable, so a missing feed comes back as null rather than as an empty page.
     */
    data class CommentsQueries(
        val feed: Feed?
    )

    /**
     * __typename is kept beside the fragment because the document selects it before spreading
     * CommentsFeedFragment.
     */
    data class Feed(
        val __typename: String,
        val commentsFeedFragment: CommentsFeedFragment
    )

    /**
     * This is a list because the server field takes a list of thread IDs, even though this query
     * sends only threadId.
     */
    data class UserDiscussionsQueries(
        val fetchUserDiscussionsByThreadIDs: List<FetchUserDiscussionsByThreadID>
    )

    data class FetchUserDiscussionsByThreadID(
        val threadInitialComment: ThreadInitialComment
    )

    /**
     * The document selects __typename before spreading CommentFragment, so both are kept here.
     */
    data class ThreadInitialComment(
        val __typename: String,
        val commentFragment: CommentFragment
    )
}
