/*
 * Opens the report menu for a comment: invoke calls the context extension createTitledReportMenu
 * with binding.menu and a CommentReportReasonListener, and stores the returned menu in the shared
 * reference, where CommentPopupDismissAction can later dismiss it. A chosen reason then travels
 * through the listener to onReportClick, together with the id of the comment the holder shows at
 * that moment.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.appcompat.widget.PopupMenu
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.CommentResponseBinding
import com.valvorix.common.common_ui.presentation.extensions.createTitledReportMenu
import kotlin.jvm.internal.Ref

class CommentReportMenuAction(
    private val popupMenu: Ref.ObjectRef<PopupMenu?>,
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>,
    private val binding: CommentResponseBinding,
    private val onReportClick: (commentId: String, reason: String) -> Unit
) : () -> Unit {
    override fun invoke() {
        popupMenu.element = adapterDelegate.context.createTitledReportMenu(
            binding.menu,
            CommentReportReasonListener(onReportClick, adapterDelegate)
        )
    }
}
