/*
 * Menu callback that opens the profile of the comment's author by passing its user id on.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.comments.ParentCommentModel

internal class OpenProfileMenuAction(
    private val openProfileListener: (String) -> Unit,
    private val delegate: AdapterDelegateViewBindingViewHolder<*, *>
) : () -> Unit {
    override fun invoke() {
        // The cast expects the holder to be bound to a ParentCommentModel at the moment the menu
        // entry fires.
        val item = delegate.item as ParentCommentModel
        openProfileListener(item.userId)
    }
}
