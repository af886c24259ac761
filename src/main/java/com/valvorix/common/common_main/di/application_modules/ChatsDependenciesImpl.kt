/*
 * Adapts two application components to the ChatsDependencies contract. Both properties are
 * computed getters, so each read forwards to commonUtilsApi or sourceComponent, and the class
 * holds only its constructor arguments.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.chats.di.ChatsDependencies
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.ChatsNetworkSource

class ChatsDependenciesImpl(
    private val commonUtilsApi: CommonUtilsApi,
    private val sourceComponent: SourceComponent
) : ChatsDependencies {
    override val resultHandler: ResultHandler get() = commonUtilsApi.resultHandler()

    /**
     * The source component is only touched when this property is read, not at construction.
     */
    override val networkSource: ChatsNetworkSource get() = sourceComponent.chatsNetworkSource
}
