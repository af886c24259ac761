/*
 * Setup callback for the comments header delegate; its invoke registers no bind block and no
 * listeners, so the header keeps the layout it was inflated with.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.valvorix.common.common_models.domain.comments.CommentsHeaderItem

object CommentHeaderDelegateConfig : (AdapterDelegateViewHolder<CommentsHeaderItem>) -> Unit {
    override fun invoke(adapterDelegate: AdapterDelegateViewHolder<CommentsHeaderItem>) {

    }

}
