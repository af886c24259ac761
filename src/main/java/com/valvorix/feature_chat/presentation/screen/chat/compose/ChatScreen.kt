/*
 * Draws a chat screen from a ChatRenderState and sends every user action up through callbacks.
 * ChatScreen picks one body: a retry error, a shimmer placeholder, or a message area over the
 * input bar, where that area is either the empty-chat welcome or MessageThread. MessageThread
 * draws a reversed LazyColumn keyed by itemId and hands each row to renderMessageItem, which picks
 * a composable by item type and fires the paging callbacks when a scroll-trigger row at either end
 * is composed. The caller's LazyListState drives both the list and the jump-to-latest button.
 * BottomInput keeps typed text in InputField's own state and takes the outer text back only when
 * it becomes empty.
 */
package com.valvorix.feature_chat.presentation.screen.chat.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.common.ComposeSnackbar
import com.valvorix.common.common_ui.presentation.compose.common.ErrorData
import com.valvorix.common.common_ui.presentation.compose.common.chat.ChatAvatar
import com.valvorix.common.common_ui.presentation.compose.common.chat.ChatWelcomeMessage
import com.valvorix.common.common_ui.presentation.compose.extensions.applyShimmer
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.limitedScrollSpeedFlingBehavior
import com.valvorix.common.common_ui.presentation.compose.common.chat.ChatAdNativeBanner
import com.valvorix.common.common_ui.presentation.compose.common.chat.ChatPagingError
import com.valvorix.common.common_ui.presentation.compose.common.chat.ChatPagingLoading
import com.valvorix.common.common_ui.presentation.compose.common.chat.DeletedChatMessage
import com.valvorix.common.common_ui.presentation.compose.common.chat.TextChatMessage
import com.valvorix.common.common_ui.presentation.compose.common.chat.UnreadMessageSeparator
import com.valvorix.common.common_ui.presentation.ui_model.chat.AaBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatAdNativeBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatListItem
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatScrollTriggerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatUnreadSeparatorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.DeletedChatMessageUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel
import com.valvorix.core.core_ads.presentation.compose.chat.ChatAdAABanner
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatHighlightState
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatInputState
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatRenderState
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatItemsState
import compose.AppTypography
import compose.AppColors

/**
 * Minimum height of the text field, applied through defaultMinSize, so the field can still grow
 * taller as lines are added, up to its 15-line limit.
 */
private val InputFieldHeight = 40.dp

/**
 * Corner shape of the outlined text field's border.
 */
private val InputFieldShape = RoundedCornerShape(8.dp)

/**
 * Number of placeholder rows ReloadProgress draws.
 */
private val ChatReloadShimmerItemCount = 10

/**
 * Number of small square blocks drawn beside each placeholder card.
 */
private val ChatReloadShimmerLinesPerCard = 2

/**
 * Stateless chat screen in which every user action goes out through a callback. Below the optional
 * top bar it shows exactly one of the global error, the reload shimmer, or the message area with
 * the input bar under it.
 */
