/*
 * Holds one broadcast payload: a cursor string, the list of messages, and the list of updates.
 * Each update carries a message ID, an update type and an optional message. Message and Message1
 * have the same shape, a __typename paired with a BroadcastMessageFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.BroadcastMessageUpdateType

data class BroadcastFragment (
    val cursor: String,
    val messages: List<Message>,
    val updates: List<Update>
) : Fragment.Data {
    data class Message (
        val __typename: String,
        val broadcastMessageFragment: BroadcastMessageFragment
    )

    data class Update (
        val message: Message1?,
        val messageID: String,
        val type: BroadcastMessageUpdateType
    )

    data class Message1 (
        val __typename: String,
        val broadcastMessageFragment: BroadcastMessageFragment
    )
}
