/*
 * Sets up a feed header holder: it reads the main title once and registers the title binder.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_strings.R

internal object FeedHeaderConfig :  (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<*, *>) {
        with(dsl) {
            // This string is reused on every bind as the fallback title.
            val mainTitle = getString(R.string.main_title)
            bind(FeedHeaderTitleBinder(this, mainTitle))
        }
    }
}
