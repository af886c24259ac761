/*
 * Describes one chat message, its author, read and deleted flags and an optional related message.
 */
package com.valvorix.common.common_models.domain.chat

data class ChatMessageModel(
    val id: String,
    val text: String,
    val author: ChatMessageAuthor,
    val dateMs: Long,
    val isRead: Boolean,
    val isDeleted: Boolean,
    val chatRelatedMessage: ChatRelatedMessage?
) : Comparable<ChatMessageModel> {
    /**
     * Ordering uses dateMs alone, so sorting puts the oldest first; equal timestamps compare as 0
     * even when other fields differ.
     */
    override fun compareTo(other: ChatMessageModel): Int = dateMs compareTo other.dateMs
}
