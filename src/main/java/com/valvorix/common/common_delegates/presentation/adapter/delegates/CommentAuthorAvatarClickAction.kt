/*
 * Opens the profile of the author of whichever comment the holder shows at click time: invoke
 * reads the holder's current item as a CommentResponseModel and passes its userId to
 * openProfileListener.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.comments.CommentResponseModel

class CommentAuthorAvatarClickAction(
    private val openProfileListener: (String) -> Unit,
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>
) : () -> Unit {
    override fun invoke() {
        openProfileListener((adapterDelegate.item as CommentResponseModel).userId)
    }
}
