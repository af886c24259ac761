/*
 * Dagger module that supplies the chat screen's message mapper, state reducer, index finder,
 * analytics wrapper and snackbar controller. None of its methods carries a scope annotation, so
 * each request runs the method again and returns a new object.
 */
package com.valvorix.feature_chat.di

import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.chat.ChatMessagesUIMapper
import com.valvorix.feature_chat.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.feature_chat.domain.analytics.ChatAnalytics
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenStateReducer
import com.valvorix.feature_chat.presentation.screen.chat.tool.MessageIndexFinder
import dagger.Module
import dagger.Provides

@Module
class ChatModule {

    /**
     * Passes DateTimeUIUtils itself rather than an injected value, alongside the injected
     * ResourceManager and AppTypeHolder.
     */
    @Provides
    fun provideMessagesMapper(
        resourceManager: ResourceManager,
        appTypeHolder: AppTypeHolder,
    ): ChatMessagesUIMapper = ChatMessagesUIMapper(DateTimeUIUtils, resourceManager, appTypeHolder)

    /**
     * Its ChatMessagesUIMapper comes from provideMessagesMapper above, so the reducer and the
     * mapper draw on the same ResourceManager binding.
     */
    @Provides
    fun provideChatState(
        chatMessagesUIMapper: ChatMessagesUIMapper,
        resourceManager: ResourceManager,
    ): ChatScreenStateReducer = ChatScreenStateReducer(chatMessagesUIMapper, resourceManager)

    @Provides
    fun provideChatTool(): MessageIndexFinder = MessageIndexFinder()

    @Provides
    fun provideAnalytics(analyticsTracker: AnalyticsTracker): ChatAnalytics = ChatAnalytics(analyticsTracker)

    @Provides
    fun provideComposeSnackbarUIController(): ComposeSnackbarUIController = ComposeSnackbarUIController()
}
