package com.valvorix.common.common_main.presentation.network_log.state

import androidx.compose.ui.graphics.Color

/**
 * One line of the network log: a request with its response, or a socket message. A socket
 * message has no params; a request's message is its body (its url when it has none).
 */
data class NetworkLogItem(
    val id: String,
    val color: Color,
    val method: String = "",
    val url: String = "",
    val host: String = "",
    val params: String = "",
    val headers: List<String> = emptyList(),
    val body: String = "",
    val formattedBody: String = "",
    val response: String = "",
    val responseHeaders: List<String> = emptyList(),
    val responseformattedBody: String = "",
    val message: String = "",
)
