/*
 * Represents a deleted chat message as a chat list item holding its author, the selfMessage flag
 * and a text. Two such items are equal only when all four fields match.
 */
package com.valvorix.common.common_ui.presentation.ui_model.chat

class DeletedChatMessageUIModel(
    override val itemId: String,
    val author: ChatUserUIModel,
    val selfMessage: Boolean,
    val text: String,
) : ChatListItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeletedChatMessageUIModel) return false

        if (itemId != other.itemId) return false
        // author is compared through ChatUserUIModel.equals, so a change to the author's name
        // parts, icon or premium flag alone makes the two items unequal.
        if (author != other.author) return false
        if (selfMessage != other.selfMessage) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + selfMessage.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeletedChatMessageUIModel(itemId=$itemId, author=$author, selfMessage=$selfMessage, text=$text)"
    }
}
