/*
 * Holds one GetUserComments request: userId, page and pageSize are written as the three required
 * variables by UserPageInputAdapter, and CommentsQueriesAdapter4 reads the reply into CommentsData
 * and the classes below, which follow the document's selections. In the document the server field
 * feedByUser is aliased ByUser, which is why CommentsQueries calls it byUser. The news and post
 * fields are two aliases of the same parentObject field, each asking for id and title only on its
 * own type (News or Post).
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.CommentsQueriesAdapter4
import com.valvorix.core.core_network.adapter.UserPageInputAdapter
import com.valvorix.core.core_network.fragment.UserShortDataFragment

/**
 * Reads one page of a user's comments, each with its author, reactions, the comment it answers
 * and the news or post it was written under.
 */
data class CommentsResponse(
    val userId: String,
    val page: Int,
    val pageSize: Int
) : Query<CommentsResponse.CommentsData> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Passes this query so its values can be written; their names must match $userId, $page
        // and $pageSize in OPERATION_DOCUMENT, which nests page and pageSize under
        // pagination.ByPage.
        UserPageInputAdapter.writeInput(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<CommentsData> = CommentsQueriesAdapter4.obj()

    data class CommentsData(val commentsQueries: CommentsQueries) : Query.Data

    data class CommentsQueries(val byUser: PaginatedItemsData)

    data class PaginatedItemsData(
        val items: List<Comment>,
        val paginationInfo: PaginationInfo?
    )

    /**
     * created is left as Any, so callers check its runtime type before use; parentComment, news
     * and post are nullable and may each be absent.
     */
    data class Comment(
        val id: String,
        val created: Any,
        val isDeleted: Boolean,
        val user: CommentUser,
        val text: String,
        val reactions: CommentReactions,
        val parentComment: ParentComment?,
        val news: CommentNews?,
        val post: CommentPost?
    )

    data class CommentUser(
        val typename: String,
        val userShortDataFragment: UserShortDataFragment
    )

    data class CommentReactions(
        val dislikeCount: Int,
        val likeCount: Int
    )

    data class ParentComment(
        val text: String,
        val isDeleted: Boolean,
        val user: CommentUser
    )

    /**
     * idTitleItem is nullable because its fields come only from the "... on News" branch, so a
     * parent of another type can leave it null.
     */
    data class CommentNews(
        val typename: String,
        val idTitleItem: IdTitleItem?
    )

    data class IdTitleItem(
        val id: String,
        val title: Title
    )

    data class Title(val defaultValue: String?)

    data class CommentPost(
        val __typename: String,
        val idTitleData: IdTitleData?
    )

    /**
     * Unlike the news branch, title itself is nullable here, so a post's title needs two null
     * checks: first title and then defaultValue.
     */
    data class IdTitleData(
        val id: String,
        val title: DefaultValue?
    )

    data class DefaultValue(val defaultValue: String?)

    data class PaginationInfo(
        val typename: String,
        val hasNextPage: HasNextPage?
    )

    /**
     * hasNextPage is requested only for PaginationByPage, and paginationInfo is nullable too, so
     * there are two places where it can be missing.
     */
    data class HasNextPage(val hasNextPage: Boolean?)

    companion object {
        const val OPERATION_ID: String = "87227d194d40b4f5bfc89ddce4ea0dea146bdb2b9e1777ece414ced3b0f5caa1"

        val OPERATION_DOCUMENT: String
            get() = "query GetUserComments(\$userId: ID!, \$page: Int!, \$pageSize: Int!) { commentsQueries { ByUser: feedByUser(input: { userId: \$userId pagination: { ByPage: { page: \$page pageSize: \$pageSize }  }  } ) { items { id created isDeleted user { __typename ...UserShortDataFragment } text reactions { dislikeCount likeCount } parentComment { text isDeleted user { __typename ...UserShortDataFragment } } news: parentObject { __typename ... on News { id title { defaultValue } } } post: parentObject { __typename ... on Post { id title { defaultValue } } } } paginationInfo { __typename ... on PaginationByPage { hasNextPage } } } } }  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }"

        const val OPERATION_NAME: String = "GetUserComments"
    }
}
