package com.valvorix.common.common_main.presentation.network_log.state

import com.valvorix.common.common_models.domain.inner_tools.NetworkCallResponse
import com.valvorix.common.common_models.domain.inner_tools.NetworkMessage

/**
 * The network log: the last requests and socket messages in arrival order, the responses by call
 * id, and the lines the screen shows for them.
 */
data class NetworkLogState(
    val messages: MutableList<NetworkMessage> = mutableListOf(),
    val responses: MutableMap<String, NetworkCallResponse> = mutableMapOf(),
    val lines: List<NetworkLogItem> = emptyList(),
)