@Composable
fun ChatScreen(
    state: ChatRenderState,
    chatListState: LazyListState,
    bottomNotificationState: androidx.compose.runtime.MutableState<String>,
    onReloadRetry: () -> Unit,
    onBackClick: () -> Unit,
    onSendClick: () -> Unit,
    onScrollToLatestMessageClick: () -> Unit,
    onInputTextChanged: (String) -> Unit,
    onDeleteClick: (String) -> Unit,
    onReplyClick: (String) -> Unit,
    onReportClick: (String, String) -> Unit,
    onQuoteCloseClick: () -> Unit,
    onAuthorClick: (String) -> Unit,
    onScrolledToStart: () -> Unit,
    onScrolledToEnd: () -> Unit,
    onPageLoadRetryClick: (ChatPageErrorUIModel.Position) -> Unit,
    onQuotedMessageClick: (String) -> Unit,
    onTempBanClick: (String) -> Unit,
    onPermanentBanClick: (String) -> Unit,
    onInputClick: () -> Unit,
    onMessageMenuClick: (String) -> Unit,
    onUnreadMessageSeparatorShow: () -> Unit,
    onLinkClick: (String) -> Unit,
    onChatEmptyShow: () -> Unit,
    onPremiumClick: () -> Unit,
    highlightItemState: androidx.compose.runtime.State<ChatHighlightState>,
) {
    // The interop connection lets this Compose scroll take part in nested scrolling with an
    // enclosing Android View hierarchy.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background.getColor())
            .nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        // showTopBar defaults to true in ChatRenderState, so the bar appears unless the state
        // turns it off.
        if (state.showTopBar) {
            TopBar(
                title = state.title,
                onBackClick = onBackClick
            )
        }

        when {
            // The checks run in this order, so if showReloadError and showReloading are both true,
            // only the error is drawn. Neither of these branches draws the input bar, which exists
            // only in the content branch.
            state.showReloadError -> {
                ErrorData(
                    retryListener = onReloadRetry
                )
            }

            state.showReloading -> {
                ReloadProgress()
            }

            else -> {
                // Both branches take weight(1f), so the input bar below always stays pinned to the
                // bottom, whether or not there are messages.
                if (state.items.items.isEmpty()) {
                    // No LazyColumn is composed on this path, so chatListState is not used while
                    // the list is empty.
                    ChatEmpty(
                        modifier = Modifier.weight(1f),
                        bottomNotificationState = bottomNotificationState,
                        messageText = state.emptyChatText,
                        onChatEmptyShow = onChatEmptyShow
                    )
                } else {
                    // The callbacks pass straight through, except that onMessageMenuClick arrives
                    // as onMenuClick.
                    MessageThread(
                        renderItems = state.items,
                        modifier = Modifier.weight(1f),
                        chatListState = chatListState,
                        bottomNotificationState = bottomNotificationState,
                        onDeleteClick = onDeleteClick,
                        onReplyClick = onReplyClick,
                        onReportClick = onReportClick,
                        onAuthorClick = onAuthorClick,
                        onScrolledToStart = onScrolledToStart,
                        onScrolledToEnd = onScrolledToEnd,
                        onPageLoadRetryClick = onPageLoadRetryClick,
                        onScrollToLatestMessageClick = onScrollToLatestMessageClick,
                        onQuotedMessageClick = onQuotedMessageClick,
                        onTempBanClick = onTempBanClick,
                        onPermanentBanClick = onPermanentBanClick,
                        highlightItemState = highlightItemState,
                        onMenuClick = onMessageMenuClick,
                        onUnreadMessageSeparatorShow = onUnreadMessageSeparatorShow,
                        onPremiumClick = onPremiumClick,
                        onLinkClick = onLinkClick
                    )
                }
                // Takes only its measured height, because the weighted area above claims the rest
                // of the column.
                BottomInput(
                    state = state.inputState,
                    onSendClick = onSendClick,
                    onTextChanged = onInputTextChanged,
                    onQuoteCloseClick = onQuoteCloseClick,
                    onInputClick = onInputClick
                )
            }
        }
    }
}

/**
 * A 56dp row with a back icon and a single-line title in the screen background colour.
 */
@Composable
private fun TopBar(
    title: String,
    onBackClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 8.dp)
            .background(AppColors.background.getColor()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clickable comes before the padding, so the 16dp padding is part of the touch area
        // and the target is larger than the icon itself.
        Image(
            modifier = Modifier
                .clickableWithLightRipple(onClick = onBackClick)
                .padding(16.dp),
            painter = painterResource(R.drawable.ic_back),
            contentDescription = "",
            alignment = Alignment.CenterStart
        )

        // The title has no weight, so it takes its own width and is cut with an ellipsis at one
        // line once it runs past the space left after the icon.
        Text(
            text = title,
            color = AppColors.textPrimary.getColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.titleMedium
        )
    }
}

/**
 * Fills the weighted area left above the input bar with a welcome message and a snackbar, and
 * reports through onChatEmptyShow that it entered composition.
 */
@Composable
fun ChatEmpty(
    modifier: Modifier,
    bottomNotificationState: MutableState<String>,
    messageText: String,
    onChatEmptyShow: () -> Unit
) {
    // The constant key means this fires once each time ChatEmpty enters composition, not on
    // recomposition. If messages arrive and the list later becomes empty again, it fires again.
    LaunchedEffect("ChatEmpty") {
        // Runs in the effect's coroutine after the first composition, not during composition
        // itself.
        onChatEmptyShow()
    }

    // Scrollable so a welcome message taller than the space left above the input can still be
    // read.
    Box(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // Aligned to the bottom centre of the box, so it sits next to the input bar rather than at
        // the top of the area.
        ChatWelcomeMessage(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(horizontal = 8.dp, vertical = 16.dp),
            messageText = messageText
        )

        // Declared after the welcome message so the snackbar draws on top of it.
        ComposeSnackbar(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            state = bottomNotificationState,
        )
    }
}

