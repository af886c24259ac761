/*
 * Draws one circular dot per pager page inside a fixed-width row that is as wide as indicatorCount
 * dots, with the current page's dot in the selected color. When the pager's current page changes,
 * the row scrolls to center that dot; tapping a dot animates the pager to its page.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.getColor
import compose.AppColors
import kotlinx.coroutines.launch

@Composable
fun DotPagerIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    indicatorCount: Int = 3,
    indicatorSize: Dp = 16.dp,
) {
    val listState = rememberLazyListState()

    // With the defaults this is 3 * 16dp = 48dp.
    val width = indicatorCount * indicatorSize

    val density = LocalDensity.current
    val widthInPx = indicatorSize.dpToPx()
    val itemCount = pagerState.pageCount
    val currentPage = pagerState.currentPage
    val coroutineScope = rememberCoroutineScope()
    // Keyed on currentPage, so each page change cancels any running scroll and starts a new one.
    LaunchedEffect(currentPage) {
        // Scroll the row so the current dot stays in view
        val scrollAmount = widthInPx / 2 - listState.layoutInfo.viewportSize.width / 2
        listState.animateScrollToItem(currentPage, scrollAmount)
    }

    // User scrolling is off, so the row moves only through the effect above.
    LazyRow(
        modifier = modifier.width(width),
        state = listState,
        horizontalArrangement = Arrangement.Start,
        userScrollEnabled = false
    ) {
        items(itemCount) { index ->
            val isCurrent = (index == currentPage)

            val color = if (isCurrent) {
                AppColors.indicatorSelected().getColor()
            } else {
                AppColors.indicatorUnselected().getColor()
            }

            // The 4dp padding comes before background and clickable, so both the drawn dot and its
            // tap area are 16 − 2·4 = 8dp.
            Box(
                modifier = Modifier.clip(CircleShape)
                    .size(indicatorSize)
                    .padding(4.dp)
                    .background(
                        color,
                        CircleShape
                    )
                    .clickable {
                        // The click callback is not a suspend context, so the pager animation runs
                        // in the remembered scope.
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(index)
                        }
                    }
            )
        }
    }
}
