/*
 * Renders a country-filtered match center: a fixed app bar on top, with one of a loading, error,
 * empty or content view below it, chosen from a CountriesMatchesState. MatchCenterByCountryScreen
 * holds no state of its own. It reads flags and data from the state it receives and passes every
 * user action to lambdas supplied by the caller, so the caller owns all state changes. The private
 * AppBar gets only the unread flag and the user image from that state, plus three callbacks.
 * EmptyScreenView centers the shared empty placeholder in the space left under the bar.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.compose.common.ErrorData
import com.valvorix.common.common_ui.presentation.compose.common.EmptyData
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesState
import com.valvorix.features.matches.feature_match_center.presentation.screen.compose.BottomNotificationState
import com.valvorix.features.matches.feature_match_center.presentation.screen.compose.MatchCenterScreenData
import com.valvorix.features.matches.feature_match_center.presentation.screen.compose.ScreenLoading
import compose.AppColors
import compose.AppTypography

// Back button with title at the start, profile and notification icons at the end.
@Composable
private fun AppBar(
    openProfile: () -> Unit,
    openProfileNotifications: () -> Unit,
    unreadDiscussions: Boolean,
    userImage: String,
    onBackClick: () -> Unit
) {
    // The back row and the icon row share this Box and overlap. The back row is aligned to the
    // start, and the icon row fills the width and packs its icons to the end.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(getColor(AppColors.Transparent)),
        contentAlignment = Alignment.CenterStart
    ) {

        // Icon and title form one click target for onBackClick with a 10dp rounded ripple, and
        // wrapContentSize limits that target to their combined width rather than the whole bar.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .clickableWithLightRipple(
                    shape = RoundedCornerShape(10.dp),
                    onClick = onBackClick
                ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 16dp padding on every side makes the back icon's touch area larger than the
            // drawable, and it also sets the gap before the title.
            Image(
                painter = painterResource(id = drawable.ic_back),
                contentDescription = "",
                modifier = Modifier.padding(16.dp),
                alignment = Alignment.CenterStart
            )
            // The title comes from a fixed string resource, not from state, so it stays the same
            // whatever country is shown.
            Text(
                modifier = Modifier.padding(end = 16.dp),
                text = stringResource(id = string.app_bar_title),
                color = getColor(AppColors.AppBarTitle),
                style = AppTypography.appBarTitle
            )
        }



        // This row is declared after the back row, so it is drawn above it in the Box. Because its
        // icons are packed to the end, the two rows only meet if the title grows wide enough to
        // reach the icons.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            // An empty userImage never starts a network load. It shows the same placeholder
            // drawable that AsyncImage uses while loading.
            if (userImage.isEmpty())
                // The placeholder has the same 48dp size and the same openProfile click as the
                // loaded image, so the profile target sits in the same spot whether or not the
                // user has an image.
                Image(
                    painter = painterResource(id = drawable.ic_profile_placeholder),
                    contentDescription = "",
                    modifier = Modifier
                        .clickableWithLightRipple(onClick = openProfile)
                        .size(48.dp),
                    contentScale = ContentScale.Fit
                )
            else {
                // The request size is 48dp converted to pixels, so Coil decodes the image at its
                // slot size. Modifier order matters here: clickable comes before size and padding,
                // so the tap area is the full 48dp, while the visible circle is 48 minus 2 times
                // 12, which is 24dp.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(userImage)
                        .size(48.dp.dpToPx(), 48.dp.dpToPx())
                        .placeholder(drawable.ic_profile_placeholder)
                        .build(),
                    modifier = Modifier
                        .clickableWithLightRipple(onClick = openProfile)
                        .size(48.dp)
                        .padding(12.dp)
                        .clip(shape = CircleShape),
                    contentDescription = "",
                    contentScale = ContentScale.Crop
                )
            }
            // The icon reflects state.unreadDiscussions. It is recomposed whenever that flag
            // changes.
            Image(
                painter = painterResource(id = if (unreadDiscussions) drawable.ic_notifications_unread else drawable.ic_notifications),
                contentDescription = "",
                modifier = Modifier
                    .clickableWithLightRipple(onClick = openProfileNotifications)
                    .size(40.dp),
                contentScale = ContentScale.Fit
            )
            // This keeps the notification icon 8dp from the end edge.
            HorizontalSpace(8.dp)
        }
    }
}

/**
 * Fills the area under the app bar and centers the common EmptyData view, using the empty-screen
 * illustration and message.
 */
@Composable
private fun EmptyScreenView() {
    // Inside the parent Column, the 56dp AppBar is measured first, so fillMaxSize here takes only
    // the remaining height and the message is centered below the bar.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        EmptyData(
            iconRes = drawable.img_empty_screen,
            stringRes = string.empty_screen_message
        )
    }
}

/**
 * Every callback is passed straight through. onRetryClick is used only in the error branch, and
 * the match, tag, favorite, subscribe, calendar and refresh callbacks only in the content branch.
 * Because scrollState is hoisted to the caller, the same LazyListState object is handed back to
 * the content each time the screen returns from loading, error or empty.
 */
@Composable
fun MatchCenterByCountryScreen(
    state: CountriesMatchesState,
    scrollState: LazyListState,
    onTagClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    onMatchClick: (String) -> Unit,
    onFavoriteClick: (Boolean) -> Unit,
    onSubscribeClick: (String) -> Unit,
    onCalendarClick: (String) -> Unit,
    bottomNotificationState: State<BottomNotificationState>,
    openProfile: () -> Unit,
    openProfileNotifications: () -> Unit,
    onBackClick: () -> Unit,
    onRefresh: () -> Unit
) {

    // The Column paints the Gray2 background for the whole screen. The app bar's own background is
    // set from AppColors.Transparent, so it sits over this color.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(getColor(AppColors.Gray2)),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {

        // The app bar stays visible in every state below, including loading, error and empty.
        AppBar(
            openProfile,
            openProfileNotifications,
            state.unreadDiscussions,
            state.userImage,
            onBackClick
        )

        // Branch order sets priority. Loading wins over error, and error wins over empty, so a
        // state with several flags set shows only the first match.
        when {
            // isLoading is checked first, so while it is true, existing content or an error is
            // replaced by the loader rather than overlaid.
            state.isLoading -> {
                ScreenLoading()
            }

            // ErrorData receives only the retry listener and nothing from state, so every error
            // looks the same, whatever its cause.
            state.hasError -> ErrorData(
                retryListener = onRetryClick
            )

            // Emptiness is read from the isEmptyScreen flag, not worked out from
            // matchCenterScreenModel. An empty model with this flag false still goes to the
            // content branch.
            state.isEmptyScreen -> {
                EmptyScreenView()
            }

            else -> {
                // Content appears only when no flag above is set. onCalendarClick is passed as
                // showSnackAction.
                MatchCenterScreenData(
                    false,
                    uiState = state.matchCenterScreenModel,
                    scrollState = scrollState,
                    onTagClick = onTagClick,
                    onMatchClick = onMatchClick,
                    onRefresh = onRefresh,
                    onFavoriteClick = onFavoriteClick,
                    onSubscribeClick = onSubscribeClick,
                    showSnackAction = onCalendarClick,
                    bottomNotificationState = bottomNotificationState,
                    screenName = "Match Screen by Country"
                )
            }
        }
    }
}
