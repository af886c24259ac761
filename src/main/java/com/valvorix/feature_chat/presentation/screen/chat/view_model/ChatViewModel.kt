/*
 * Runs a chat screen on Orbit MVI: every public action launches an intent that reads
 * ChatScreenState, changes it through reducers, and posts ChatSideEffect values that ask the list
 * to scroll. The first render calls reload, which chains the chat room, ad, user and message
 * requests. Later pages come from loadNext and loadPrevious when the list reaches either end, and
 * subscribeOnNewMessages appends live messages. Many results are handed to handler and action
 * objects that receive both the intent context and this view model. The scrollJob field links the
 * scroll after sending with the arrival of that message through the subscription.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.AdsFetchUseCase
import com.valvorix.common.common_bl.ads.domain.AdsGlobal
import com.valvorix.common.common_bl.chats.domen.ChatMessagesUseCase
import com.valvorix.common.common_bl.chats.domen.ChatUseCase
import com.valvorix.common.common_bl.chats.domen.ChatUpdatesUseCase
import com.valvorix.common.common_bl.chats.domen.ChatsInteractor
import com.valvorix.common.common_bl.chats.domen.ChatsListUseCase
import com.valvorix.common.common_bl.chats.domen.ChatsMutationUseCase
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.chat.ChatVisibilityToggleModel
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launchWithDefaults
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.models.chats.SendChatMessageIntent
import com.valvorix.feature_chat.domain.analytics.ChatAnalyticsTracker
import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatRenderState
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenStateReducer
import com.valvorix.feature_chat.presentation.screen.chat.tool.MessageIndexFinder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * Most collaborators and helpers are internal rather than private, so that reducer and handler
 * objects given this@ChatViewModel can reach them; argChatId, argEntityId and argMessageId come
 * from the screen's arguments and feed both the initial state and the chat lookups.
 */
