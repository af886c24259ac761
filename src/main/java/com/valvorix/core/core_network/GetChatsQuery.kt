/*
 * Describes the GetChats GraphQL query, which lists the chat rooms for a given app name, each with
 * its room details and optional first-unread and last messages. Apollo takes the text, name and id
 * from the companion, writes the single appName variable through AppNameWriter, and decodes the
 * response with ChatQueriesAdapter2 into the data classes below.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.AppNameWriter
import com.valvorix.core.core_network.adapter.ChatQueriesAdapter2
import com.valvorix.core.core_network.fragment.ChatMessageFragment
import com.apollographql.apollo.api.CompiledField

/**
 * The document declares appName as String!, so it is always sent, which matches the non-null
 * Kotlin type.
 */
data class GetChatsQuery(
    val appName: String
) : Query<GetChatsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()


    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = ChatQueriesAdapter2.obj()

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        AppNameWriter.writeAppName(writer, this, customScalarAdapters, withDefaultValues)
    }

    data class Data(
        val chatQueries: ChatQueries?
    ) : Query.Data

    /**
     * getChatroomList is a non-null list, but chatQueries above it may be null, so a missing
     * result shows up at the Data level.
     */
    data class ChatQueries(
        val getChatroomList: List<GetChatroomList>
    )

    /**
     * Each entry always has a chatroom, but firstUnreadMessage and lastMessage are nullable, so
     * code reading the list must handle either being null.
     */
    data class GetChatroomList(
        val chatroom: Chatroom,
        val firstUnreadMessage: FirstUnreadMessage?,
        val lastMessage: LastMessage?
    )

    data class Chatroom(
        val id: String,
        val name: String,
        val isPinned: Boolean
    )

    data class FirstUnreadMessage(
        val __typename: String,
        val chatMessageFragment: ChatMessageFragment
    )

    data class LastMessage(
        val __typename: String,
        val chatMessageFragment: ChatMessageFragment
    )

    companion object {
        const val OPERATION_ID: String = "bd8afaa9512c28aa6b719be0d2027644a3e22fb93f1151d4a7fd33c4b4346541"

        /**
         * As a getter, this rebuilds the string on each access. ChatMessageFragment is the only
         * fragment appended, and it writes out the user and parent-message fields directly instead
         * of spreading further fragments.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetChats(${'$'}appName: String!) { chatQueries { getChatroomList(appName: ${'$'}appName) { chatroom { id name isPinned } firstUnreadMessage { __typename ...ChatMessageFragment } lastMessage { __typename ...ChatMessageFragment } } } }  fragment ChatMessageFragment on Message { id text createdAt isDeleted isRead user { id name avatar { url } hasActiveSubscription } parentMessage { id text isDeleted user { name hasActiveSubscription } } }"

        const val OPERATION_NAME: String = "GetChats"
    }
}
