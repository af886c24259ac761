package com.valvorix.common.common_bl.chats.di

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ChatsNetworkSource

/**
 * Everything the chats component takes from outside.
 */
interface ChatsDependencies {
    val resultHandler: ResultHandler
    val networkSource: ChatsNetworkSource
}
