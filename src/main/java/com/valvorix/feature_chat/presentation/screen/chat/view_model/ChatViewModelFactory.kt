/*
 * Builds ChatViewModel instances for the lifecycle library's ViewModelProvider. It reads screen
 * flags and identifiers from the default arguments bundle in CreationExtras, then resolves each
 * collaborator from its injected Provider at creation time. Only ChatViewModel is accepted, and
 * any other class fails before arguments are read. Missing arguments fall back to false or an
 * empty string, so the view model is always constructed even when no bundle was passed.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.AdsFetchUseCase
import com.valvorix.common.common_bl.ads.domain.AdsGlobal
import com.valvorix.common.common_bl.chats.domen.ChatMessagesUseCase
import com.valvorix.common.common_bl.chats.domen.ChatUpdatesUseCase
import com.valvorix.common.common_bl.chats.domen.ChatUseCase
import com.valvorix.common.common_bl.chats.domen.ChatsInteractor
import com.valvorix.common.common_bl.chats.domen.ChatsListUseCase
import com.valvorix.common.common_bl.chats.domen.ChatsMutationUseCase
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_chat.domain.analytics.ChatAnalyticsTracker
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenStateReducer
import com.valvorix.feature_chat.presentation.screen.chat.tool.MessageIndexFinder
import javax.inject.Provider

/**
 * Holds Providers rather than instances, so nothing is resolved until create runs, and each create
 * call asks every provider again for the object it passes on.
 */
class ChatViewModelFactory(
    private val appNavigator: Provider<AppNavigator>,
    private val eventMediator: Provider<EventMediator>,
    private val chatStateReducer: Provider<ChatScreenStateReducer>,
    private val getChatRoomInteractor: Provider<ChatUseCase>,
    private val getChatMessagesInteractor: Provider<ChatMessagesUseCase>,
    private val sendChatMessageInteractor: Provider<ChatsMutationUseCase>,
    private val getNewChatMessagesFlowInteractor: Provider<ChatsInteractor>,
    private val deleteChatMessageInteractor: Provider<ChatsListUseCase>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val setChatMessageReadStatusInteractor: Provider<ChatUpdatesUseCase>,
    private val getNativeBannerAdInteractor: Provider<AdsFetchUseCase>,
    private val getAABannerAdInteractor: Provider<AdsGlobal>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
    private val permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
    private val chatMessageHelper: Provider<MessageIndexFinder>,
    private val chatAnalyticsTracker: Provider<ChatAnalyticsTracker>,
) : ViewModelProvider.Factory {

    /**
     * Uses the CreationExtras overload, which is where the lifecycle library supplies the
     * arguments bundle under DEFAULT_ARGS_KEY.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Throws IllegalArgumentException for any requested class other than ChatViewModel, which
        // is what makes the unchecked cast of the result to T hold.
        require(modelClass == ChatViewModel::class.java)

        // The bundle may be absent, so every read below goes through a null-safe call.
        val args = extras[DEFAULT_ARGS_KEY]
        // A missing bundle yields false, and a bundle without the key also yields false through
        // Bundle.getBoolean's own default.
        val showTopBar = args?.getBoolean("ARG_SHOW_TOP_BAR") ?: false
        val showBannerAds = args?.getBoolean("ARG_SHOW_BANNER_ADS") ?: false

        // With no bundle or no such key the identifiers become empty strings rather than null; for
        // example, a bundle holding only arg_chat_id gives an empty matchId and messageId.
        val chatRoomId = args?.getString("arg_chat_id") ?: ""
        val matchId = args?.getString("arg_match_id") ?: ""
        val messageId = args?.getString("arg_message_id") ?: ""

        // Each dependency is taken with get() here, so the view model receives whatever its
        // provider yields at this moment, whether shared or fresh.
        return ChatViewModel(
            showTopBar = showTopBar,
            isAdmin = showBannerAds,
            argChatId = chatRoomId,
            argEntityId = matchId,
            argMessageId = messageId,
            chatStateReducer = chatStateReducer.get(),
            navigator = appNavigator.get(),
            getChatRoomInteractor = getChatRoomInteractor.get(),
            getChatMessagesInteractor = getChatMessagesInteractor.get(),
            sendChatMessageInteractor = sendChatMessageInteractor.get(),
            getNewChatMessagesFlowInteractor = getNewChatMessagesFlowInteractor.get(),
            deleteChatMessageInteractor = deleteChatMessageInteractor.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
            setChatMessageReadStatusInteractor = setChatMessageReadStatusInteractor.get(),
            getNativeBannerAdInteractor = getNativeBannerAdInteractor.get(),
            getAABannerAdInteractor = getAABannerAdInteractor.get(),
            complaintsInteractor = complaintsInteractor.get(),
            chatMessageHelper = chatMessageHelper.get(),
            temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
            permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
            chatAnalyticsTracker = chatAnalyticsTracker.get(),
            eventMediator = eventMediator.get(),
        ) as T
    }
}
