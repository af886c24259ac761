/*
 * Records a text message as a NetworkMessage, with its id, time in milliseconds and a sent flag.
 */
package com.valvorix.common.common_models.domain.inner_tools

data class NetworkWsMessage(
    val id: String,
    val text: String,
    val timeMs: Long,
    val sent: Boolean,
) : NetworkMessage