/**
 * Static placeholder list shown while the chat reloads. It draws ChatReloadShimmerItemCount rows,
 * each with a 32dp circle, a 130dp card and a column of ChatReloadShimmerLinesPerCard 24dp blocks.
 */
@Composable
fun ReloadProgress() {
    // Shimmer is applied to the whole column, so every placeholder row shares one effect.
    Column(
        modifier = Modifier
            .applyShimmer(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // With spacedBy(8.dp) on the column, 10 rows of 130dp take at least 10 × 130 + 9 × 8 =
        // 1372dp. That is more than most screens, so the placeholder fills the area.
        repeat(ChatReloadShimmerItemCount) {
            // With spacedBy(8.dp), each child is 8dp from the next. The leading 8dp spacer plus
            // one gap puts the circle 16dp from the start edge.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Spacer(modifier = Modifier.width(8.dp))
                // Aligned to the top, so the 32dp circle lines up with the top edge of the 130dp
                // card instead of its centre.
                Spacer(
                    modifier = Modifier
                        .align(Alignment.Top)
                        .size(32.dp)
                        .background(
                            color = AppColors.shimmer.getColor(),
                            shape = CircleShape
                        )
                )
                // weight(1f) gives the card all the width that the fixed-size spacer, circle and
                // block column leave.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .height(130.dp)
                        .background(
                            color = AppColors.shimmer.getColor(),
                            shape = RoundedCornerShape(8.dp)
                        )
                )
                // Two 24dp blocks with one 8dp gap make a column 56dp tall. The row's
                // CenterVertically centres it against the 130dp card, and the horizontal padding
                // makes it 40dp wide.
                Column(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    repeat(ChatReloadShimmerLinesPerCard) {
                        Spacer(
                            modifier = Modifier
                                .size(24.dp)
                                .background(
                                    color = AppColors.shimmer.getColor(),
                                    shape = RoundedCornerShape(4.dp)
                                ),
                        )
                    }
                }
            }
        }
    }
}

/**
 * The message list with its reversed layout, plus a jump-to-latest button and a snackbar overlaid
 * at the bottom.
 */
@Composable
private fun MessageThread(
    renderItems: ChatItemsState,
    modifier: Modifier,
    chatListState: LazyListState,
    bottomNotificationState: MutableState<String>,
    onDeleteClick: (String) -> Unit,
    onReplyClick: (String) -> Unit,
    onReportClick: (String, String) -> Unit,
    onAuthorClick: (String) -> Unit,
    onScrolledToStart: () -> Unit,
    onScrolledToEnd: () -> Unit,
    onPageLoadRetryClick: (ChatPageErrorUIModel.Position) -> Unit,
    onScrollToLatestMessageClick: () -> Unit,
    onQuotedMessageClick: (String) -> Unit,
    onTempBanClick: (String) -> Unit,
    onPermanentBanClick: (String) -> Unit,
    highlightItemState: androidx.compose.runtime.State<ChatHighlightState>,
    onMenuClick: (String) -> Unit,
    onUnreadMessageSeparatorShow: () -> Unit,
    onPremiumClick: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    // The box is the anchor for the two overlays aligned at its bottom.
    Box(modifier = modifier.fillMaxWidth()) {
        // With reverseLayout, index 0 is drawn at the bottom and the list opens there, and
        // scrolling up reaches higher indices. Keys come from itemId, so rows keep their identity
        // and scroll position across updates. LazyColumn requires keys to be unique, so two items
        // with the same itemId fail at runtime.
        LazyColumn(
            modifier = modifier
                .fillMaxSize(),
            state = chatListState,
            flingBehavior = limitedScrollSpeedFlingBehavior(),
            reverseLayout = true,
            content = {
                items(
                    count = renderItems.items.size,
                    key = { index -> renderItems.items[index].itemId },
                ) { index ->
                    renderMessageItem(
                        renderItems = renderItems,
                        highlightItemState = highlightItemState,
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
                        onUnreadMessageSeparatorShow = onUnreadMessageSeparatorShow,
                        onScrolledToStart = onScrolledToStart,
                        onScrolledToEnd = onScrolledToEnd,
                        onPageLoadRetryClick = onPageLoadRetryClick,
                        item = renderItems.items[index],
                        index = index,
                    )
                }
            }
        )
        // Declared after the list so the button draws above the messages.
        AnimatedVisibility(
            modifier = Modifier
                .align(Alignment.BottomEnd),
            visible = chatListState.firstVisibleItemIndex != 0,
            enter = fadeIn(tween(250)),
            exit = fadeOut(tween(250)),
        ) {
            // The visibility condition reads chatListState, so it updates as the user scrolls. The
            // button fades in over 250ms once item 0, the bottom row, has fully left the viewport,
            // and fades out when it returns.
            GoToLastMassageButton(
                modifier = Modifier,
                onScrollToLatestMessageClick = onScrollToLatestMessageClick
            )
        }
        // Declared last so the snackbar draws above both the list and the jump button.
        ComposeSnackbar(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            state = bottomNotificationState,
        )
    }
}

