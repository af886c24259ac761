package com.valvorix.feature_chat.presentation.screen.chat.compose

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.common.chat.chatAdNativeBanner
import com.valvorix.common.common_ui.presentation.compose.common.chat.chatPagingError
import com.valvorix.common.common_ui.presentation.compose.common.chat.chatPagingLoading
import com.valvorix.common.common_ui.presentation.compose.common.chat.deletedChatMessage
import com.valvorix.common.common_ui.presentation.compose.common.chat.textChatMessage
import com.valvorix.common.common_ui.presentation.compose.common.chat.unreadMessageSeparator
import com.valvorix.common.common_ui.presentation.ui_model.chat.AaBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatAdNativeBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatScrollTriggerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatUnreadSeparatorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.DeletedChatMessageUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel
import com.valvorix.core.core_ads.presentation.compose.chat.ChatAdAABanner
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatHighlightState
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatItemsState

@OptIn(
    ExperimentalFoundationApi::class, ExperimentalAnimationApi::class
)
@Composable
private fun BoxWithConstraintsScope.MessageThread(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    renderItems: ChatItemsState,
    highlightItemState: State<ChatHighlightState>,
    onDeleteClick: (String) -> Unit,
    onReplyClick: (String) -> Unit,
    onReportClick: (String, String) -> Unit,
    onAuthorClick: (String) -> Unit,
    onQuotedMessageClick: (String) -> Unit,
    onTempBanClick: (String) -> Unit,
    onPermanentBanClick: (String) -> Unit,
    onPremiumClick: () -> Unit,
    onMenuClick: (String) -> Unit,
    onLinkClick: (String) -> Unit,
    onEmptyChatHintVisibilityChange: (Boolean) -> Unit,
    onUnreadMessageSeparatorShow: () -> Unit,
    onScrolledToStart: () -> Unit,
    onScrolledToEnd: () -> Unit,
    onScrollInProgress: (Boolean) -> Unit,
    showScrollDownButton: Boolean,
    changeScrollDownButtonVisibility: (Boolean) -> Unit,
    onMessageSent: () -> Unit,
    onPageLoadRetryClick: (String) -> Unit,
) {
    val stableListState = rememberRealLazyListState()
    val visibleItems by remember {
        derivedStateOf {
            stableListState.layoutInfo.visibleItemsInfo
        }
    }

    onEmptyChatHintVisibilityChange(renderItems.items.isEmpty())

    LaunchedEffect(stableListState.firstVisibleItemIndex, stableListState.lastVisibleItemIndex) {
        if (stableListState.canScrollBackward.not()) {
            onScrolledToStart()
        } else if (stableListState.canScrollForward.not()) {
            onScrolledToEnd()
        }

        if ((stableListState.lastVisibleItemIndex ?: 0) > 3) {
            changeScrollDownButtonVisibility(true)
        } else {
            changeScrollDownButtonVisibility(false)
        }

        val isScrollInProgressReal = stableListState.isScrollInProgress
        onScrollInProgress(isScrollInProgressReal)
    }

    LaunchedEffect(visibleItems, renderItems) {
        visibleItems.forEach { visibleItem ->
            val item = renderItems.items.getOrNull(visibleItem.index)
            if (item is ChatUnreadSeparatorUIModel) {
                onUnreadMessageSeparatorShow()
            }
        }
    }

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp)),
        state = stableListState,
        contentPadding = PaddingValues(54.dp, 8.dp),
        reverseLayout = true
    ) {
        items(
            count = renderItems.items.size,
            contentType = {
                when (renderItems.items[it]) {
                    is TextChatMessageUIModel -> 0
                    is DeletedChatMessageUIModel -> 1
                    is ChatAdNativeBannerUIModel -> 2
                    is AaBannerUIModel -> 3
                    is ChatUnreadSeparatorUIModel -> 4
                    is ChatScrollTriggerUIModel -> 5
                    is ChatPageErrorUIModel -> 6
                    else -> null
                }
            },
            key = { renderItems.items[it].getItemId() },
        ) {
            val item = renderItems.items[it]
            if (item !is AaBannerUIModel) Spacer(modifier = Modifier.height(8.dp))
            when (item) {
                is TextChatMessageUIModel -> {
                    textChatMessage(
                        modifier = Modifier,
                        item = item,
                        onDeleteClick = onDeleteClick,
                        onReplyClick = onReplyClick,
                        onReportClick = onReportClick,
                        onAuthorClick = onAuthorClick,
                        onQuotedMessageClick = onQuotedMessageClick,
                        onTempBanClick = onTempBanClick,
                        onPermanentBanClick = onPermanentBanClick,
                        onPremiumClick = onPremiumClick,
                        onMenuClick = onMenuClick,
                        onLinkClick = onLinkClick,
                        isHighlighted = highlightItemState.value.itemIndex == it && highlightItemState.value.highlighted,
                    )
                }

                is DeletedChatMessageUIModel -> {
                    deletedChatMessage(item = item, modifier = Modifier, onAuthorClick = onAuthorClick)
                }

                is ChatUnreadSeparatorUIModel -> {
                    unreadMessageSeparator(
                        onAppear = onUnreadMessageSeparatorShow
                    )
                }

                is ChatScrollTriggerUIModel -> {
                    when {
                        it == 0 -> onScrolledToStart()
                        it == renderItems.items.lastIndex -> onScrolledToEnd()
                    }
                    chatPagingLoading()
                }

                is ChatPageErrorUIModel -> {
                    chatPagingError(pageId = item.position, onRetryClick = onPageLoadRetryClick)
                }

                is ChatAdNativeBannerUIModel -> {
                    chatAdNativeBanner(streamAd = item)
                }

                is AaBannerUIModel -> {
                    ChatAdAABanner(
                        adsId = item.adsId,
                        positionId = item.getItemId()
                    )
                }

                else -> Unit
            }
            if (renderItems.items.lastIndex == it) {
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
