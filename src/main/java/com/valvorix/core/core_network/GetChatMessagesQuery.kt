/*
 * Describes a GraphQL query that fetches a page of chat history messages for the Apollo client.
 * One HistoryMessagesInput carries every request parameter: serializeVariables passes this
 * instance to InputWriterAdapter.writeInput, and DOCUMENT forwards the variable unchanged as the
 * historyMessages input. The response is read by the adapter from ChatQueriesPayloadAdapter into
 * Data, then optional ChatQueries, then HistoryMessages with a list of Items and an optional
 * Pagination, each wrapping a fragment. Unlike CommentListThreadQuery, paging values sit inside
 * the input type, so a new page needs a new HistoryMessagesInput.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.ChatQueriesPayloadAdapter
import com.valvorix.core.core_network.adapter.InputWriterAdapter
import com.valvorix.core.core_network.fragment.ChatMessageFragment
import com.valvorix.core.core_network.fragment.PaginationByCursorFragment
import com.valvorix.core.core_network.type.HistoryMessagesInput
import com.apollographql.apollo.api.CompiledField

/**
 * Request identity rests wholly on input, so equals and hashCode here are only as exact as
 * HistoryMessagesInput's own equals and hashCode.
 */
public data class GetChatMessagesQuery(
    public val input: HistoryMessagesInput,
) : Query<GetChatMessagesQuery.Data> {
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
    public override fun adapter(): Adapter<Data> = ChatQueriesPayloadAdapter.obj()

    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // The adapter receives the whole query, not just input, and withDefaults is passed on
        // unchanged.
        InputWriterAdapter.writeInput(writer, this, customScalarAdapters, withDefaults)
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check compares runtime classes, so only another GetChatMessagesQuery can be equal.
        if (other == null || this::class != other::class) return false

        other as GetChatMessagesQuery

        if (input != other.input) return false

        return true
    }

    /**
     * With a single field, the query's hash is exactly input.hashCode().
     */
    public override fun hashCode(): Int {
        var result = input.hashCode()
        return result
    }

    public override fun toString(): String = "GetChatMessagesQuery(input=$input)"

    public companion object {
        public const val OPERATION_ID: String =
            "e157b4d079808a7768bd930acdd15451891f1294b7652c828d53fc8d9288d27e"

        /**
         * ChatMessageFragment selects the user and the replied-to parentMessage inline rather than
         * through further fragments, so only two fragment definitions must follow the operation.
         */
        public val DOCUMENT: String
            get() = "query GetChatMessages(\$input: HistoryMessagesInput!) { chatQueries { historyMessages(input: \$input) { items { __typename ...ChatMessageFragment } pagination { __typename ...PaginationByCursorFragment } } } }  fragment ChatMessageFragment on Message { id text createdAt isDeleted isRead user { id name avatar { url } hasActiveSubscription } parentMessage { id text isDeleted user { name hasActiveSubscription } } }  fragment PaginationByCursorFragment on PaginationByCursor { endCursor startCursor totalItemsCount hasNextPage hasPrevPage }"

        public const val OPERATION_NAME: String = "GetChatMessages"
    }

    /**
     * chatQueries is nullable, so a response without it still produces Data; callers must check it
     * before reading history.
     */
    public data class Data(
        public val chatQueries: ChatQueries?,
    ) : Query.Data {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as Data

            if (chatQueries != other.chatQueries) return false

            return true
        }

        /**
         * A null chatQueries hashes as 0.
         */
        public override fun hashCode(): Int = chatQueries?.hashCode() ?: 0

        public override fun toString(): String = "Data(chatQueries=$chatQueries)"
    }

    /**
     * historyMessages is non-null once chatQueries is present.
     */
    public data class ChatQueries(
        public val historyMessages: HistoryMessages,
    ) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ChatQueries

            if (historyMessages != other.historyMessages) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = historyMessages.hashCode()
            return result
        }

        public override fun toString(): String = "ChatQueries(historyMessages=$historyMessages)"
    }

    /**
     * items may be empty but never null, while pagination may be absent.
     */
    public data class HistoryMessages(
        public val items: List<Item>,
        public val pagination: Pagination?,
    ) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as HistoryMessages

            if (items != other.items) return false
            if (pagination != other.pagination) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = items.hashCode()
            // A null pagination adds 0; with an empty items list, whose List hash is 1, the result
            // is 31 * 1 + 0 = 31.
            result = 31 * result + (pagination?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String = "HistoryMessages(items=$items, pagination=$pagination)"
    }

    /**
     * Each message's fields are reached through chatMessageFragment; __typename is kept beside it.
     */
    public data class Item(
        public val __typename: String,
        public val chatMessageFragment: ChatMessageFragment,
    ) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as Item

            if (__typename != other.__typename) return false
            if (chatMessageFragment != other.chatMessageFragment) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + chatMessageFragment.hashCode()
            return result
        }

        public override fun toString(): String =
            "Item(__typename=$__typename, chatMessageFragment=$chatMessageFragment)"
    }

    /**
     * Even when Pagination is present, paginationByCursorFragment can be null, so cursor and
     * hasNextPage values need a second null check.
     */
    public data class Pagination(
        public val __typename: String,
        public val paginationByCursorFragment: PaginationByCursorFragment?,
    ) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as Pagination

            if (__typename != other.__typename) return false
            if (paginationByCursorFragment != other.paginationByCursorFragment) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = __typename.hashCode()
            // A null fragment adds 0, so the hash is then 31 times the hash of __typename.
            result = 31 * result + (paginationByCursorFragment?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String =
            "Pagination(__typename=$__typename, paginationByCursorFragment=$paginationByCursorFragment)"
    }
}
