/*
 * Name-click counterpart of the avatar action: invoke casts the holder's item to
 * CommentResponseModel when the click happens, so an item of any other type throws
 * ClassCastException, and forwards its userId.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.comments.CommentResponseModel

class CommentAuthorNameClickAction(
    private val openProfileListener: (String) -> Unit,
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>
) : () -> Unit {
    override fun invoke() {
        openProfileListener((adapterDelegate.item as CommentResponseModel).userId)
    }
}
