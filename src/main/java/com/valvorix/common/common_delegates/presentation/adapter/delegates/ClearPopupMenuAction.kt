/*
 * Dismisses any popup held in the shared reference, then sets it to null so it is not dismissed
 * again.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.appcompat.widget.PopupMenu
import kotlin.jvm.internal.Ref

internal class ClearPopupMenuAction(
    private val popupMenu: Ref.ObjectRef<PopupMenu?>
) : () -> Unit {
    override fun invoke() {
        popupMenu.element?.dismiss()
        popupMenu.element = null
    }
}
