/*
 * Renders the search screen in Jetpack Compose: an app bar, a search field and a body that
 * switches among an error view, a loading indicator, an empty message and a lazy list of results.
 * SearchScreen holds no state of its own. It takes a SearchScreenState, a scroll state and
 * callbacks, and passes them down to AppBar, SearchField and Content. Typed patterns and clicks go
 * back out only through those callbacks. Content picks the body from state.error and
 * state.loading, and SearchList draws each entry of state.data.items by its runtime type. Tag rows
 * load remote logos with Coil and fall back to a drawable chosen from the tag's category.
 */
package com.example.feature_search.presentation.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.example.feature_search.presentation.screen.state.SearchScreenState
import com.example.feature_search.presentation.screen.state.model.TagSearchUIModel
import com.example.feature_search.presentation.screen.state.model.TagTypeTitleUIModel
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.errors.RequestCanceledException
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_resources.R as MainR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.ErrorData
import com.valvorix.common.common_ui.presentation.compose.common.LoadingIndicator
import com.valvorix.common.common_ui.presentation.compose.common.SearchField
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.getRes
import com.valvorix.core.core_ads.presentation.compose.footer.AdFooterBannerView
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsFooterBannerUIModel

import compose.AppColors
import compose.AppTypography

@Composable
internal fun SearchScreen(
    text: String = "",
    showBack: Boolean = false,
    state: SearchScreenState = SearchScreenState(),
    listState: LazyListState = LazyListState(),
    onSearch: (String) -> Unit = {},
    onTagClick: (TagSearchUIModel) -> Unit = {},
    onRetryClick: () -> Unit = {},
    onProfileCLick: () -> Unit = {},
    onNotificationsClick: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    // Stacks the bar, the search field and the body top to bottom in a full-size column, so the
    // body gets whatever height remains below the field.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        AppBar(
            openProfile = onProfileCLick,
            openProfileNotifications = onNotificationsClick,
            unreadDiscussions = state.unreadDiscussions,
            profileIcon = state.profileIcon,
            showBack = showBack,
            onBackClick = onBackClick,
        )
        // The clear button follows state.searchValue, not the text parameter that the field shows,
        // and each submitted pattern is forwarded unchanged to onSearch.
        SearchField(
            modifier = Modifier.padding(horizontal = 8.dp),
            text = text,
            hint = stringResource(id = StringsR.string.search),
            showClear = state.searchValue.isNotEmpty(),
            onSearch = { pattern -> onSearch(pattern) }
        )
        Content(
            state = state,
            onRetryClick = onRetryClick,
            listState = listState,
            onTagClick = onTagClick
        )
    }
}

/**
 * Draws exactly one body view, and the order of the when branches sets the priority: a real error
 * comes before loading, and loading comes before the empty message.
 */
@Composable
private fun Content(
    state: SearchScreenState = SearchScreenState(),
    listState: LazyListState = LazyListState(),
    onRetryClick: () -> Unit,
    onTagClick: (TagSearchUIModel) -> Unit
) {
    when {
        // A cancelled request is not shown as an error. With RequestCanceledException and loading
        // false, the checks fall through to the else branch and the current list is drawn. With
        // loading true, the indicator is shown. Any other non-null error shows ErrorData even
        // while loading.
        state.error != null &&
                state.error !is EmptyServerDataException &&
                state.error !is RequestCanceledException -> {
            ErrorData(
                retryListener = onRetryClick
            )
        }

        state.loading -> {
            LoadingIndicator()
        }

        // This branch is reached only when loading is false, so the empty message never replaces
        // the loading indicator.
        state.error is EmptyServerDataException -> {
            EmptyData()
        }

        else -> {
            SearchList(
                listState = listState,
                state = state,
                onTagClick = onTagClick
            )
        }
    }
}

/**
 * Layers three children in one 56dp Box: an optional back icon at the start, a title centred on
 * the full width, and a row of icons pushed to the end. Because the title is centred on its own,
 * it stays in the middle whether or not the back icon is shown.
 */
@Composable
private fun AppBar(
    openProfile: () -> Unit,
    openProfileNotifications: () -> Unit,
    unreadDiscussions: Boolean,
    onBackClick: () -> Unit,
    profileIcon: String,
    showBack: Boolean
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        if (showBack) {
            Image(
                painter = painterResource(id = MainR.drawable.ic_back),
                contentDescription = "",
                modifier = Modifier
                    .clickableWithLightRipple(onClick = onBackClick)
                    .padding(16.dp),
                alignment = Alignment.CenterStart
            )
        }
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(id = StringsR.string.search),
            style = AppTypography.h2Bold,
            color = colorResource(id = AppColors.textPrimary.getRes())
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows the unread or the read mail drawable depending on unreadDiscussions, and
            // tapping it calls openProfileNotifications.
            Image(
                painter = painterResource(
                    id = if (unreadDiscussions) MainR.drawable.ic_mail_unread
                    else MainR.drawable.ic_mail_read
                ),
                contentDescription = "",
                contentScale = ContentScale.Fit,
                modifier = Modifier.clickableWithLightRipple(onClick = openProfileNotifications).size(48.dp)
            )
            // When the icon URL is empty, no image request is made and the bundled profile
            // drawable is shown directly.
            if (profileIcon.isEmpty()) {
                Image(
                    painter = painterResource(id = MainR.drawable.ic_profile),
                    contentDescription = "",
                    modifier = Modifier
                        .clickableWithLightRipple(onClick = openProfile)
                        .size(48.dp),
                    contentScale = ContentScale.Fit
                )
            } else {
                // The avatar is decoded at the 48dp slot size converted to pixels, and the default
                // profile drawable stands in until the image arrives.
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(profileIcon)
                    .size(48.dp.dpToPx(), 48.dp.dpToPx())
                    .placeholder(MainR.drawable.ic_profile)
                    .build()
                // Modifier order decides the layout. The click area and size are 48dp, and 12dp
                // padding on each side leaves 48 - 2*12 = 24dp. The circular clip applies to that
                // inner 24dp, so the avatar draws as a 24dp circle inside a 48dp touch target.
                AsyncImage(
                    model = request,
                    contentDescription = "",
                    modifier = Modifier
                    .clickableWithLightRipple(onClick = openProfile)
                    .size(48.dp)
                    .padding(12.dp)
                    .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            }
        }

    }
}

