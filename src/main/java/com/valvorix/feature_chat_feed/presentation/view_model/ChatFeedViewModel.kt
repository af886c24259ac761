package com.valvorix.feature_chat_feed.presentation.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.chats.domen.ChatLoader
import com.valvorix.common.common_bl.chats.domen.ChatsInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.event.PayloadEvent
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_utils.coroutines.CoroutineJobTracker
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launchWithDefaults
import com.valvorix.common.common_utils.result_api.mapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.feature_chat_feed.domain.ChatFeedAnalytics
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedScreenState
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedSideEffect
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedStateUpdater
import kotlinx.coroutines.flow.collect
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * Screen logic for the chat feed. State changes go through the Orbit container, and one-off UI
 * actions are posted as side effects.
 */
internal class ChatFeedViewModel(
    private val stateReducer: ChatFeedStateUpdater,
    private val getChatsInteractor: ChatLoader,
    private val getNewChatMessagesFlowInteractor: ChatsInteractor,
    private val navigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val screensCounter: ScreensCounter,
    private val chatFeedAnalyticsTracker: ChatFeedAnalytics,
    private val appType: AppType,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor,
    private val getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
) : ViewModel(),
    ContainerHost<ChatFeedScreenState, ChatFeedSideEffect> {
    /**
     * Holds the per-chat new-message jobs so a fresh chat list can cancel the previous ones.
     */
    private val coroutineJobs = CoroutineJobTracker()

    override val container: Container<ChatFeedScreenState, ChatFeedSideEffect> = container(
        initialState = ChatFeedScreenState(),
    ) {
        // Runs once when the container starts. Chat data is not loaded here but on onScreenShown.
        checkShouldShowPremiumButton()
        subscribeOnBottomTabReselected()
        subscribeToUnreadDiscussions()
    }

    private fun onChatsLoaded(response: List<ChatModel>) {
        // Drop subscriptions of the previous chat list before subscribing to the new one
        coroutineJobs.cancelAll()
        response.forEach {
            subscribeOnNewMessages(it.id)
        }
    }

    private fun subscribeOnBottomTabReselected() = intent {
        // Collecting keeps this intent running for as long as the stream emits.
        eventMediator.eventFlow("bottom_tab_reselected").collect { event ->
            (event as? PayloadEvent<*>)?.payload?.let { value ->
                if (value == BottomTabs.CHATS) {
                    postSideEffect(ChatFeedSideEffect.ScrollToTop)
                }
            }
        }
    }

    private fun subscribeOnNewMessages(chatId: String) = intent {
        // The job is launched separately and tracked so that onChatsLoaded can cancel it.
        // Otherwise, reloading would leave duplicate collectors for the same chat.
        val job = launchWithDefaults {
            getNewChatMessagesFlowInteractor
                .getLastChatMessageFlow(chatId)
                .collect { message ->
                    reduce {
                        // Each incoming message is merged into the chat that matches chatId.
                        stateReducer.updateMessage(
                            state = state,
                            chatId = chatId,
                            messageModel = message,
                        )
                    }
                }
        }
        coroutineJobs.addJob(job)
    }

    private fun subscribeToUnreadDiscussions() = intent {
        eventMediator.eventFlow("unread_discussions").collect { event ->
            (event as? NamedEvent)?.let {
                reduce {
                    state.copy(
                        unreadDiscussions = it.value as? Boolean ?: false,
                    )
                }
            }
        }
    }

    private fun checkShouldShowPremiumButton() = intent {
        checkShouldShowTopBarSubscriptionButtonInteractor
            .execute()
            .onSuccessSuspend { shouldShow ->
                reduce { state.copy(showPremiumButton = shouldShow) }
            }
    }

    private fun loadData(forceUpdate: Boolean = false) = intent {
        // forceUpdate is true for refresh and retry, and false for a normal screen show.
        reduce { stateReducer.updateLoading(state, forceUpdate) }
        getHeaderBannerAdInteractor
            .execute()
            .onSuccessSuspend { adsHeader ->
                reduce {
                    stateReducer.updateHeaderBanner(
                        state = state,
                        ads = adsHeader,
                    )
                }
            }
        getCurrentUserIdInteractor.getUserId().onSuccessSuspend { userId ->
            reduce {
                stateReducer.updateAuthorization(
                    userId = userId,
                    state = state,
                )
            }
        }
        // The banner and user id failing does not stop this step. Only a chat load failure puts
        // the screen into the error state.
        getChatsInteractor
            .getChat(appType.id)
            .onSuccessSuspend { data ->
                reduce { stateReducer.updateChats(data, state) }
                // Subscriptions start only after the new chats are in state, one per chat id in
                // the response.
                onChatsLoaded(data)
            }.onErrorSuspend { error ->
                reduce { stateReducer.onError(error, state) }
            }
    }

    fun onRefresh() = intent {
        loadData(true)
    }

    fun onRetryClick() = intent {
        loadData(true)
    }

    fun onScreenShown() = intent {
        // loadData starts its own intent, so the counter and the unread check do not wait for the
        // load.
        loadData()
        screensCounter.screenShown(innerScreen = false)
        // The count becomes a flag, with 0 giving false and 3 giving true.
        // subscribeToUnreadDiscussions picks this up through the same event key.
        getUnreadDiscussionsCountInteractor
            .execute()
            .onSuccessSuspend { count ->
                eventMediator.publish(
                    NamedEvent(
                        type = "unread_discussions",
                        value = count > 0,
                    ),
                )
            }
    }

    fun onSearchClick() = intent {
        navigator.openSearch()
    }

    fun onBackClick() = intent {
        navigator.goBack()
    }

    fun onChatClick(id: String) = intent {
        navigator.openChat(chatId = id, messageId = "")
    }

    fun onNotificationsClick() = intent {
        // If the user id lookup fails, neither screen is opened.
        getCurrentUserIdInteractor.getUserId().mapSuspend { userId ->
            // An empty user id means nobody is signed in
            if (userId.isEmpty()) {
                navigator.openSignIn(
                    clearStack = false,
                    openMainOnBack = false,
                    showClosable = false,
                    showClosableBottomSheet = false,
                )
            } else {
                navigator.openNotificationSettings()
            }
        }
    }

    fun onPremiumBtnClick() = intent {
        // The click is tracked before navigating away.
        chatFeedAnalyticsTracker.clickPremium()
        navigator.openSubscriptionFromHeader()
    }
}
