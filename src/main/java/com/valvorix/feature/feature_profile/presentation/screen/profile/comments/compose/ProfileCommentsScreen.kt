/*
 * Renders a user's profile comments as a Compose screen that only reads state and forwards user
 * actions through callbacks. ProfileCommentsScreen first picks one of four views from
 * ProfileCommentsScreenState: a loader, an error with retry, an empty placeholder, or a lazy list.
 * List rows are matched by runtime type to a comment card, a pagination loader, a pagination retry
 * button or a section header. Each comment card is built from the private helpers: the parent
 * object line, the avatar and name row, an optional quoted parent comment, the text and a rating
 * badge. The only state the screen owns is the pull-refresh state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.compose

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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_models.domain.comments.UserCommentParentObjectContentType
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.EmptyData
import com.valvorix.common.common_ui.presentation.compose.common.ErrorData
import com.valvorix.common.common_ui.presentation.compose.currentColor
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithNoEffect
import com.valvorix.common.common_ui.presentation.compose.extensions.clipByMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentParentCommentUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentParentObjectUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentsHeaderUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentsPaginationErrorMarker
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentsPaginationLoadingMarker
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsScreenState
import compose.AppTypography
import compose.ColorToken

/**
 * Entry composable; the host supplies the state and every callback, and the screen never changes
 * the state itself.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
internal fun ProfileCommentsScreen(
    state: ProfileCommentsScreenState,
    listState: LazyListState = LazyListState(),
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    onParentContentTitleClick: (ProfileCommentParentObjectUIModel) -> Unit,
    onCommentClick: (ProfileCommentParentObjectUIModel) -> Unit,
    onRetryLoadMore: () -> Unit,
    onScrollEnd: () -> Unit,
) {
    // refreshing is fixed to false, so the pull indicator never stays in a spinning state;
    // releasing the pull just calls onRefresh, and any visible progress must come from
    // state.loading.
    val pullRefreshState = rememberPullRefreshState(refreshing = false, onRefresh = onRefresh)

    // The nested-scroll interop connection lets the pull-refresh and list scrolling cooperate with
    // a scrolling parent built from Android Views; the background is applied first so it covers
    // the whole box.
    Box(
        modifier =
            Modifier
                .background(color = currentColor(ColorToken.backgroundMain))
                .pullRefresh(pullRefreshState)
                .nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        // Branch order matters: loading wins over error, and error wins over empty, so a state
        // with loading true and a non-null error still shows the loader.
        when {
            state.loading -> {
                // The full-screen loader reuses the 56dp pagination row, so it appears as a strip
                // at the top of the box rather than in the middle of the screen.
                ProfileCommentsPaginationLoading()
            }

            state.error != null -> {
                // The whole-screen retry calls onRetryClick, which is separate from
                // onRetryLoadMore used for a failed next page.
                ErrorData(
                    modifier = Modifier.fillMaxSize(),
                    retryListener = onRetryClick,
                )
            }

            // Only a list with no items at all counts as empty; a list holding just a header or a
            // marker is rendered as a list.
            state.renderItems.items.isEmpty() -> {
                EmptyData(
                    iconRes = R.drawable.ic_comments_empty,
                    stringRes = StringsR.string.profile_comments_empty,
                )
            }

            else -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp),
                    state = listState,
                ) {
                    // itemId is used as the lazy key for every item type, so it must be unique
                    // across comments, headers and markers; LazyColumn rejects duplicate keys, and
                    // stable keys keep the scroll position steady when a page is appended.
                    items(
                        items = state.renderItems.items,
                        key = { item -> item.itemId },
                    ) { listItem ->
                        when (listItem) {
                            is ProfileCommentUIModel -> {
                                // Items of any type not matched below fall to the empty else
                                // branch and render nothing.
                                UserComment(
                                    onParentContentTitleClick = onParentContentTitleClick,
                                    onCommentClick = onCommentClick,
                                    comment = listItem,
                                )
                            }
                            is ProfileCommentsPaginationLoadingMarker -> {
                                // onScrollEnd runs each time this item is composed, including on
                                // recomposition, so the receiver should tolerate repeated calls
                                // while a page is in flight.
                                ProfileCommentsPaginationLoading()
                                // Reaching the loading item requests the next page
                                onScrollEnd()
                            }

                            is ProfileCommentsPaginationErrorMarker -> {
                                // Shown in place of the loading marker when a next page failed;
                                // tapping it calls onRetryLoadMore.
                                ProfileCommentsPaginationError(onRetryLoadMore = onRetryLoadMore)
                            }

                            is ProfileCommentsHeaderUIModel -> {
                                ProfileCommentsHeader(title = listItem.title)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

        // Declared after the content so it draws on top, pinned to the top centre and tinted with
        // the accent colour.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = currentColor(ColorToken.accent),
        )
    }
}

/**
 * Builds one comment card. Tapping anywhere on the card passes the comment's parent object to
 * onCommentClick, not the comment itself, so the caller decides where to go based on the news or
 * post being commented on.
 */
