/*
 * Hosts the chat screen as a Compose view inside a fragment and converts view-model output into
 * list scrolling, item highlighting and snackbars. In onAttach, dependencies are looked up from
 * the application and injected; the view model is then built from the injected factory. During
 * composition the fragment stores the list state, a coroutine scope and a highlight holder in
 * fields. Side effects, observed from onViewCreated, read those fields, so the handlers do nothing
 * until the first composition has filled them. Each recomposition decides whether to keep the list
 * state or replace it: keep it, jump to an anchor or unread separator, or keep the same visible
 * item in view.
 */
package com.valvorix.feature_chat.presentation.screen.chat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.extensions.toComposeView
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.feature_chat.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatScrollTriggerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatUnreadSeparatorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.common.common_utils.extension.rememberDecreasing
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.feature_chat.di.ChatComponentHolder
import com.valvorix.feature_chat.di.ChatDependencies
import com.valvorix.feature_chat.presentation.screen.chat.compose.ChatScreen
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatHighlightState
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatItemsState
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatRenderState
import com.valvorix.feature_chat.presentation.screen.chat.view_model.ChatViewModel
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Implements BackPressListener so a back press goes to the view model instead of being handled by
 * the fragment.
 */
class ChatFragment : Fragment(), BackPressListener {

    /**
     * Resolved only when the viewModels delegate first needs the factory, which must come after
     * inject() in onAttach.
     */
    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var composeSnackbarUIController: ComposeSnackbarUIController

    private val viewModel by viewModels<ChatViewModel> { factoryCreator.get() }

    // region state
    private var scrollState: LazyListState? = null
    /**
     * Scope from rememberCoroutineScope in the composition. The scroll and highlight helpers
     * launch their animations here, so they stop when the composition leaves.
     */
    private var coroutineScope: CoroutineScope? = null
    /**
     * Points at the remembered holder created in onCreateView's composition. It stays null before
     * that, and highlightItem then has nothing to write.
     */
    private var highlightState: MutableState<ChatHighlightState>? = null

    // endregion

    // region scrolling
    private fun updateState(
        state: MutableState<ChatItemsState>,
        newItems: ChatItemsState
    ) {
        // Writing the remembered MutableState makes the next getScrollState call compare against
        // these items.
        state.value = newItems
    }

    /**
     * Marks the row at position as highlighted with scroll = true, then after 250 ms resets to
     * position 0 with scroll = false, so the highlight lasts a quarter of a second.
     */
    private suspend fun highlightItem(position: Int) {
        highlightState?.value = ChatHighlightState(position = position, scroll = true)
        delay(250)
        highlightState?.value = ChatHighlightState(position = 0, scroll = false)
    }

    /**
     * Side effects fall into two groups: scroll requests and one-off failure or info messages
     * shown as snackbars.
     */
    private fun onSideEffect(effect: ChatSideEffect) {
        when (effect) {
            is ChatSideEffect.ScrollToBottomOptional -> scrollToStartOptional(effect.force)
            // ScrollToBottom always scrolls; ScrollToBottomOptional scrolls only when forced or
            // already near index 0.
            ChatSideEffect.ScrollToBottom -> scrollToStartOptional(true)

            is ChatSideEffect.ScrollToPosition -> scrollToPosition(
                position = effect.position,
                offset = -requireView().height / 3,
                highlight = effect.highlight
            )

            ChatSideEffect.DeleteFailedEffect -> showSnackbar(R.string.chat_delete_failed)
            ChatSideEffect.SendFailedEffect -> showSnackbar(R.string.chat_send_failed)
            ChatSideEffect.ReloadFailedEffect -> showSnackbar(R.string.chat_reload_failed)
            ChatSideEffect.BanFailedEffect -> showSnackbar(R.string.chat_ban_failed)
            ChatSideEffect.ReportFailedEffect -> showSnackbar(R.string.chat_report_failed)
            ChatSideEffect.ShowMessageEffect -> showSnackbar(R.string.chat_message)
        }
    }

    /**
     * Scrolls to position and optionally highlights target element
     *
     * @param position target position
     * @param offset negative offset value
     * @param highlight if true highlights target element
     */
    private fun scrollToPosition(
        position: Int,
        offset: Int,
        highlight: Boolean
    ) {
        // Does nothing if no composition has yet set the scope. The highlight runs only after the
        // scroll animation finishes, because both calls suspend in the same coroutine.
        coroutineScope?.launch {
            Logger.log("fastSmoothScrollToPosition $position")

            scrollState?.smoothScrollToItem(position, offset)

            if (highlight) {
                highlightItem(position)
            }
        }
    }

