/*
 * Records a network request as a NetworkMessage: callId, URL, method, untyped headers, time in
 * milliseconds and body.
 */
package com.valvorix.common.common_models.domain.inner_tools

data class NetworkCallRequest(
    val callId: String,
    val url: String,
    val method: String,
    val headers: Map<*, *>,
    val timeMs: Long,
    val body: String,
) : NetworkMessage
