/*
 * Returns a layout inflater built from the parent view's context, so rows get its theme.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

internal object FeedHeaderInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup) = LayoutInflater.from(parent.context)
}