/**
 * One row of the message list: the spacing above it, the row drawn for the item's type and, after
 * the last row, the spacing below the list.
 */
@Composable
private fun renderMessageItem(
    renderItems: ChatItemsState,
    highlightItemState: androidx.compose.runtime.State<ChatHighlightState>,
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
    onUnreadMessageSeparatorShow: () -> Unit,
    onScrolledToStart: () -> Unit,
    onScrolledToEnd: () -> Unit,
    onPageLoadRetryClick: (ChatPageErrorUIModel.Position) -> Unit,
    item: ChatListItem,
    index: Int,
) {
            // Every row except an AaBannerUIModel gets an 8dp gap. Item types that no branch below
            // matches get this gap and nothing else.
            if (item !is AaBannerUIModel) Spacer(modifier = Modifier.height(8.dp))
            // Picks the row composable by the item's runtime type. Only TextChatMessage and
            // ChatScrollTriggerUIModel rows use the list index.
            when (item) {
                is TextChatMessageUIModel -> {
                    // The highlight check compares against the list index, not the itemId, and
                    // also needs the scroll flag. For example, with position 5 and scroll true,
                    // only the row at index 5 starts highlighting. Reading
                    // highlightItemState.value here means each visible text row recomposes when
                    // the highlight state changes.
                    TextChatMessage(
                        modifier = Modifier,
                        message = item,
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
                        startHighlight = highlightItemState.value.position == index && highlightItemState.value.scroll,
                    )
                }

                is DeletedChatMessageUIModel -> {
                    // Deleted messages offer only the author click; none of the message actions
                    // are passed to them.
                    DeletedChatMessage(message = item, modifier = Modifier, onAuthorClick = onAuthorClick)
                }

                is ChatUnreadSeparatorUIModel -> {
                    // The callback is handed on as is; this row takes no data from the item.
                    UnreadMessageSeparator(
                        onUnreadMessageSeparatorShow = onUnreadMessageSeparatorShow
                    )
                }

                is ChatScrollTriggerUIModel -> {
                    // The effect restarts whenever the itemId, the index or the ChatItemsState
                    // changes by equality, so a new unequal items state re-fires the callback
                    // while the trigger is composed. A trigger at index 0, the bottom, calls
                    // onScrolledToStart. One at lastIndex, the top, calls onScrolledToEnd. At any
                    // other index neither fires. If the trigger is the only item, index 0 equals
                    // lastIndex and only onScrolledToStart runs, since the first match wins.
                    LaunchedEffect(item.itemId, index, renderItems) {
                        when {
                            index == 0 -> onScrolledToStart()
                            index == renderItems.items.lastIndex -> onScrolledToEnd()
                        }
                    }
                    // The spinner is drawn whether or not a callback fired.
                    ChatPagingLoading()
                }

                is ChatPageErrorUIModel -> {
                    // The item's position goes back to the retry callback, so the caller can tell
                    // which end of the list failed to load.
                    ChatPagingError(position = item.position, onClick = onPageLoadRetryClick)
                }

                is ChatAdNativeBannerUIModel -> {
                    ChatAdNativeBanner(model = item)
                }

                is AaBannerUIModel -> {
                    // This banner is keyed by both the ad unit ID and the list item ID.
                    ChatAdAABanner(
                        adUnitId = item.adsId,
                        itemId = item.itemId
                    )
                }

                else -> Unit
            }
            // lastIndex is the topmost row in the reversed layout, so this adds 8dp of space above
            // the oldest loaded item. For a list of 3 items, only index 2 gets it.
            if (renderItems.items.lastIndex == index) {
                Spacer(modifier = Modifier.height(8.dp))
            }
}