    private fun scrollToStartOptional(force: Boolean) {
        // A missing list state counts as index 0. Example: if the first visible index is 2, the
        // list scrolls; at index 3 it stays put unless force is true.
        val shouldScroll = if (force) true else (scrollState?.firstVisibleItemIndex ?: 0) <= 2

        if (shouldScroll) {
            coroutineScope?.launch {
                scrollState?.scrollToStart()
            }
        }
    }

    // end region

    // region listeners
    private fun showSnackbar(@StringRes resId: Int) {
        // Showing the message is tied to the view lifecycle owner, not to the fragment.
        composeSnackbarUIController.showMessage(getString(resId), viewLifecycleOwner)
    }

    @Composable
    private fun ScrollListener() {
        // Keyed on the current LazyListState instance, so the collection restarts whenever
        // getScrollState swaps in a new one.
        LaunchedEffect(scrollState) {
            // snapshotFlow re-emits each time the list's observable first visible index changes.
            // distinctUntilChanged drops repeats, and debounce lets an index through only after
            // 500 ms without a newer one.
            snapshotFlow { scrollState?.firstVisibleItemIndex ?: 0 }
                .distinctUntilChanged()
                .rememberDecreasing()
                .debounce(500)
                .collect {
                    viewModel.onFirstVisibleItemChanged(it)
                }
        }
    }

    /**
     * Calculates start [LazyListState] for new chat item list
     *
     * @param newItems new item list
     *
     * @return [LazyListState]
     */
    private fun getFirstDataScrollState(
        messageAnchorId: String,
        newItems: ChatItemsState
    ): LazyListState {
        // Only text messages are matched against the anchor id. If a match is found, that row is
        // also highlighted once the screen is composed.
        val homePositionItemIndex =
            newItems.items.indexOfFirst {
                it is TextChatMessageUIModel && it.entityId == messageAnchorId
            }
        if (homePositionItemIndex != -1) {
            coroutineScope?.launch {
                highlightItem(homePositionItemIndex)
            }
        }
        // Fallback target: the first unread separator in the list.
        val defaultScrollItemIndex = newItems.items.indexOfFirst {
            it is ChatUnreadSeparatorUIModel
        }

        // The anchor message wins over the separator. Example: anchor at 12 and separator at 4
        // gives 12; with no anchor and the separator at 4, it gives 4; with neither it is -1.
        var scrollItemIndex =
            if (homePositionItemIndex != -1) homePositionItemIndex else defaultScrollItemIndex

        return if (scrollItemIndex != -1) {
            // Uses the same one-third-of-view-height offset as ScrollToPosition, so first-load
            // positioning and later jumps line up the same way.
            val offset = -(requireView().height / 3)

            LazyListState(scrollItemIndex, offset)
        } else {
            // No anchor and no separator: start at index 0 with no offset.
            LazyListState()
        }
    }

    /**
     * Calculates new scroll position basing on old one
     */
    @Composable
    private fun getSavedViewPortScrollState(items: ChatItemsState): LazyListState? {
        // Visible items from the last layout, keyed by their list keys. These keys are matched
        // against each new item's itemId, and an empty map results when there is no state or
        // nothing is laid out.
        val visibleItemMap = scrollState?.layoutInfo
            ?.visibleItemsInfo
            ?.associateBy { it.key }
            ?: emptyMap()
        val newFirstVisibleItemIndex = items.items.indexOfFirst {
            // Scroll trigger rows are skipped, so the viewport is anchored to real content rather
            // than to a trigger that may move or disappear.
            visibleItemMap.containsKey(it.itemId) && it !is ChatScrollTriggerUIModel
        }

        // None of the rows that were visible are in the new list, so the current state is kept
        // unchanged.
        return if (newFirstVisibleItemIndex == -1) {
            scrollState
        } else {
            val firstVisibleItem = visibleItemMap[items.items[newFirstVisibleItemIndex].itemId]
            // A visible item's layout offset is its distance from the viewport start. Negating it
            // gives the scroll offset that puts the item back at the same spot. Example: an item
            // partly scrolled off at -40 gives a scroll offset of 40.
            val calculatedOffset = firstVisibleItem
                ?.let { -firstVisibleItem.offset }
                ?: return scrollState

            LazyListState(newFirstVisibleItemIndex, calculatedOffset)
        }
    }

