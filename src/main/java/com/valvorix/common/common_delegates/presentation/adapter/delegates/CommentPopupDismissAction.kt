package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.appcompat.widget.o0
import kotlin.jvm.internal.Ref

class CommentPopupDismissAction(
    private val popupMenu: Ref.ObjectRef<o0?>
) : () -> Unit {
    override fun invoke() {
        // A null element skips a(), and clearing it makes a second call do nothing.
        popupMenu.element?.a()
        popupMenu.element = null
    }
}
