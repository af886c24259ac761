/*
 * Represents a text chat message as a chat list item. It carries both its plain text and a styled
 * AnnotatedString, along with the author, an optional quoted message, two flags and a premium icon
 * color. equals, hashCode and toString cover all eleven fields in one order. The nested author and
 * quote are compared through their own value equality, so a change anywhere in that tree makes two
 * messages unequal.
 */
package com.valvorix.common.common_ui.presentation.ui_model.chat

import androidx.compose.ui.text.AnnotatedString
import compose.ColorToken

class TextChatMessageUIModel(
    override val itemId: String,
    val entityId: String,
    val author: ChatUserUIModel,
    val date: String,
    val text: String,
    val annotatedText: AnnotatedString,
    val selfMessage: Boolean,
    val chatQuotedMessage: ChatQuotedMessageUIModel?,
    val currentUserCanDeleteAnyMessage: Boolean,
    val currentUserCanBanAnyUser: Boolean,
    val premiumIconColor: ColorToken,
) : ChatListItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextChatMessageUIModel) return false

        if (itemId != other.itemId) return false
        if (entityId != other.entityId) return false
        if (author != other.author) return false
        if (date != other.date) return false
        if (text != other.text) return false
        // text and annotatedText are compared separately, each with its own equals, so a change to
        // either one alone makes two messages unequal.
        if (annotatedText != other.annotatedText) return false
        if (selfMessage != other.selfMessage) return false
        // A null quote equals only another null quote; a quote that is present is compared through
        // ChatQuotedMessageUIModel.equals.
        if (chatQuotedMessage != other.chatQuotedMessage) return false
        if (currentUserCanDeleteAnyMessage != other.currentUserCanDeleteAnyMessage) return false
        if (currentUserCanBanAnyUser != other.currentUserCanBanAnyUser) return false
        if (premiumIconColor != other.premiumIconColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + entityId.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + annotatedText.hashCode()
        result = 31 * result + selfMessage.hashCode()
        // Calling hashCode on this nullable value uses the Kotlin extension, which returns 0 for
        // null. A message without a quote therefore adds 0 at this step, leaving 31 * result.
        result = 31 * result + chatQuotedMessage.hashCode()
        result = 31 * result + currentUserCanDeleteAnyMessage.hashCode()
        result = 31 * result + currentUserCanBanAnyUser.hashCode()
        result = 31 * result + premiumIconColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextChatMessageUIModel(itemId=$itemId, entityId=$entityId, author=$author, date=$date, text=$text, annotatedText=$annotatedText, selfMessage=$selfMessage, chatQuotedMessage=$chatQuotedMessage, currentUserCanDeleteAnyMessage=$currentUserCanDeleteAnyMessage, currentUserCanBanAnyUser=$currentUserCanBanAnyUser, premiumIconColor=$premiumIconColor)"
    }
}
