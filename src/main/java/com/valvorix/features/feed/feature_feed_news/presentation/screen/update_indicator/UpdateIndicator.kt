package com.valvorix.features.feed.feature_feed_news.presentation.screen.update_indicator

import android.widget.FrameLayout

/** The "new items" button over the news feed. */
interface UpdateIndicator {
    /** Shows the button with the count of new items over container; a click calls onUpdateClick. */
    fun show(container: FrameLayout, count: Int, onUpdateClick: () -> Unit)

    fun hide()
}