/**
 * A 40dp circular button with a 1dp divider-coloured border and a down arrow. The clickable comes
 * after the background and border and uses CircleShape, so the ripple stays inside the circle.
 */
@Composable
private fun GoToLastMassageButton(
    modifier: Modifier,
    onScrollToLatestMessageClick: () -> Unit,
) {
    // The offset moves the 40dp circle 8dp in from the right edge and 24dp up from the bottom of
    // the list area.
    Box(
        modifier = modifier
            .offset(x = (-8).dp, y = (-24).dp)
            .size(40.dp)
            .background(
                color = AppColors.background.getColor(),
                shape = CircleShape
            )
            .border(
                width = 1.dp,
                color = AppColors.divider.getColor(),
                shape = CircleShape
            )
            .clickableWithLightRipple(
                shape = CircleShape,
                onClick = { onScrollToLatestMessageClick() }
            ),
    ) {
        // The arrow is tinted with the primary text colour so it contrasts with the
        // background-coloured circle.
        Image(
            painter = painterResource(R.drawable.ic_arrow_down),
            contentDescription = "",
            modifier = Modifier.align(Alignment.Center),
            colorFilter = ColorFilter.tint(AppColors.textPrimary.getColor())
        )
    }
}

/**
 * From top to bottom: a separator, an optional quote with its own separator, an 8dp gap, an
 * optional error line, the avatar–field–send row, and a final 8dp gap.
 */
@Composable
private fun BottomInput(
    state: ChatInputState,
    onSendClick: () -> Unit,
    onTextChanged: (String) -> Unit,
    onQuoteCloseClick: () -> Unit,
    onInputClick: () -> Unit
) {
    Column {
        // Always drawn, so the input area is set apart from the message list or welcome area above
        // it.
        HorizontalSeparator()
        // The quote gets its own separator underneath, so the input row is always divided from
        // whatever sits above it.
        if (state.showQuoteBlock) {
            QuoteBlock(
                onCloseClick = onQuoteCloseClick,
                replyToText = state.quoteReplyToText,
                messageText = state.quoteMessageText
            )
            HorizontalSeparator()
        }
        Spacer(
            Modifier
                .height(8.dp)
        )
        // When showInputError is true, the error text appears above the row, and the same flag
        // also turns the field's border to the error colour.
        if (state.showInputError) {
            Text(
                modifier = Modifier.padding(8.dp),
                text = state.inputErrorText,
                color = AppColors.error.getColor(),
                style = AppTypography.bodySmall
            )
        }
        // IntrinsicSize.Min makes the row as tall as its tallest child, the input field. The row
        // then grows with the field's line count and keeps the avatar and send controls centred.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(
                modifier = Modifier
                    .width(8.dp)
            )

            // Shows the current user's avatar from the selfIcon URL at the start of the row.
            ChatAvatar(
                url = state.selfIcon
            )

            Spacer(
                modifier = Modifier
                    .width(8.dp)
            )

            // weight(1f) gives the field whatever width the avatar, spacers and send controls
            // leave.
            InputField(
                inputText = state.inputText,
                isError = state.showInputError,
                onTextChanged = onTextChanged,
                modifier = Modifier.weight(1f),
                onInputClick = onInputClick
            )

            // The two flags are independent; if both are true, the send icon and the spinner are
            // shown side by side.
            if (state.showSendButton) {
                SendButton(onSendClick = onSendClick)
            }

            if (state.showSendProgress) {
                SendProgress()
            }
        }
        // Bottom margin under the input row.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * A full-width 1dp line in the divider colour, used above the input area and below the quote.
 */
@Composable
private fun HorizontalSeparator() {
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(AppColors.divider.getColor())
    )
}

/**
 * Shows who is being replied to and a one-line preview of the quoted message, with a quote bar at
 * the start and a close icon. animateContentSize animates the block's size when its content
 * changes.
 */
