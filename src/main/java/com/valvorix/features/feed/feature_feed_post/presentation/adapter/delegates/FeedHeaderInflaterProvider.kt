/*
 * Returns a LayoutInflater built from the parent view's context.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object FeedHeaderInflaterProvider :
    (ViewGroup) -> LayoutInflater {
    /**
     * Using the parent's context keeps the parent's theme for inflated rows.
     */
    override fun invoke(parent: ViewGroup) =
        LayoutInflater.from(parent.context)
}
