/*
 * Holder setup for the loader row, which has nothing to bind.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

internal object NewsLoaderConfig :  (AdapterDelegateViewHolder<*>) -> Unit {
    /**
     * Keeps static analysis from flagging the empty body.
     */
    @Suppress("EmptyFunctionBlock")
    override fun invoke(delegate: AdapterDelegateViewHolder<*>) {
        // The loader item has nothing to bind
    }
}
