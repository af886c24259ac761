/*
 * Sets up a feed header row: it resolves the default title string and registers a bind callback
 * that writes the header title.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_strings.R

internal object FeedHeaderBinder : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<*, *>) {
        // Resolved once per invocation and captured by the callback, so later binds reuse it
        // without another resource lookup.
        val mainTitle = dsl.getString(R.string.main_feed_title)
        dsl.bind(
            FeedHeaderTitleBinder(
                dsl = dsl,
                mainTitle = mainTitle
            )
        )
    }
}
