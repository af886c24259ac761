/*
 * Dismisses the popup held in the shared reference, if there is one, then clears the reference, so
 * a second call does nothing.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.appcompat.widget.PopupMenu
import kotlin.jvm.internal.Ref

class CommentPopupDismissAction(
    private val popupMenu: Ref.ObjectRef<PopupMenu?>
) : () -> Unit {
    override fun invoke() {
        popupMenu.element?.dismiss()
        popupMenu.element = null
    }
}
