/*
 * Click callback that sends the user id of the comment bound to the holder to the profile
 * listener.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.comments.ParentCommentModel

internal class OpenProfileClickAction(
    private val openProfileListener: (String) -> Unit,
    private val delegate: AdapterDelegateViewBindingViewHolder<*, *>
) : () -> Unit {
    override fun invoke() {
        // The item is read when the click happens, so the id follows the holder's current binding.
        openProfileListener((delegate.item as ParentCommentModel).userId)
    }
}
