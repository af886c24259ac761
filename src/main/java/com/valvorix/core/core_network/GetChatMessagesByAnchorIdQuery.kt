/*
 * Builds an Apollo GraphQL query that fetches chat messages from chatQueries.middleMessages for a
 * single MiddleMessagesInput, together with cursor pagination details. InputWriter serializes that
 * one input variable. ChatQueriesAdapter3 parses the response into Data, ChatQueries and
 * MiddleMessages, whose Item and Pagination wrappers each hold a fragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.ChatQueriesAdapter3
import com.valvorix.core.core_network.adapter.InputWriter
import com.valvorix.core.core_network.fragment.ChatMessageFragment
import com.valvorix.core.core_network.fragment.PaginationByCursorFragment
import com.valvorix.core.core_network.type.MiddleMessagesInput
import com.apollographql.apollo.api.CompiledField

data class GetChatMessagesByAnchorIdQuery(
    val input: MiddleMessagesInput
) : Query<GetChatMessagesByAnchorIdQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    companion object {
        // ChatMessageFragment selects the sender and the parent message inline, without nested
        // fragments. A parent message's user carries only its name and subscription flag, with no
        // id or avatar.
        val document: String
            get() = "query GetChatMessagesByAnchorId(\$input: MiddleMessagesInput!) { chatQueries { middleMessages(input: \$input) { items { __typename ...ChatMessageFragment } pagination { __typename ...PaginationByCursorFragment } } } }  fragment ChatMessageFragment on Message { id text createdAt isDeleted isRead user { id name avatar { url } hasActiveSubscription } parentMessage { id text isDeleted user { name hasActiveSubscription } } }  fragment PaginationByCursorFragment on PaginationByCursor { endCursor startCursor totalItemsCount hasNextPage hasPrevPage }"
    }

    data class ChatQueries(
        val middleMessages: MiddleMessages
    )

    /**
     * chatQueries is nullable, so callers must check it before reaching the items.
     */
    data class Data(
        val chatQueries: ChatQueries?
    ) : Query.Data

    data class Item(
        val __typename: String,
        val chatMessageFragment: ChatMessageFragment
    )

    /**
     * items is never null but may be empty. pagination can be missing.
     */
    data class MiddleMessages(
        val items: List<Item>,
        val pagination: Pagination?
    )

    /**
     * Unlike Feed in the comment query, the fragment itself is nullable here as well as its
     * container.
     */
    data class Pagination(
        val __typename: String,
        val paginationByCursorFragment: PaginationByCursorFragment?
    )

    override fun id(): String = "4485b4c6aee2475173d25dde3db86c88bda0b0cdb7c597db39138e8afae7228f"

    override fun document(): String = document

    override fun name(): String = "GetChatMessagesByAnchorId"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Writes the single `input` variable that the document declares as non-null.
        InputWriter.writeInput(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the adapter so it reads a JSON object.
     */
    override fun adapter(): Adapter<Data> = ChatQueriesAdapter3.obj()
}