@Composable
private fun QuoteBlock(
    onCloseClick: () -> Unit,
    replyToText: String,
    messageText: String
) {
    // The close icon sits on top of the row at TopEnd rather than inside it. The reply-to line
    // reserves 48dp on its end so the icon does not cover its text.
    Box(
        modifier = Modifier
            .animateContentSize()
            .height(IntrinsicSize.Min)
    ) {
        // The padding comes before the clickable here, so the 5dp padding lies outside the touch
        // area and only the icon itself responds.
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(5.dp)
                .clickableWithLightRipple(onClick = onCloseClick),
            alignment = Alignment.CenterStart,
            colorFilter = ColorFilter.tint(AppColors.accent.getColor())
        )
        // IntrinsicSize.Min gives the row a bounded height, which fillMaxHeight on the 2dp quote
        // bar needs to match the text column's height.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(vertical = 12.dp)
        ) {
            Spacer(Modifier.width(8.dp))
            Spacer(
                Modifier
                    .fillMaxHeight()
                    .width(2.dp)
                    .background(
                        color = AppColors.quoteLine.getColor(),
                        shape = RoundedCornerShape(2.dp)
                    )
            )
            Spacer(Modifier.width(8.dp))
            // fillMaxWidth lets the text column take the remaining width after the two spacers and
            // the 2dp bar.
            Column(
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 48.dp),
                    text = replyToText,
                    color = AppColors.textSecondary.getColor(),
                    style = AppTypography.bodySmall
                )
                // The quoted message is cut to one line so a long quote cannot push the input
                // field down.
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = messageText,
                    color = AppColors.textPrimary.getColor(),
                    style = AppTypography.bodySmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Outlined text field that keeps its own copy of the text, forwards edits through onTextChanged,
 * and reports presses through onInputClick.
 */
@Composable
private fun InputField(
    inputText: String,
    isError: Boolean,
    onTextChanged: (String) -> Unit,
    modifier: Modifier,
    onInputClick: () -> Unit
) {
    // Shared with OutlinedTextField so presses on the field can be observed here.
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester() }

    // Not keyed on inputText, so after the first composition a new non-empty inputText does not
    // replace what the user has typed.
    var inputTextState by remember {
        mutableStateOf(inputText)
    }

    // The field keeps its own text; it is only reset when the outer state clears it.
    if (inputText.isEmpty()) {
        // mutableStateOf uses structural equality, so writing an empty string while the field is
        // already empty does not trigger another recomposition.
        inputTextState = inputText
    }

    // The placeholder reads its colour back from this same colours object, so it matches the
    // configured placeholderColor.
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = AppColors.textPrimary.getColor(),
        cursorColor = AppColors.accent.getColor(),
        focusedBorderColor = AppColors.borderFocused.getColor(),
        unfocusedBorderColor = AppColors.borderUnfocused.getColor(),
        errorBorderColor = AppColors.error.getColor(),
        placeholderColor = AppColors.textPlaceholder.getColor()
    )

    // Called from composition, so it runs on each recomposition while the press is held, not once
    // per tap.
    if (interactionSource.collectIsPressedAsState().value) {
        onInputClick()
    }

    // Typing "a" into an empty field calls onTextChanged("a") and stores "a" locally. If the
    // parent then sets inputText to "", for example after a send, the check above resets the local
    // text and the field clears. maxLines = 15 lets the field grow to 15 lines, after which it
    // scrolls inside itself.
    OutlinedTextField(
        value = inputTextState,
        shape = InputFieldShape,
        onValueChange = { value ->
            if (inputTextState != value) {
                // Forwards only values that differ from the current local text, then stores the
                // new value either way.
                onTextChanged(value)
            }
            inputTextState = value
        },
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = InputFieldHeight)
            .padding(end = 8.dp)
            .focusRequester(focusRequester),
        interactionSource = interactionSource,
        isError = isError,
        maxLines = 15,
        placeholder = {
            Text(
                text = stringResource(id = StringsR.string.chat_input_placeholder),
                color = colors.placeholderColor(enabled = true).value,
                style = AppTypography.bodyMedium
            )
        },
        textStyle = AppTypography.bodyMedium,
        colors = colors
    )
}

/**
 * The send icon, tinted in the active icon colour and clickable through onSendClick. Only
 * BottomInput's showSendButton flag decides whether it appears.
 */
@Composable
private fun SendButton(onSendClick: () -> Unit) {
    Image(
        painter = painterResource(R.drawable.ic_send),
        contentDescription = "",
        modifier = Modifier
            .animateContentSize()
            .clickableWithLightRipple(onClick = onSendClick),
        alignment = Alignment.CenterStart,
        colorFilter = ColorFilter.tint(AppColors.iconActive.getColor())
    )
}

@Composable
private fun SendProgress() {
    // 8dp padding inside the 40dp size leaves a 24dp spinner.
    CircularProgressIndicator(
        modifier = Modifier
            .size(40.dp)
            .padding(8.dp),
        color = AppColors.iconActive.getColor(),
        strokeWidth = 2.dp
    )
}
