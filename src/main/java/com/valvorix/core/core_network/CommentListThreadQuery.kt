/*
 * Describes a GraphQL query that fetches one page of replies under a comment thread, oldest first,
 * for the Apollo client. The five constructor values are the query's variables: serializeVariables
 * hands this whole instance to ObjectPageInputAdapter, and DOCUMENT uses parentId as the feed's
 * threadId filter and cursor and childrensCount as the after and first values of cursor
 * pagination. The response is read by the adapter from CommentsQueriesAdapter3 into Data, which
 * holds CommentsQueries, then an optional Feed, then the ChildThreadFragment page. Two requests
 * are equal only when all five values match.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.CommentsQueriesAdapter3
import com.valvorix.core.core_network.adapter.ObjectPageInputAdapter
import com.valvorix.core.core_network.fragment.ChildThreadFragment
import com.valvorix.core.core_network.type.ObjectClass
import com.apollographql.apollo.api.CompiledField

/**
 * Every value is non-null here and declared with ! in DOCUMENT, so the next page is requested by
 * copying this query with the endCursor of the previous page as cursor.
 */
public data class CommentListThreadQuery(
    public val objectClass: ObjectClass,
    public val objectId: String,
    public val cursor: String,
    public val childrensCount: Int,
    public val parentId: String,
) : Query<CommentListThreadQuery.Data> {
    /**
     * The response tree starts at a field named "data" typed as the schema's root Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    public override fun document(): String = DOCUMENT

    public override fun name(): String = OPERATION_NAME

    public override fun id(): String = OPERATION_ID

    /**
     * obj() wraps the adapter so that it opens and closes the JSON object around the fields it
     * reads into Data.
     */
    public override fun adapter(): Adapter<Data> = CommentsQueriesAdapter3.obj()

    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // withDefaults is passed on unchanged, so the adapter decides whether default variable
        // values are written.
        ObjectPageInputAdapter.write(writer, this, customScalarAdapters, withDefaults)
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check compares runtime classes, so an instance of a different class is never equal,
        // even if it has the same values.
        if (other == null || this::class != other::class) return false

        other as CommentListThreadQuery

        if (objectClass != other.objectClass) return false
        if (objectId != other.objectId) return false
        if (cursor != other.cursor) return false
        if (childrensCount != other.childrensCount) return false
        if (parentId != other.parentId) return false

        return true
    }

    public override fun hashCode(): Int {
        // Each step is 31 * previous + next, with silent Int overflow; childrensCount enters as
        // its own value, so raising it from 10 to 11 with all else equal raises the final hash by
        // exactly 31.
        var result = objectClass.hashCode()
        result = 31 * result + objectId.hashCode()
        result = 31 * result + cursor.hashCode()
        result = 31 * result + childrensCount
        result = 31 * result + parentId.hashCode()
        return result
    }

    public override fun toString(): String =
        "CommentListThreadQuery(objectClass=$objectClass, objectId=$objectId, cursor=$cursor, childrensCount=$childrensCount, parentId=$parentId)"

    public companion object {
        public const val OPERATION_ID: String =
            "714dfe41de0f02bae6d29229952fda699080ed438dbd828380cb14cef2a614c5"

        /**
         * Holds the operation text followed by every fragment it reaches, from ChildThreadFragment
         * down through CommentFragment to UserShortDataFragment, ParentCommentFragment,
         * ReactionsFragment and PaginationByCursorFragment; a spread whose fragment is removed
         * from this string breaks the query.
         */
        public val DOCUMENT: String
            get() = "query CommentListThread(\$objectClass: ObjectClass!, \$objectId: ID!, \$cursor: String!, \$childrensCount: Int!, \$parentId: ID!) { commentsQueries { feed(input: { filter: { objectClass: \$objectClass objectId: \$objectId threadId: \$parentId }  sort: OLDEST pagination: { ByCursor: { after: \$cursor first: \$childrensCount }  }  } ) { __typename ...ChildThreadFragment } } }  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }  fragment ParentCommentFragment on Comment { id created isDeleted user { __typename ...UserShortDataFragment } text }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment CommentFragment on Comment { id created isDeleted isReadByUser user { __typename ...UserShortDataFragment } parentComment { __typename ...ParentCommentFragment } reactions { __typename ...ReactionsFragment } text }  fragment PaginationByCursorFragment on PaginationByCursor { endCursor startCursor totalItemsCount hasNextPage hasPrevPage }  fragment ChildThreadFragment on CommentsFeedPage { items { __typename ...CommentFragment } paginationInfo { __typename ...PaginationByCursorFragment } }"

        public const val OPERATION_NAME: String = "CommentListThread"
    }

    /**
     * commentsQueries is non-null, so only the feed below it can be absent.
     */
    public data class Data(
        public val commentsQueries: CommentsQueries,
    ) : Query.Data {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as Data

            if (commentsQueries != other.commentsQueries) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = commentsQueries.hashCode()
            return result
        }

        public override fun toString(): String = "Data(commentsQueries=$commentsQueries)"
    }

    /**
     * feed is nullable; a response with no feed still produces Data, and callers must handle a
     * missing page.
     */
    public data class CommentsQueries(
        public val feed: Feed?,
    ) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as CommentsQueries

            if (feed != other.feed) return false

            return true
        }

        /**
         * A null feed hashes as 0.
         */
        public override fun hashCode(): Int = feed?.hashCode() ?: 0

        public override fun toString(): String = "CommentsQueries(feed=$feed)"
    }

    /**
     * __typename is read next to the fragment fields; the page data itself is reached only through
     * childThreadFragment.
     */
    public data class Feed(
        public val __typename: String,
        public val childThreadFragment: ChildThreadFragment,
    ) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as Feed

            if (__typename != other.__typename) return false
            if (childThreadFragment != other.childThreadFragment) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + childThreadFragment.hashCode()
            return result
        }

        public override fun toString(): String =
            "Feed(__typename=$__typename, childThreadFragment=$childThreadFragment)"
    }
}