@Composable
private fun SearchList(
    listState: LazyListState,
    state: SearchScreenState,
    onTagClick: (TagSearchUIModel) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState
    ) {
        // Keys from contentKey() let the list keep each item's identity and scroll position across
        // data updates. LazyColumn rejects duplicate keys, so every entry must yield a distinct
        // key. Entries of types not matched below render nothing.
        items(items = state.data.items, key = { tag -> tag.contentKey() }) { item ->
            when (item) {
                is TagTypeTitleUIModel -> {
                    TagType(item)
                }
                is TagSearchUIModel -> {
                    TagItem(
                      tag = item,
                      onTagClick = onTagClick
                      )
                    // The divider is drawn inside the same list item, below the row, and is left
                    // out for rows flagged lastItem.
                    if (!item.lastItem) {
                        TagDivider()
                    }
                }
                is AdsFooterBannerUIModel -> {
                    // The ad view gets a fixed screen key along with the banner model taken from
                    // the list.
                    AdFooterBannerView(
                        screenKey = "search_screen",
                        ad = item
                    )
                }
                else -> {}
            }
        }
    }
}

@Composable
private fun EmptyData() {
    // Shown only for an empty-server-data error once loading is false, with the message placed
    // near the top instead of centred vertically.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(id = StringsR.string.data_empty),
            style = AppTypography.bodyDefault,
            color = colorResource(id = AppColors.textPrimary.getRes())
        )
    }
}

@Composable
private fun TagType(
    model: TagTypeTitleUIModel
) {
    // Section titles stay on one line with an ellipsis, and get 16dp of space above but only 8dp
    // below, so each title sits closer to the rows it heads.
    Text(
        text = model.title,
        modifier = Modifier.padding(
            top = 16.dp,
            start = 8.dp,
            end = 8.dp,
            bottom = 8.dp
        ),
        style = AppTypography.subtitleBold,
        color = colorResource(id = AppColors.textPrimary.getRes()),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Composable
private fun TagItem(
    tag: TagSearchUIModel,
    onTagClick: (TagSearchUIModel) -> Unit
) {
    // Builds "subtitle | sport" with a separator only when subtitle is non-empty. For
    // example, "Spain" and "Football" give "Spain | Football", while "" and "Football" give
    // "Football".
    val description = buildAnnotatedString {
        if (tag.subtitle.isNotEmpty()) {
            append(tag.subtitle)
            append(" | ")
        }
        append(tag.sport)
    }
    // The whole row is the click target. IntrinsicSize.Min sets the row's height to the minimum
    // intrinsic height of its children, here the taller of the 32dp logo and the two-line text
    // column.
    Row(
        modifier = Modifier
            .clickableWithLightRipple(
                onClick = { onTagClick(tag) }
            )
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(
                horizontal = 8.dp,
                vertical = 4.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If the logo fails to load, Coil shows the category's default drawable from categoryIcon.
        // The request decodes the logo at 32dp converted to pixels.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(tag.logo)
            .size(32.dp.dpToPx(), 32.dp.dpToPx())
            .error(tag.tagCategory.categoryIcon())
            .build()
        // The clip comes before the padding, so the circle is cut on the full 32dp bounds. The 4dp
        // padding then insets the picture to 32 - 2*4 = 24dp inside that circle.
        AsyncImage(
            model = request,
            contentDescription = "",
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .padding(all = 4.dp),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = tag.name,
                style = AppTypography.bodySubtitle,
                color = colorResource(id = AppColors.textPrimary.getRes()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The caption may wrap to two lines, unlike the single-line name above it, before it
            // is cut with an ellipsis.
            Text(
                text = description,
                style = AppTypography.bodyCaption,
                color = colorResource(id = AppColors.textSecondary.getRes()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

@Composable
private fun TagDivider() {
    // A 1dp line in the divider colour, with 8dp of space above it, separates one tag row from the
    // next.
    Divider(
        color = colorResource(id = AppColors.divider.getRes()),
        thickness = 1.dp,
        modifier = Modifier.padding(top = 8.dp)
    )
}

/**
 * This when is an expression over the enum with no else, so adding a TagCategory value fails to
 * compile until it gets a branch. Football and non-football variants of the same kind share one
 * icon, and CUSTOM and ALL both use the generic tag icon.
 */
private fun TagCategory.categoryIcon(): Int = when (this) {
    TagCategory.FOOTBALL_TEAM, TagCategory.NON_FOOTBALL_TEAM -> MainR.drawable.ic_default_team
    TagCategory.FOOTBALL_PERSON, TagCategory.NON_FOOTBALL_PERSON -> MainR.drawable.ic_default_player
    TagCategory.FOOTBALL_TOURNAMENT, TagCategory.NON_FOOTBALL_TOURNAMENT -> MainR.drawable.ic_default_torunament
    TagCategory.CUSTOM, TagCategory.ALL -> MainR.drawable.ic_default_tag
}
