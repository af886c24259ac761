/*
 * Renders the chat list screen as a fixed 56 dp top bar above a content area whose view is chosen
 * from ChatFeedScreenState. ChatFeedScreen passes the state's flags and the caller's callbacks
 * down to TopBar and Content unchanged. Content shows one of four views by priority: error,
 * loading skeleton, empty placeholder, or the list. ChatFeed lays out an optional ad banner and
 * then one row per chat with dividers, and each row reports its chat id on click. The only state
 * kept here is Compose-remembered pull-to-refresh and animation state; all data arrives through
 * the screen state.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.valvorix.feature_chat_feed.presentation.compose

import androidx.compose.ui.draw.alpha
import androidx.compose.ui.composed
import androidx.compose.runtime.getValue
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.EmptyData
import com.valvorix.common.common_ui.presentation.compose.common.ErrorData
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithNoEffect
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.getColorRes
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedItemUIModel
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedMessageUIModel
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedScreenState
import compose.AppColors
import compose.AppTypography

/**
 * Stateless entry point: it draws whatever the state says and turns every user action into one of
 * the callbacks. The listState reaches the LazyColumn unchanged, so a caller that owns it can read
 * or restore the list's scroll position.
 */
@Composable
fun ChatFeedScreen(
    state: ChatFeedScreenState,
    listState: LazyListState = LazyListState(),
    onSearchClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onChatClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    onPremiumClick: () -> Unit,
    onRefresh: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // Arguments are passed by position, so their order must match TopBar's parameter list.
        // Swapping two of the lambdas would still compile but would wire the wrong buttons.
        TopBar(
            onSearchClick,
            onNotificationsClick,
            onPremiumClick,
            state.unreadDiscussions,
            state.showPremiumButton
        )
        Content(
            state,
            onChatClick,
            onRetryClick,
            onRefresh,
            listState
        )
    }
}

@Composable
private fun TopBar(
    onSearchClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onPremiumClick: () -> Unit,
    unreadDiscussions: Boolean,
    showPremiumButton: Boolean
) {
    // Box children are stacked in declaration order: the premium chip, the centred title, then the
    // icon row, each drawn over the ones before it. The start padding shifts the chip and the
    // search icon 16 dp in, while the notifications icon stays flush with the end edge.
    Box(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
            .background(color = getColor(AppColors.primaryBackground()))
            .padding(start = 16.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // The same shape value goes to the click modifier and to the border, so both follow the 6
        // dp corners.
        if (showPremiumButton) {
            val shape = RoundedCornerShape(6.dp)
            // The click modifier sits before the padding, so the whole padded chip, border
            // included, responds to taps.
            Row(
                modifier = Modifier
                    .clickableWithNoEffect(shape = shape) { onPremiumClick() }
                    .wrapContentSize()
                    .align(Alignment.CenterStart)
                    .border(width = 1.dp, color = getColor(AppColors.border()), shape = shape)
                    .padding(
                        horizontal = 8.dp,
                        vertical = 4.dp
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_premium),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .decorateIcon()
                )
                HorizontalSpace(4.dp)
                Text(
                    modifier = Modifier.wrapContentSize(),
                    text = stringResource(StringsR.string.premium),
                    color = colorResource(getColorRes(AppColors.primaryText())),
                    style = AppTypography.label()
                )
            }
        }
        // Alignment is relative to the full-width Box, so the title stays centred whatever the
        // chip's width and whether or not the chip is shown.
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(StringsR.string.chats),
            color = colorResource(getColorRes(AppColors.primaryText())),
            style = AppTypography.title()
        )
        // With exactly two children, SpaceBetween puts search at the start and notifications at
        // the end. Each icon is 48 dp square, which also sets its tap area.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_search),
                contentDescription = "",
                modifier = Modifier
                    .clickableWithNoEffect { onSearchClick() }
                    .size(48.dp),
                contentScale = ContentScale.Crop
            )
            // Only the drawable changes with unreadDiscussions; the click target and size stay the
            // same.
            Image(
                painter = painterResource(if (unreadDiscussions) R.drawable.ic_notifications_unread else R.drawable.ic_notifications),
                contentDescription = "",
                modifier = Modifier
                    .clickableWithNoEffect { onNotificationsClick() }
                    .size(48.dp),
                contentScale = ContentScale.Crop
            )
        }
    }
}

