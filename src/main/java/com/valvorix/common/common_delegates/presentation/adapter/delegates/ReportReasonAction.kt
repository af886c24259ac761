/*
 * Turns a picked report reason into a report callback that carries the comment id and that reason.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.comments.ParentCommentModel

internal class ReportReasonAction(
    private val onReportClick: (commentId: String, reason: String) -> Unit,
    private val delegate: AdapterDelegateViewBindingViewHolder<*, *>
) : (String) -> Unit {
    override fun invoke(reason: String) {
        // The id comes from the holder's current item, so it matches the comment shown when the
        // reason is picked.
        onReportClick((delegate.item as ParentCommentModel).id, reason)
    }
}