    @Composable
    private fun getScrollState(renderState: ChatRenderState): LazyListState? {
        val items = renderState.items

        // While a scroll or animation is running, the current state is returned untouched so the
        // gesture is not interrupted. Item changes are compared against the held copy on a later
        // recomposition.
        scrollState
            ?.let { scrollState ->
                if (scrollState.isScrollInProgress) {
                    return scrollState
                }
            }

        // Holds the items last used to place the list. On the first composition it equals the
        // incoming items, so the LazyListState set in onCreateView is kept.
        val itemsHolder = remember {
            mutableStateOf(items)
        }

        // The size check is a cheap early reject before the full equality check. When both match,
        // the list state carries over unchanged.
        return if (items.items.size == itemsHolder.value.items.size && items == itemsHolder.value) {
            scrollState
        } else {
            // Read before updateState replaces the held items. Empty means this is the first real
            // data, which gets anchor or separator positioning; otherwise the visible viewport is
            // kept.
            val isSavedEmpty = itemsHolder.value.items.isEmpty()
            updateState(itemsHolder, items)
            if (isSavedEmpty) {
                getFirstDataScrollState(
                    messageAnchorId = renderState.loadAnchorId,
                    newItems = items
                )
            } else {
                getSavedViewPortScrollState(items)
            }
        }
    }
    // endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        // This is set before composition so getScrollState starts from a non-null state, which the
        // identity call below depends on.
        scrollState = LazyListState()
        // Reported before the Compose view is built and before any state is collected.
        viewModel.onScreenRenderStarted()