@Composable
private fun Content(
    state: ChatFeedScreenState,
    onChatClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    listState: LazyListState
) {
    // One pull state is shared by the Box's pullRefresh modifier and by the indicator, so the
    // indicator follows the same drag. Refreshing is passed as false both here and below, so the
    // indicator only tracks the drag and retracts once it is released, while onRefresh runs when
    // the pull passes the threshold.
    val pullRefreshState = rememberPullRefreshState(refreshing = false, onRefresh = onRefresh)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.screen_background))
            .pullRefresh(pullRefreshState)
    ) {
        // Branch order sets the priority. With error and loading both true, ErrorData wins. The
        // empty check looks only at renderItems, so an ad banner with zero items still shows the
        // empty placeholder and not the banner.
        when {
            state.error -> ErrorData(retryListener = onRetryClick)
            state.loading -> ChatFeedLoader()
            state.renderItems.items.isEmpty() -> EmptyData(
                modifier = Modifier.align(Alignment.Center),
                iconRes = R.drawable.ic_empty_chats,
                stringRes = StringsR.string.chat_feed_empty
            )
            else -> {
                ChatFeed(
                    renderItems = state.renderItems.items,
                    adsHeaderBannerModel = state.adsHeaderBannerModel,
                    pullRefreshState = pullRefreshState,
                    listState = listState,
                    onChatClick = onChatClick
                )
            }
        }
        // Declared after the content so it draws on top of whichever view is shown, pinned to the
        // top centre.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = getColor(AppColors.accent())
        )
    }
}

@Composable
private fun ChatFeed(
    renderItems: List<BaseModel>,
    adsHeaderBannerModel: AdsHeaderBannerUIModel?,
    pullRefreshState: PullRefreshState,
    listState: LazyListState,
    onChatClick: (String) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
        state = listState,
        contentPadding = PaddingValues(all = 8.dp)
    ) {
        // The banner item exists only when an ad model is present. Its key shares the LazyColumn's
        // key space with the chat items, so ad.id must not equal any item's contentKey, because
        // duplicate keys make the list throw.
        adsHeaderBannerModel?.let { ad ->
            item(key = ad.id) {
                AdHeaderBanner(
                    modifier = Modifier
                        .animateItem()
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    screenKey = "ChatFeed",
                    ad = ad
                )
            }
        }
        // Stable contentKey values let animateItem animate rows that move, appear or disappear
        // instead of rebuilding them. Items that are not ChatFeedItemUIModel draw no row but still
        // get a separator. With three items, lastIndex is 2, so dividers follow indices 0 and 1
        // only.
        itemsIndexed(renderItems, key = { _, item -> item.contentKey() }) { index, item ->
            if (item is ChatFeedItemUIModel) {
                Chat(
                    modifier = Modifier.animateItem(),
                    onChatClick = onChatClick,
                    chat = item
                )
            }
            // Separator between items, except after the last one
            if (index != renderItems.lastIndex) {
                // The divider lives inside the same lazy item as its row, so it scrolls and
                // animates together with that row.
                Spacer(
                    modifier = Modifier
                        .animateItem()
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(color = getColor(AppColors.divider()))
                )
            }
        }
    }
}

@Composable
private fun Chat(modifier: Modifier = Modifier, onChatClick: (String) -> Unit, chat: ChatFeedItemUIModel) {
    // Used as an expression, so the when must cover every BackgroundType. FIRST rounds only the
    // top corners, LAST only the bottom, MIDDLE none and SINGLE all four, so a run of consecutive
    // rows reads as one card.
    val shape = when (chat.backgroundType) {
        BackgroundType.SINGLE -> RoundedCornerShape(12.dp)
        BackgroundType.FIRST -> RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
        BackgroundType.MIDDLE -> RoundedCornerShape(0.dp)
        BackgroundType.LAST -> RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
    }
    // The background is painted with the shape and clip follows it, so the row's content and the
    // click handling after it are cut to the same rounded outline.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colorResource(R.color.chat_item_background),
                shape = shape
            )
            .clip(shape)
            .clickableWithNoEffect { onChatClick(chat.id) }
    ) {
        Row(
            modifier = Modifier.padding(vertical = 4.dp, horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The pinned flag only picks the drawable; the size and the circle behind it stay the
            // same.
            ChatImage(pinned = chat.pinned)
            Column(
                modifier = Modifier.padding(start = 8.dp)
            ) {
                ChatTitle(title = chat.title)
                // With no last message, only the title is shown and the row becomes shorter.
                chat.lastMessage?.let { ChatMessage(message = it) }
            }
        }
    }
}

