/*
 * Sets up a content blocker holder: when invoked, it registers a new CommentContentBlockerUpdate
 * as the holder's bind callback, so every later bind renders the blocker wired to onUpdateClick.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class CommentContentBlockerBuilder(private val onUpdateClick: () -> Unit) :
    (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>) {
        adapterDelegate.bind(
            CommentContentBlockerUpdate(
                adapterDelegate,
                onUpdateClick
            )
        )
    }
}
