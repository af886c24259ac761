/*
 * Bind callback for the content blocker row: it casts the holder's binding to
 * CommentContentBlockerBinding and gives its composeView the CommentContentBlockerContent
 * composable with onUpdateClick. Payloads in items are ignored, so full and partial binds reset
 * the same content.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.CommentContentBlockerBinding

class CommentContentBlockerUpdate(
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>,
    private val onUpdateClick: () -> Unit
) : (List<Any?>) -> Unit {
    override fun invoke(items: List<Any?>) {
        (adapterDelegate.binding as CommentContentBlockerBinding).run {
            composeView.setContent {
                CommentContentBlockerContent(onUpdateClick)
            }
        }
    }

}
