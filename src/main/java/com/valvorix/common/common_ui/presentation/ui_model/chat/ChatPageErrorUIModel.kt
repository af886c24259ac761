/*
 * Describes a chat list item marking a page error at one of two positions, HEAD or TAIL. Equality
 * covers itemId and position.
 */
package com.valvorix.common.common_ui.presentation.ui_model.chat

class ChatPageErrorUIModel(
    override val itemId: String,
    val position: Position,
) : ChatListItem {

    enum class Position { HEAD, TAIL }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatPageErrorUIModel) return false

        if (itemId != other.itemId) return false
        if (position != other.position) return false

        return true
    }

    /**
     * JVM enum hashes are identity-based, so this value can change between process runs and should
     * not be stored.
     */
    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + position.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatPageErrorUIModel(itemId=$itemId, position=$position)"
    }
}
