/*
 * Builds an Apollo GraphQL query that fetches one page of comments on a given object, and with
 * each top-level comment the first page of its child thread. The constructor properties are the
 * query variables. serializeVariables hands them to CommentInputAdapter2. adapter() uses
 * CommentsQueriesAdapter2 to parse the response into Data, then CommentsQueries, then Feed.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.CommentInputAdapter2
import com.valvorix.core.core_network.adapter.CommentsQueriesAdapter2
import com.valvorix.core.core_network.fragment.CommentsFeedFragment
import com.valvorix.core.core_network.type.CommentsSort
import com.valvorix.core.core_network.type.ObjectClass
import com.apollographql.apollo.api.CompiledField

/**
 * commentsCount and commentsCursor fill `first` and `after` for the top-level feed. childrenCount
 * and childrenCursor fill the same two arguments inside every childThread. Both cursors default to
 * Optional.Absent and are nullable Strings in the document.
 */
data class CommentListQuery(
    val objectClass: ObjectClass,
    val objectId: String,
    val commentsCount: Int,
    val commentsCursor: Optional<String?> = Optional.Absent,
    val childrenCursor: Optional<String?> = Optional.Absent,
    val childrenCount: Int,
    val sort: CommentsSort
) : Query<CommentListQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    companion object {
        // The top-level feed uses the caller's sort, but every child thread is hard-coded to
        // OLDEST. One childrenCursor is shared by all top-level comments, so it cannot page a
        // single thread independently.
        val document: String
            get() = "query CommentList(\$objectClass: ObjectClass!, \$objectId: ID!, \$commentsCount: Int!, \$commentsCursor: String, \$childrenCursor: String, \$childrenCount: Int!, \$sort: CommentsSort!) { commentsQueries { feed(input: { filter: { objectClass: \$objectClass objectId: \$objectId }  sort: \$sort pagination: { ByCursor: { after: \$commentsCursor first: \$commentsCount }  }  } ) { __typename ...CommentsFeedFragment } } }  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }  fragment ParentCommentFragment on Comment { id created isDeleted user { __typename ...UserShortDataFragment } text }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment CommentFragment on Comment { id created isDeleted isReadByUser user { __typename ...UserShortDataFragment } parentComment { __typename ...ParentCommentFragment } reactions { __typename ...ReactionsFragment } text }  fragment PaginationByCursorFragment on PaginationByCursor { endCursor startCursor totalItemsCount hasNextPage hasPrevPage }  fragment ChildThreadFragment on CommentsFeedPage { items { __typename ...CommentFragment } paginationInfo { __typename ...PaginationByCursorFragment } }  fragment CommentsFeedFragment on CommentsFeedPage { items { __typename ...CommentFragment childThread(input: { sort: OLDEST pagination: { ByCursor: { after: \$childrenCursor first: \$childrenCount }  }  } ) { __typename ...ChildThreadFragment } } paginationInfo { __typename ...PaginationByCursorFragment } }"
    }

    /**
     * feed is nullable, so a response can carry Data with no page at all.
     */
    data class CommentsQueries(
        val feed: Feed?
    )

    data class Data(
        val commentsQueries: CommentsQueries
    ) : Query.Data

    /**
     * __typename sits beside the fragment because the document requests it before every fragment
     * spread.
     */
    data class Feed(
        val __typename: String,
        val commentsFeedFragment: CommentsFeedFragment
    )

    /**
     * Returns a constant identifier for this operation that does not depend on the variable
     * values.
     */
    override fun id(): String = "4645f75da2ac24307c897825056e7afa87d4bf43b9c8e06def5035c46e4cfbf5"

    override fun document(): String = document

    override fun name(): String = "CommentList"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The adapter must write all seven variables declared in the document's header.
        CommentInputAdapter2.writeInput(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the adapter so it reads a JSON object.
     */
    override fun adapter(): Adapter<Data> = CommentsQueriesAdapter2.obj()
}
