/*
 * Records a network response as a NetworkMessage: callId, status code, hasError flag, untyped
 * headers, time in milliseconds and body.
 */
package com.valvorix.common.common_models.domain.inner_tools

data class NetworkCallResponse(
    val callId: String,
    val statusCode: Int,
    val hasError: Boolean,
    val headers: Map<*, *>,
    val timeMs: Long,
    val body: String,
) : NetworkMessage