@Composable
private fun ChatImage(pinned: Boolean) {
    // The integer shape argument is a percentage; at 100 the corners are clamped to half the 56 dp
    // size, which gives a circle.
    Image(
        painter = painterResource(if (pinned) R.drawable.ic_chat_pinned else R.drawable.ic_chat),
        contentDescription = "",
        modifier = Modifier
            .size(56.dp)
            .background(
                color = getColor(AppColors.secondaryBackground()),
                shape = RoundedCornerShape(100)
            ),
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun ChatTitle(title: String) {
    // A long title wraps to at most two lines and then ends with an ellipsis.
    Text(
        modifier = Modifier.padding(bottom = 4.dp),
        text = title,
        color = getColor(AppColors.primaryText()),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = AppTypography.subtitle()
    )
}

@Composable
private fun ChatMessage(message: ChatFeedMessageUIModel) {
    // An empty author string hides the author line entirely instead of leaving a blank line.
    if (message.author.isNotEmpty()) {
        Text(
            text = message.author,
            color = getColor(AppColors.highlightText()),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.caption()
        )
    }
    Row {
        // The weighted text is measured after the time and the unread dot, so it takes only the
        // width they leave. A long message is therefore cut with an ellipsis rather than pushing
        // the time off the row.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(end = 4.dp),
            text = message.text,
            color = getColor(AppColors.primaryText()),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.caption()
        )
        Text(
            text = message.time,
            color = getColor(AppColors.secondaryText()),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.caption()
        )
        // An 8 dp accent dot marks an unread message; read messages show only the text and the
        // time.
        if (!message.read) {
            Spacer(
                modifier = Modifier
                    .padding(start = 4.dp, top = 4.dp, bottom = 4.dp)
                    .size(8.dp)
                    .background(
                        color = getColor(AppColors.accent()),
                        shape = RoundedCornerShape(100.dp)
                    )
            )
        }
    }
}

@Composable
private fun ChatFeedLoader() {
    // loadingEffect is applied to the whole Column, so all placeholder rows fade in and out in
    // step instead of each running its own animation.
    Column(
        modifier = Modifier
            .background(color = getColor(AppColors.primaryBackground()), RoundedCornerShape(12.dp))
            .loadingEffect(),
        verticalArrangement = Arrangement.Top
    ) {
        // A fixed count of 15 rows, whatever the screen height; rows that do not fit are clipped
        // by the parent Box.
        repeat(15) {
            ChatFeedLoaderItem()
        }
    }
}

@Composable
private fun ChatFeedLoaderItem() {
    Box(
        modifier = Modifier
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = 4.dp, horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each placeholder repeats a chat row's geometry: a 56 dp circle, a title bar, and a
            // message bar beside a 40 dp time bar, so the layout barely shifts when real rows
            // replace it.
            Spacer(
                modifier = Modifier
                    .size(56.dp)
                    .background(color = getColor(AppColors.secondaryBackground()), shape = RoundedCornerShape(100))
            )
            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
            ) {
                Spacer(
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .width(200.dp)
                        .height(20.dp)
                        .background(color = getColor(AppColors.secondaryBackground()), shape = RoundedCornerShape(8.dp))
                )
                Row {
                    // As with the real message text, the weight lets this bar take the width left
                    // over beside the time placeholder.
                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 4.dp)
                            .width(200.dp)
                            .height(20.dp)
                            .background(color = getColor(AppColors.secondaryBackground()), shape = RoundedCornerShape(8.dp))
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .width(40.dp)
                            .height(20.dp)
                            .background(color = getColor(AppColors.secondaryBackground()), shape = RoundedCornerShape(8.dp))
                    )
                }
            }
        }
    }
}

/** The premium icon is drawn as is; the modifier keeps the call site's chain. */
private fun Modifier.decorateIcon(): Modifier = this

/** Skeleton rows pulse between 40 % and 100 % opacity while the chats load. */
private fun Modifier.loadingEffect(): Modifier = composed {
    // The labels here and below only name the animations for Compose tooling and do not change how
    // they behave.
    val transition = rememberInfiniteTransition(label = "chat_feed_loading")
    // Each 800 ms tween runs one way and Reverse plays it back, so one full fade from 0.4 to 1 and
    // back takes 1600 ms and repeats for as long as the loader stays composed.
    val alpha by transition.animateFloat(
        initialValue = 0.4f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 800), RepeatMode.Reverse),
        label = "chat_feed_loading_alpha"
    )
    // Reading alpha here, inside composed, means every animation frame recomposes this modifier
    // and applies the new opacity to the whole skeleton column.
    this.alpha(alpha)
}
