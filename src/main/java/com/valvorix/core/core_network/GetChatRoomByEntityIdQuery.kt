/*
 * Looks up the chat room tied to one entity id through a GraphQL query. The instance supplies
 * entityId as the only variable, written by EntityIdInputAdapter. ChatQueriesDataAdapter turns the
 * reply into Data, whose nested result carries the room as a ChatRoomFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.ChatQueriesDataAdapter
import com.valvorix.core.core_network.adapter.EntityIdInputAdapter
import com.valvorix.core.core_network.fragment.ChatRoomFragment
import com.apollographql.apollo.api.CompiledField

data class GetChatRoomByEntityIdQuery(
    val entityId: String
) : Query<GetChatRoomByEntityIdQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The document appends both fragment definitions because ChatRoomFragment spreads
     * ChatMessageFragment for firstUnreadMessage and lastMessage; dropping either definition
     * leaves a spread the server cannot resolve.
     */
    companion object {
        // GraphQL document sent for this operation
        val OPERATION_DOCUMENT: String
            get() = "query GetChatRoomByEntityId(\$entityId: ID!) { chatQueries { getChatroomByEntityID(entityID: \$entityId) { __typename ...ChatRoomFragment } } }  fragment ChatMessageFragment on Message { id text createdAt isDeleted isRead user { id name avatar { url } hasActiveSubscription } parentMessage { id text isDeleted user { name hasActiveSubscription } } }  fragment ChatRoomFragment on GetChatroomResolver { chatroom { id name isPinned } firstUnreadMessage { __typename ...ChatMessageFragment } lastMessage { __typename ...ChatMessageFragment } }"
    }

    override fun id(): String = "f882953c652ad43a2dcaad56c86bf981254062634b5d97bf74cd34176e2d5a7a"

    override fun name(): String = "GetChatRoomByEntityId"

    override fun adapter(): Adapter<Data> = ChatQueriesDataAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        EntityIdInputAdapter.write(writer, this, customScalarAdapters, withDefaults)
    }

    /**
     * chatQueries is nullable but getChatroomByEntityID inside it is declared non-null, so the
     * only null check callers need is at this level.
     */
    data class Data(
        val chatQueries: ChatQueries?
    ) : Query.Data

    data class ChatQueries(
        val getChatroomByEntityID: GetChatroomByEntityID
    )

    /**
     * __typename is requested next to the fragment spread and kept here alongside the fragment's
     * parsed fields.
     */
    data class GetChatroomByEntityID(
        val __typename: String,
        val chatRoomFragment: ChatRoomFragment
    )
}
