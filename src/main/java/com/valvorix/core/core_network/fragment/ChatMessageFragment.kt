/*
 * Holds one chat message as immutable values for use as Apollo fragment data: its author as User,
 * and an optional quoted ParentMessage whose author is the reduced User1 with only a name and an
 * optional subscription flag.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class ChatMessageFragment(
        val id: String,
        val text: String,
        val createdAt: Any,
        val isDeleted: Boolean,
        val isRead: Boolean,
        val user: User,
        val parentMessage: ParentMessage?,
) : Fragment.Data {

    data class User(
            val id: String,
            val name: String,
            val avatar: Avatar?,
            val hasActiveSubscription: Boolean?,
    )

    data class Avatar(val url: Any)

    data class ParentMessage(
            val id: String,
            val text: String,
            val isDeleted: Boolean,
            val user: User1,
    )

    data class User1(val name: String, val hasActiveSubscription: Boolean?)
}