@Composable
private fun UserComment(
    comment: ProfileCommentUIModel,
    onParentContentTitleClick: (ProfileCommentParentObjectUIModel) -> Unit,
    onCommentClick: (ProfileCommentParentObjectUIModel) -> Unit,
) {
    // The outer 4dp vertical padding sits outside the clip and spaces the cards apart; the 12dp
    // clip comes before the click handler so the touch area follows the rounded shape, and the
    // final 8dp padding is inner spacing.
    Column(
        modifier =
            Modifier
                .padding(vertical = 4.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .clickableWithNoEffect { onCommentClick(comment.parentObject) }
                .clipByMainBackground(backgroundMainType = BackgroundMainType.ROUNDED)
                .padding(8.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // The parent object line only appears when the model asks for it; the avatar row below
        // keeps its 16dp top padding either way.
        if (comment.showParentObjectTitle) {
            UserCommentParentObject(parentObject = comment.parentObject, onParentContentTitleClick = onParentContentTitleClick)
        }
        Row(modifier = Modifier.padding(top = 16.dp)) {
            // The image request is sized to 32dp converted to pixels, so the decoded bitmap
            // matches the 32dp circular view; the placeholder drawable shows while loading or when
            // no avatar is available.
            AsyncImage(
                model =
                    ImageRequest.Builder(LocalContext.current)
                        .data(comment.userAvatar)
                        .size(Size(dpToPx(32.dp), dpToPx(32.dp)))
                        .placeholder(R.drawable.ic_avatar_placeholder)
                        .build(),
                contentDescription = "",
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
            // weight(1f) gives the name column all width left after the avatar, which bounds it so
            // the one-line ellipsis can take effect on long names or dates.
            Column(modifier = Modifier.padding(start = 8.dp).weight(1f)) {
                Text(
                    text = comment.username,
                    style = AppTypography.bodyBold,
                    color = currentColor(ColorToken.textPrimary),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    text = comment.createdAt,
                    style = AppTypography.caption,
                    color = currentColor(ColorToken.textSecondary),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // The quoted parent comment appears only when the comment is a reply, that is when
        // parentComment is non-null.
        comment.parentComment?.let { parentComment ->
            ParentComment(comment = parentComment)
        }
        // Wrapped in SelectionContainer so the text can be selected and copied; a deleted comment
        // shows the localized deleted label instead of its text. The 40dp start padding equals the
        // 32dp avatar plus the 8dp gap, so the text lines up under the username.
        SelectionContainer {
            Text(
                text = if (comment.deleted) stringResource(StringsR.string.comment_deleted) else comment.text,
                modifier = Modifier.padding(start = 40.dp, top = 8.dp),
                style = AppTypography.body,
                color = currentColor(ColorToken.textPrimary),
            )
        }
        // The weighted Spacer pushes the rating badge to the end edge; if showRating is false, the
        // row still keeps its 8dp top padding but stays empty.
        Row(modifier = Modifier.padding(start = 40.dp, top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.weight(1f))
            if (comment.showRating) {
                UserCommentRating(comment = comment)
            }
        }
    }
}

/**
 * Draws a label naming the parent type, then the parent title in quotes with the highlight colour;
 * tapping it calls onParentContentTitleClick.
 */
@Composable
private fun UserCommentParentObject(
    parentObject: ProfileCommentParentObjectUIModel,
    onParentContentTitleClick: (ProfileCommentParentObjectUIModel) -> Unit,
) {
    Text(
        text =
            buildAnnotatedString {
                withStyle(style = SpanStyle(color = currentColor(ColorToken.textPrimary))) {
                    // The when is used as a value, so it must cover every
                    // UserCommentParentObjectContentType; adding a new constant breaks compilation
                    // here until a label is supplied.
                    append(
                        when (parentObject.type) {
                            UserCommentParentObjectContentType.NEWS -> {
                                stringResource(StringsR.string.comment_parent_news) + " "
                            }
                            UserCommentParentObjectContentType.POST -> {
                                stringResource(StringsR.string.comment_parent_post) + " "
                            }
                        },
                    )
                }
                withStyle(
                    style = SpanStyle(color = currentColor(ColorToken.highlight)),
                ) {
                    // The title is wrapped in literal double quotes, so a title "Foo" renders as
                    // "Foo" with the quotes included.
                    append("\"${parentObject.title}\"")
                }
            },
        modifier =
            Modifier
                .clip(RoundedCornerShape(4.dp))
                .clickableWithNoEffect { onParentContentTitleClick(parentObject) },
        style = AppTypography.captionEmphasis,
    )
}

/**
 * Draws a hairline-bordered badge holding the optional plus and minus icons followed by the rating
 * text.
 */
@Composable
private fun UserCommentRating(
    comment: ProfileCommentUIModel,
) {
    Row(
        modifier =
            Modifier
                .border(
                    width = Dp.Hairline,
                    color = currentColor(ColorToken.border),
                    shape = RoundedCornerShape(8.dp),
                )
                .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The plus and minus flags are checked separately, so both icons, either one, or neither
        // can appear.
        if (comment.showRatingPlus) {
            Icon(
                painter = painterResource(R.drawable.ic_rating_plus),
                contentDescription = "",
                tint = currentColor(ColorToken.iconPrimary),
            )
        }
        if (comment.showRatingMinus) {
            Icon(
                painter = painterResource(R.drawable.ic_rating_minus),
                contentDescription = "",
                tint = currentColor(ColorToken.iconPrimary),
            )
        }
        // rating arrives already formatted as a string; it is shown as-is, with no sign or number
        // formatting done here.
        Text(
            text = comment.rating,
            modifier =
                Modifier
                    .padding(horizontal = 4.dp),
            style = AppTypography.label,
            color = currentColor(ColorToken.textPrimary),
        )
    }
}

/**
 * Shows which comment this one replies to: a label built from three localized pieces in
 * alternating secondary and primary colours, then the parent author's name, followed by the parent
 * text in a shaded box.
 */
@Composable
private fun ParentComment(
    comment: ProfileCommentParentCommentUIModel,
) {
    Column(modifier = Modifier.padding(start = 40.dp, top = 8.dp), verticalArrangement = Arrangement.Top) {
        Text(
            text =
                buildAnnotatedString {
                    withStyle(style = SpanStyle(color = currentColor(ColorToken.textSecondary))) {
                        append(stringResource(StringsR.string.parent_comment_label_start))
                    }
                    withStyle(
                        style = SpanStyle(color = currentColor(ColorToken.textPrimary)),
                    ) {
                        append(stringResource(StringsR.string.parent_comment_label_middle))
                    }
                    withStyle(style = SpanStyle(color = currentColor(ColorToken.textSecondary))) {
                        append(stringResource(StringsR.string.parent_comment_label_end))
                    }
                    withStyle(
                        style = SpanStyle(color = currentColor(ColorToken.textPrimary)),
                    ) {
                        append(comment.username)
                    }
                },
            style = AppTypography.body,
        )
        // background is applied before the inner padding, so the shaded rounded area includes the
        // 8dp padding around the text.
        Row(
            modifier =
                Modifier
                    .padding(top = 8.dp)
                    .background(color = currentColor(ColorToken.backgroundSecondary), shape = RoundedCornerShape(8.dp))
                    .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SelectionContainer {
                Text(
                    text = if (comment.isDeleted) stringResource(StringsR.string.comment_deleted) else comment.text,
                    style = AppTypography.body,
                    color = currentColor(ColorToken.textPrimary),
                )
            }
        }
    }
}

@Composable
private fun ProfileCommentsPaginationLoading() {
    // A 56dp-high row with 12dp padding on each side leaves a 32dp-high centred area for the
    // spinner.
    Box(modifier = Modifier.fillMaxWidth().height(56.dp).padding(12.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            color = currentColor(ColorToken.accent),
            strokeWidth = 3.dp,
        )
    }
}

@Composable
private fun ProfileCommentsHeader(
    title: String,
) {
    // The title string is shown exactly as given in the header model, with 16dp of space below it
    // before the first card.
    Text(
        text = title,
        modifier = Modifier.padding(bottom = 16.dp),
        style = AppTypography.title,
        color = currentColor(ColorToken.textPrimary),
    )
}

@Composable
private fun ProfileCommentsPaginationError(
    onRetryLoadMore: () -> Unit,
) {
    // The outer box fills the list width and centres the fixed 56dp circular button within it.
    Box(modifier = Modifier.fillMaxWidth().wrapContentSize(), contentAlignment = Alignment.Center) {
        // The clip comes before the click handler, so only the circle, not its square bounds,
        // reacts to taps.
        Box(
            modifier =
                Modifier
                    .size(56.dp)
                    .clip(CircleShape)
                    .background(color = currentColor(ColorToken.highlight), shape = CircleShape)
                    .clickableWithNoEffect { onRetryLoadMore() },
            contentAlignment = Alignment.Center,
        ) {
            // contentDescription is null, so accessibility services treat the icon as decorative.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_retry),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = currentColor(ColorToken.iconPrimary),
            )
        }
    }
}
