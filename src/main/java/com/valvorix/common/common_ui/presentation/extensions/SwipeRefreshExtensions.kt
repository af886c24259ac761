package com.valvorix.common.common_ui.presentation.extensions

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Shows or hides the refresh indicator, leaving it alone when it is already in that state. */
fun SwipeRefreshLayout.updateRefreshing(refreshing: Boolean) {
    if (isRefreshing != refreshing) isRefreshing = refreshing
}
