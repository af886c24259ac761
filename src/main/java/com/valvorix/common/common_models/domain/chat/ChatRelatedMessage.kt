/*
 * Carries a short copy of another message: author name, text, deletion and premium flags.
 */
package com.valvorix.common.common_models.domain.chat

data class ChatRelatedMessage(
    val id: String,
    val authorName: String,
    val text: String,
    val isDeleted: Boolean,
    val authorHasActivePremium: Boolean?
)
