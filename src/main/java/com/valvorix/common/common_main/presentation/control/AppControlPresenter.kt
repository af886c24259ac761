package com.valvorix.common.common_main.presentation.control

import android.view.View
import com.valvorix.common.common_main.presentation.model.BottomNavClickEvent
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs

/**
 * The context menu shown on a long press of a bottom tab.
 */
interface AppControlPresenter {
    fun showContextMenu(anchorView: View, type: BottomTabs, callback: (BottomNavClickEvent) -> Unit)
}
