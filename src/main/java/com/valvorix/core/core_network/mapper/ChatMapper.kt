/*
 * Maps chat rooms from the chat list query and from a single room fragment into the same
 * ChatModel, handing each message to ChatMessageMapper.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.core.core_network.GetChatsQuery
import com.valvorix.core.core_network.fragment.ChatRoomFragment

/**
 * Chat rooms with their last and first unread messages.
 */
class ChatMapper(private val chatMessageMapper: ChatMessageMapper) {

    /**
     * Gives one model per room, in list order; lastMessage or firstUnreadMessage stays null when
     * the room has no such message or it lacks its fragment.
     */
    fun mapChats(chats: List<GetChatsQuery.GetChatroomList>): List<ChatModel> =
        chats.map { chat ->
            ChatModel(
                id = chat.chatroom.id,
                pinned = chat.chatroom.isPinned,
                name = chat.chatroom.name,
                lastMessage = chat.lastMessage?.chatMessageFragment?.let(chatMessageMapper::mapChatMessage),
                firstUnreadMessage = chat.firstUnreadMessage?.chatMessageFragment
                    ?.let(chatMessageMapper::mapChatMessage),
            )
        }

    /**
     * Uses the same field mapping as mapChats for a single room, so a change to one should be
     * mirrored in the other.
     */
    fun mapChatRoom(chatRoom: ChatRoomFragment): ChatModel =
        ChatModel(
            id = chatRoom.chatroom.id,
            pinned = chatRoom.chatroom.isPinned,
            name = chatRoom.chatroom.name,
            lastMessage = chatRoom.lastMessage?.chatMessageFragment?.let(chatMessageMapper::mapChatMessage),
            firstUnreadMessage = chatRoom.firstUnreadMessage?.chatMessageFragment
                ?.let(chatMessageMapper::mapChatMessage),
        )
}
