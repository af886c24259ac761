/*
 * Click action that builds a titled report popup on the comment's menu view. It stores the popup
 * in a shared reference, so ClearPopupMenuAction can later dismiss and release it. The reason the
 * user picks reaches onReportClick through a ReportReasonAction bound to this holder.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.appcompat.widget.PopupMenu
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ItemCommentBinding
import com.valvorix.common.common_ui.presentation.extensions.createTitledReportMenu
import kotlin.jvm.internal.Ref

internal class ReportMenuClickAction(
    private val popupMenu: Ref.ObjectRef<PopupMenu?>,
    private val delegate: AdapterDelegateViewBindingViewHolder<*, *>,
    private val binding: ItemCommentBinding,
    private val onReportClick: (
        commentId: String,
        reason: String
    ) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Each call replaces whatever popup the reference held before.
        popupMenu.element = delegate.context.createTitledReportMenu(
            binding.menu,
            ReportReasonAction(onReportClick, delegate)
        )
    }
}
