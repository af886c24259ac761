/*
 * Describes one GraphQL query for the Apollo runtime that fetches a page of the current user's
 * discussion feed and their unread-discussions count. Apollo reads the operation text, name and id
 * from the companion constants. It writes the two variables through ChildrenCursorAdapter and
 * parses the response through UserDiscussionsQueriesAdapter into the nested data classes below,
 * whose nullability follows the selection set.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.ChildrenCursorAdapter
import com.valvorix.core.core_network.adapter.UserDiscussionsQueriesAdapter
import com.valvorix.core.core_network.fragment.CommentFragment
import com.valvorix.core.core_network.fragment.PaginationByCursorFragment
import com.apollographql.apollo.api.CompiledField

/**
 * cursor is Apollo's Optional, so a caller can leave the variable out (Optional.Absent) or send an
 * explicit null, and the document declares it as a nullable String. childrensCount maps to a
 * required Int! and becomes the page size: 20 gives first: 20.
 */
data class CurrentUserDiscussionsQuery(
    val cursor: Optional<String?>,
    val childrensCount: Int
) : Query<CurrentUserDiscussionsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()


    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = UserDiscussionsQueriesAdapter.obj()

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Writing the variables is handed off entirely, and this query object is passed in so the
        // adapter can read cursor and childrensCount.
        ChildrenCursorAdapter.toJson(writer, this, customScalarAdapters, withDefaultValues)
    }

    data class Data(
        val userDiscussionsQueries: UserDiscussionsQueries?
    ) : Query.Data

    data class UserDiscussionsQueries(
        val currentUserDiscussions: CurrentUserDiscussions?
    )

    /**
     * Only feed may be null here; unreadDiscussionsCount is a non-null Int, so the count is
     * present whenever this object is.
     */
    data class CurrentUserDiscussions(
        val feed: Feed?,
        val unreadDiscussionsCount: Int
    )

    data class Feed(
        val items: List<Item>,
        val paginationInfo: PaginationInfo
    )

    data class Item(
        val id: String,
        val threadInitialComment: ThreadInitialComment,
        val userFirstComment: UserFirstComment,
        val unreadMessagesCount: Int
    )

    /**
     * ThreadInitialComment and UserFirstComment have the same shape. The document requests
     * __typename next to the spread CommentFragment, and both are non-null in every Item.
     */
    data class ThreadInitialComment(
        val __typename: String,
        val commentFragment: CommentFragment
    )

    data class UserFirstComment(
        val __typename: String,
        val commentFragment: CommentFragment
    )

    /**
     * The wrapper is non-null but its fragment is nullable. When the fragment is present, its
     * endCursor and hasNextPage are what the document returns for paging on through after:
     * $cursor.
     */
    data class PaginationInfo(
        val __typename: String,
        val paginationByCursorFragment: PaginationByCursorFragment?
    )

    companion object {
        const val OPERATION_ID: String = "6371a8c936d94fe3e5548726a8645fe34c4eed410669131b0360695bd39c3497"

        /**
         * As a getter, this rebuilds the string on each access. ${'$'} emits a literal dollar sign
         * for the GraphQL variables, and every fragment the selection set spreads, including the
         * nested ones, is appended after the operation.
         */
        val OPERATION_DOCUMENT: String
            get() = "query CurrentUserDiscussions(${'$'}cursor: String, ${'$'}childrensCount: Int!) { userDiscussionsQueries { currentUserDiscussions { feed(input: { pagination: { ByCursor: { after: ${'$'}cursor first: ${'$'}childrensCount }  }  } ) { items { id threadInitialComment { __typename ...CommentFragment } userFirstComment { __typename ...CommentFragment } unreadMessagesCount } paginationInfo { __typename ...PaginationByCursorFragment } } unreadDiscussionsCount } } }  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }  fragment ParentCommentFragment on Comment { id created isDeleted user { __typename ...UserShortDataFragment } text }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment CommentFragment on Comment { id created isDeleted isReadByUser user { __typename ...UserShortDataFragment } parentComment { __typename ...ParentCommentFragment } reactions { __typename ...ReactionsFragment } text }  fragment PaginationByCursorFragment on PaginationByCursor { endCursor startCursor totalItemsCount hasNextPage hasPrevPage }"

        const val OPERATION_NAME: String = "CurrentUserDiscussions"
    }
}
