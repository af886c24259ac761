/*
 * Holds a chat message author's id, name, icon and nullable premium flag.
 */
package com.valvorix.common.common_models.domain.chat

data class ChatMessageAuthor(
    val id: String,
    val name: String,
    val icon: String,
    val hasActivePremium: Boolean?
)