@Suppress("TooManyFunctions")
class ChatViewModel(
    showTopBar: Boolean,
    internal val isAdmin: Boolean,
    private val argChatId: String,
    internal val argEntityId: String,
    private val argMessageId: String,
    internal val chatStateReducer: ChatScreenStateReducer,
    private val navigator: AppNavigator,
    private val getChatRoomInteractor: ChatUseCase,
    internal val getChatMessagesInteractor: ChatMessagesUseCase,
    private val sendChatMessageInteractor: ChatsMutationUseCase,
    private val getNewChatMessagesFlowInteractor: ChatsInteractor,
    private val deleteChatMessageInteractor: ChatsListUseCase,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val setChatMessageReadStatusInteractor: ChatUpdatesUseCase,
    internal val getNativeBannerAdInteractor: AdsFetchUseCase,
    internal val getAABannerAdInteractor: AdsGlobal,
    private val complaintsInteractor: ComplaintsInteractor,
    private val chatMessageHelper: MessageIndexFinder,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    internal val chatAnalyticsTracker: ChatAnalyticsTracker,
    private val eventMediator: EventMediator,
) : ViewModel(), ContainerHost<ChatScreenState, ChatSideEffect> {

    /**
     * The initial state copies argMessageId into targetFirstLoadAnchorId so the first reload can
     * open around that message, and onCreate applies the welcome message once, when the container
     * is created.
     */
    override val container: Container<ChatScreenState, ChatSideEffect> = container(
        initialState = ChatScreenState(
            chatId = argChatId,
            renderState = ChatRenderState(showTopBar = showTopBar),
            targetFirstLoadAnchorId = argMessageId,
        ),
        onCreate = {
            applyWelcomeMessage()
        },
    )

    /**
     * Holds the delayed fallback scroll started after a send; notifyMessageReceivedWithDelay
     * cancels it when a message arrives first, so the screen is asked to scroll once rather than
     * twice.
     */
    private var scrollJob: Job? = null

    private fun applyWelcomeMessage() = intent {
        reduce(ApplyWelcomeMessageReducer(this@ChatViewModel))
    }

    // Analytics use the chat id, falling back to the entity id when the chat id is not known
    internal fun chatIdOrEntityIdValue(): String = if (argChatId.isEmpty()) {
        argEntityId
    } else {
        argChatId
    }

    /**
     * Takes the caller's Syntax instead of starting its own intent, so it runs inside the intent
     * that triggered paging; it requests from pagingCursorNext and leaves success and failure to
     * the handlers.
     */
    internal suspend fun loadNext(ctx: Syntax<ChatScreenState, ChatSideEffect>) {
        ctx.reduce { chatStateReducer.showLoading(state) }
        getChatMessagesInteractor.getChatMessages(
            intent = GetChatMessagesIntent(
                chatId = ctx.state.chatId,
                cursor = ctx.state.pagingCursorNext,
                direction = GetChatMessagesIntent.PagingDirection.NEXT,
            ),
        )
            .onSuccessSuspend { data ->
                LoadNextDataHandler(ctx, this).handle(data = data)
            }
            .onErrorSuspend { cause ->
                LoadNextErrorHandler(ctx, this).handle(e = cause)
            }
    }

    /**
     * Mirrors loadNext for the other direction but shows the paging loader rather than the main
     * one, and pages from pagingCursorPrev.
     */
    internal suspend fun loadPrevious(ctx: Syntax<ChatScreenState, ChatSideEffect>) {
        ctx.reduce { chatStateReducer.showPagingLoading(state) }
        getChatMessagesInteractor.getChatMessages(
            intent = GetChatMessagesIntent(
                chatId = ctx.state.chatId,
                cursor = ctx.state.pagingCursorPrev,
                direction = GetChatMessagesIntent.PagingDirection.PREVIOUS,
            ),
        )
            .onSuccessSuspend { data ->
                LoadPreviousDataHandler(ctx, this).handle(data = data)
            }
            .onErrorSuspend { cause ->
                LoadPreviousErrorHandler(ctx, this).handle(e = cause)
            }
    }

    /**
     * Publishes a named visibility event carrying the current chat id through the shared event
     * mediator, so listeners outside this screen can react.
     */
    private fun notifyChatVisibleChanges(visible: Boolean) = intent {
        eventMediator.publish(
            NamedEvent(
                type = "chat_screen_visibility_toggle",
                value = ChatVisibilityToggleModel(
                    chatId = state.chatId,
                    visible = visible,
                ),
            ),
        )
    }

    // Cancels a pending scroll after sending and lets the list settle before notifying the screen
    private fun notifyMessageReceivedWithDelay(message: ChatMessageModel) = intent {
        scrollJob?.cancel()
        scrollJob = null
        delay(50L)
        postSideEffect(
            sideEffect = ChatSideEffect.ScrollToBottomOptional(
                force = message.author.id == state.currentUserId,
            ),
        )
    }

    /**
     * With the defaults the chat loads at its usual position; forceToLatest jumps to the newest
     * messages and anchorId loads the messages around that id.
     */
    private fun reload(forceToLatest: Boolean = false, anchorId: String? = null) = intent {
        // Each step in this chain runs only when the previous one succeeded, so chat, ads, user info
        // and messages are emitted in that order; any failure ends in the error state.
        reduce(MarkReloadingReducer(this@ChatViewModel))
        // The room is looked up by both ids, so a screen opened with an entity id and an empty
        // chat id can still find its chat.
        getChatRoomInteractor.getChatRoom(chatId = argChatId, entityId = argEntityId)
            .onSuccessSuspend { chat -> emitChat(intent = this, chat = chat, forceToLatest = forceToLatest) }
            .flatMapSuspend { chat -> emitChatsResult(chat = chat) }
            .onSuccessSuspend { adModel -> adModel?.let { emitAdModel(intent = this, adModel = it) } }
            .flatMapSuspend { adModel -> emitAdsResult(adModel = adModel) }
            .onSuccessSuspend { bannerAd -> bannerAd?.let { reduce { applyBannerAd(state = state, bannerAd = it) } } }
            .onSuccessSuspend {
                // Fetches the signed-in user's info and stores it in state through withUser, which
                // onSendClick later reads as currentUserId.
                getCurrentUserInfoInteractor.getUserInfo()
                    .onSuccessSuspend { user -> reduce { chatStateReducer.withUser(state, user) } }
            }
            .flatMapSuspend { fetchChatMessages(intent = this, anchorId = anchorId, forceToLatest = forceToLatest) }
            .onSuccessSuspend { data -> applyChatMessages(intent = this, data = data, anchorId = anchorId) }
            .onErrorSuspend { cause -> emitChatError(intent = this, error = cause) }
    }

    /**
     * The read mark is applied to local state first and then sent to the server; the server call's
     * result is not checked here.
     */
    internal fun setMessageReadStatus(message: ChatMessageModel) = intent {
        reduce { chatStateReducer.reduceReadStatus(state, message = message) }
        setChatMessageReadStatusInteractor.setChatMessageReadStatus(
            chatId = state.chatId,
            messageId = message.id,
        )
    }

    /**
     * The collect never returns while the flow stays open, so this intent stays active for as long
     * as the flow emits.
     */
    internal fun subscribeOnNewMessages() = intent {
        reduce { chatStateReducer.subscribedOnNewMessages(state) }
        getNewChatMessagesFlowInteractor.getLastChatMessageFlow(
            chatId = state.chatId,
        ).collect { response ->
            reduce { chatStateReducer.withNewMessage(state, response) }
            // Launched as a separate intent, so its delay does not hold up the collection of the
            // next message.
            notifyMessageReceivedWithDelay(response)
        }
    }

    /**
     * Fallback scroll: if the sent message has not come back within SCROLL_AFTER_SENT_DELAY_MS,
     * the screen is forced to the bottom anyway. For example, if the echo arrives after 300 ms,
     * this job is cancelled and the only scroll is the one posted about 50 ms later.
     */
    internal fun scrollToNewMessageAfterSentWithDelayOptional() = intent {
        scrollJob = launchWithDefaults {
            delay(SCROLL_AFTER_SENT_DELAY_MS)
            postSideEffect(ChatSideEffect.ScrollToBottomOptional(force = true))
        }
    }

    fun onAuthorClick(userId: String) = intent {
        navigator.openProfile(userId = userId)
    }

    fun onBackClick() = intent {
        navigator.goBack()
    }

    fun onChatEmptyShow() = intent {
        chatAnalyticsTracker.trackChatEmptyShow(chatId = chatIdOrEntityIdValue())
    }

    /**
     * Pause and resume publish visibility false and true, so listeners can tell whether this chat
     * is on screen.
     */
    fun onChatPause() = intent {
        notifyChatVisibleChanges(visible = false)
    }

    fun onChatResume() = intent {
        chatAnalyticsTracker.trackChatResume(chatId = chatIdOrEntityIdValue())
        notifyChatVisibleChanges(visible = true)
    }

    /**
     * Here the analytics chatId parameter carries the message id, while sourcePage carries the
     * chat or entity id.
     */
    public fun onDeleteClick(id: String) = intent {
        chatAnalyticsTracker.trackDeleteClick(
            sourcePage = chatIdOrEntityIdValue(),
            chatId = id,
        )
        deleteChatMessageInteractor.deleteChatMessage(messageId = id)
            .onSuccessSuspend {
                // The handler receives the deleted id so it can act on that message once the
                // server has confirmed the delete.
                DeleteMessageHandler(this, this@ChatViewModel, id).handle()
            }
            .onErrorSuspend { cause -> DeleteFailedHandler(this).handle(e = cause) }
    }

    fun onFirstVisibleItemChanged(index: Int) = intent {
        FirstVisibleItemChangedHandler(this, this@ChatViewModel, index).handle()
    }

    fun onInputChanged(text: String) = intent {
        // The reducer runs first, so the check below reads the updated text and not the previous
        // input.
        reduce(InputChangedReducer(this@ChatViewModel, text))
        // Input analytics fire only once the input holds text, not on changes that empty it.
        if (state.renderState.inputState.inputText.isNotEmpty()) {
            chatAnalyticsTracker.trackInputChanged(chatId = chatIdOrEntityIdValue())
        }
    }

    fun onInputClick() = intent {
        chatAnalyticsTracker.trackInputClick(chatId = chatIdOrEntityIdValue())
    }

    fun onLinkClick(url: String) = intent {
        navigator.openUrl(url = url)
    }

    fun onMessageMenuClick(messageId: String) = intent {
        chatAnalyticsTracker.trackMessageMenuClick(
            chatId = chatIdOrEntityIdValue(),
            messageId = messageId,
        )
    }

    fun onPageLoadRetryClick(position: ChatPageErrorUIModel.Position) = intent {
        // The position of the failed page goes to the action together with the view model.
        PageLoadRetryClickAction(position, this@ChatViewModel).invoke(this)
    }

    public fun onPermanentBanClick(userId: String) = intent {
        // Only a failed ban is handled here; a successful call produces no state change or side
        // effect in this method.
        permanentlyBanUserInteractor.moderateComment(id = userId)
            .onErrorSuspend(PermanentBanClickAction(this))
    }

    fun onPremiumClick() = intent {
        navigator.openSubscriptionFromHeader()
    }

    /**
     * Tracking runs before ClearQuoteReducer, so it records the quoted message id as it was before
     * the reducer ran.
     */
    fun onQuoteCloseClick() = intent {
        chatAnalyticsTracker.trackQuoteClose(
            chatId = chatIdOrEntityIdValue(),
            messageId = state.renderState.inputState.quoteMessageId,
        )
        reduce(ClearQuoteReducer(this@ChatViewModel))
    }

    fun onQuotedMessageClick(id: String) = intent {
        // indexOfMessageId returns -1 when the id is not among the loaded rows, for example a
        // quote of a message on an older page that has not been fetched.
        val index: Int = chatMessageHelper.indexOfMessageId(id, state.renderState)
        if (index != -1) {
            postSideEffect(sideEffect = ChatSideEffect.ScrollToPosition(position = index, highlight = true))
        } else {
            // The quoted message is not loaded, reload the chat around it
            reload(forceToLatest = true, anchorId = id)
        }
    }

    fun onReloadRetry() = intent {
        // An empty anchor is turned into null, so a chat opened without a target message reloads
        // at its usual position.
        reload(anchorId = state.targetFirstLoadAnchorId.ifEmpty { null })
    }

    fun onReplyClick(id: String) = intent {
        reduce(SetReplyTargetReducer(this@ChatViewModel, id))
    }

    fun onReportClick(id: String, reason: String) = intent {
        chatAnalyticsTracker.trackReportClick(sourcePage = chatIdOrEntityIdValue(), chatId = id)
        // The complaint names the message as its content and the chat as its parent.
        complaintsInteractor.makeComplaint(
            contentId = id,
            contentType = ContentType.CHAT_MESSAGE,
            parentContentId = state.chatId,
            parentContentType = ContentType.CHAT,
            reason = reason,
        ).onSuccessSuspend(ReportClickAction(this))
            .onErrorSuspend(ReportClickErrorAction(this))
    }

    fun onScreenRenderStarted() = intent {
        // On the first render the anchor is argMessageId, copied into targetFirstLoadAnchorId by
        // the initial state.
        reload(anchorId = state.targetFirstLoadAnchorId.ifEmpty { null })
    }

    fun onScrollToEnd() = intent {
        // Reaching this end pages in the previous direction, but only when more pages exist and no
        // previous-page load is already running, so repeated scroll callbacks do not send
        // duplicate requests.
        if (state.hasPrevious && state.loadingState.loadingPrevious == LoadUIStateType.NONE) {
            loadPrevious(ctx = this)
        }
    }

    fun onScrollToLatestMessageClick() = intent {
        chatAnalyticsTracker.trackScrollToLatest(chatId = chatIdOrEntityIdValue())
        // While the next direction still has pages, the list is rebuilt at the latest messages;
        // otherwise a plain scroll to the bottom is enough.
        if (state.hasNext) {
            reload(forceToLatest = true)
        } else {
            postSideEffect(ChatSideEffect.ScrollToBottom)
        }
    }

    fun onScrollToStart() = intent {
        // The same guard as onScrollToEnd, for the next direction and its own loading flag.
        if (state.hasNext && state.loadingState.loadingNext == LoadUIStateType.NONE) {
            loadNext(ctx = this)
        }
    }

    fun onSendClick() = intent {
        // Analytics fire before the sign-in check, so a send tap by a signed-out user is still
        // tracked.
        if (state.renderState.inputState.quoteMessageId.isNotEmpty()) {
            chatAnalyticsTracker.trackSendReply(
                chatId = chatIdOrEntityIdValue(),
                messageId = state.renderState.inputState.quoteMessageId,
            )
        } else {
            chatAnalyticsTracker.trackSend(chatId = chatIdOrEntityIdValue())
        }
        // Only signed-in users can send messages
        if (state.currentUserId.isEmpty()) {
            navigator.openSignIn(
                clearStack = false,
                openMainOnBack = false,
                showClosable = true,
                showClosableBottomSheet = false,
            )
        } else {
            // The sending state is applied before the request and before the text and quote are
            // read from state.
            reduce(MarkSendingReducer(this@ChatViewModel))
            // Leading and trailing whitespace is removed, and an empty quote id is sent as null,
            // meaning the message replies to nothing.
            val text: String = state.renderState.inputState.inputText.trim()
            val relatedMessageId: String? = state.renderState.inputState.quoteMessageId.ifEmpty { null }
            sendChatMessageInteractor.sendChatMessage(
                intent = SendChatMessageIntent(
                    chatId = state.chatId,
                    text = text,
                    relatedMessageId = relatedMessageId,
                ),
            ).onSuccessSuspend { data ->
                SendClickAction(this, this@ChatViewModel).invoke(data)
            }.onErrorSuspend { cause ->
                SendFailedAction(this@ChatViewModel, this).invoke(cause)
            }
        }
    }

    public fun onTempBanClick(userId: String) = intent {
        temporaryBanUserInteractor.moderateBlock(
            id = userId,
            typeBlock = DateTimeUIUtils.timestampAfterDays(days = 3).toInt(),
        ).onErrorSuspend(TempBanClickAction(this))
    }

    fun onUnreadMessageSeparatorShow() = intent {
        chatAnalyticsTracker.trackUnreadSeparatorShow(chatId = chatIdOrEntityIdValue())
    }

    /**
     * The delay is in milliseconds; notifyMessageReceivedWithDelay uses its own 50 ms pause.
     */
    private companion object {
        // How long a sent message may take to come back through the subscription before the list
        // scrolls to it anyway.
        const val SCROLL_AFTER_SENT_DELAY_MS = 1000L
    }
}