        return toComposeView {
            val highlightHolder = remember {
                mutableStateOf(
                    ChatHighlightState(
                        position = 0,
                        scroll = false
                    )
                )
            }
            // Exposes the remembered holder to highlightItem, which runs outside composition.
            highlightState = highlightHolder
            val state by viewModel.collectAsState()
            val snackbarState = composeSnackbarUIController.rememberSnackbarState()
            // Assigned before getScrollState, because getFirstDataScrollState may launch a
            // highlight in this scope.
            coroutineScope = rememberCoroutineScope()

            // Reassigned on every recomposition. A new LazyListState given to ChatScreen
            // repositions the list and restarts ScrollListener.
            scrollState = getScrollState(state.renderState)

            // The callbacks are remembered so their lambda instances stay the same across
            // recompositions, and ChatScreen does not see a changed parameter each time.
            val onReloadRetry: () -> Unit = remember { { viewModel.onReloadRetry() } }
            val onBackClick: () -> Unit = remember { { viewModel.onBackClick() } }
            val onSendClick: () -> Unit = remember { { viewModel.onSendClick() } }
            val onInputTextChanged: (String) -> Unit = remember { { text: String -> viewModel.onInputChanged(text) } }
            val onDeleteClick: (String) -> Unit = remember { { id: String -> viewModel.onDeleteClick(id) } }
            val onReplyClick: (String) -> Unit = remember { { id: String -> viewModel.onReplyClick(id) } }
            val onAuthorClick: (String) -> Unit = remember { { id: String -> viewModel.onAuthorClick(id) } }
            val onInputClick: () -> Unit = remember { { viewModel.onInputClick() } }
            val onUnreadMessageSeparatorShow: () -> Unit = remember { { viewModel.onUnreadMessageSeparatorShow() } }
            val onChatEmptyShow: () -> Unit = remember { { viewModel.onChatEmptyShow() } }
            val onMessageMenuClick: (String) -> Unit = remember { { id: String -> viewModel.onMessageMenuClick(id) } }
            val onReportClick: (String, String) -> Unit = remember {
                { id: String, reason: String -> viewModel.onReportClick(id, reason) }
            }
            val onScrolledToStart: () -> Unit = remember { { viewModel.onScrollToStart() } }
            val onScrolledToEnd: () -> Unit = remember { { viewModel.onScrollToEnd() } }
            val onQuoteCloseClick: () -> Unit = remember { { viewModel.onQuoteCloseClick() } }
            val onTempBanClick: (String) -> Unit = remember { { userId: String -> viewModel.onTempBanClick(userId) } }
            val onPremiumClick: () -> Unit = remember { { viewModel.onPremiumClick() } }
            val onPermanentBanClick: (String) -> Unit = remember { { userId: String -> viewModel.onPermanentBanClick(userId) } }
            val onScrollToLatestMessageClick: () -> Unit = remember { { viewModel.onScrollToLatestMessageClick() } }
            val onPageLoadRetryClick: (ChatPageErrorUIModel.Position) -> Unit = remember {
                { position: ChatPageErrorUIModel.Position ->
                    viewModel.onPageLoadRetryClick(position)
                }
            }
            val onLinkClick: (String) -> Unit = remember { { url: String -> viewModel.onLinkClick(url) } }
            val onQuotedMessageClick: (String) -> Unit = remember { { id: String -> viewModel.onQuotedMessageClick(id) } }

            ChatScreen(
                state = state.renderState,
                chatListState = identity(scrollState),
                bottomNotificationState = snackbarState,
                onReloadRetry = onReloadRetry,
                onBackClick = onBackClick,
                onSendClick = onSendClick,
                onScrollToLatestMessageClick = onScrollToLatestMessageClick,
                onInputTextChanged = onInputTextChanged,
                onDeleteClick = onDeleteClick,
                onReplyClick = onReplyClick,
                onReportClick = onReportClick,
                onQuoteCloseClick = onQuoteCloseClick,
                onAuthorClick = onAuthorClick,
                onScrolledToStart = onScrolledToStart,
                onScrolledToEnd = onScrolledToEnd,
                onPageLoadRetryClick = onPageLoadRetryClick,
                onQuotedMessageClick = onQuotedMessageClick,
                onTempBanClick = onTempBanClick,
                onPermanentBanClick = onPermanentBanClick,
                onInputClick = onInputClick,
                onMessageMenuClick = onMessageMenuClick,
                onUnreadMessageSeparatorShow = onUnreadMessageSeparatorShow,
                onLinkClick = onLinkClick,
                onChatEmptyShow = onChatEmptyShow,
                onPremiumClick = onPremiumClick,
                highlightItemState = identity(highlightState)
            )
            // Starts reporting the debounced first visible index to the view model for as long as
            // this composition is active.
            ScrollListener()
        }
    }

    // lifecycle
    override fun onBackPressed(): Boolean {
        // Always returns true: the back press is consumed here and handling is left to the view
        // model.
        viewModel.onBackClick()
        return true
    }

    /**
     * The lookup chain: application context as a DependenciesProvider, then its entry for
     * ChatDependencies, which must be a Provider whose value is a ComponentDependencies. If any
     * step is null, the attach fails with an exception.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
            ?: throw NullPointerException("Can not find live activity component dependencies for ${ChatDependencies::class.java} $this")
        val dependencies = ((activity.applicationContext as? DependenciesProvider)
            ?.dependencies
            ?.get(ChatDependencies::class.java) as? Provider<*>)
            ?.get() as ComponentDependencies?
            ?: error("Can not find component dependencies for ${ChatDependencies::class.java} $activity")
        // Dependencies must be set on the holder before component() is asked to inject. inject()
        // fills the lateinit fields that viewModel and showSnackbar use.
        ChatComponentHolder.setDependencies(dependencies as ChatDependencies)
        ChatComponentHolder.component().inject(this)
    }

    override fun onDestroy() {
        // Releases the holder set up in onAttach, before the superclass tears the fragment down.
        ChatComponentHolder.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume are forwarded after the superclass has run its own lifecycle step.
        viewModel.onChatPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onChatResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Side effects are collected with the view lifecycle owner, so scroll and snackbar
        // handlers see a view and a composition-bound scope.
        viewModel.observe(viewLifecycleOwner, sideEffect = ::onSideEffect)
    }

    companion object {
        /**
         * Every argument is optional. The ids default to empty strings and both flags default to
         * true.
         */
        fun newInstance(
            chatId: String = "",
            matchId: String = "",
            messageId: String = "",
            showTopBar: Boolean = true,
            showBannerAds: Boolean = true
        ): ChatFragment {

            return ChatFragment().apply {
                // The keys use mixed casing, and any code reading these arguments has to use
                // exactly the same strings.
                arguments = bundleOf(
                    "arg_chat_id" to chatId,
                    "arg_match_id" to matchId,
                    "arg_message_id" to messageId,
                    "ARG_SHOW_TOP_BAR" to showTopBar,
                    "ARG_SHOW_BANNER_ADS" to showBannerAds,
                )
            }
        }
    }
}

/** Scrolls the chat list to its first item (the newest message: the list is reversed). */
private suspend fun LazyListState.scrollToStart() = animateScrollToItem(0)

/** Animated scroll to [position], [offset] px past the item's start. */
private suspend fun LazyListState.smoothScrollToItem(position: Int, offset: Int) =
    animateScrollToItem(position, offset)
