/*
 * Receives a chosen report reason and forwards it to onReportClick together with the id of the
 * comment the holder shows at that moment; the item is cast to CommentResponseModel when the
 * reason arrives, not when the listener is built.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.comments.CommentResponseModel

class CommentReportReasonListener(
    private val onReportClick: (commentId: String, reason: String) -> Unit,
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>
) : (String) -> Unit {
    override fun invoke(reason: String) {
        (adapterDelegate.item as CommentResponseModel).apply {
            onReportClick(id, reason)
        }
    }
}
