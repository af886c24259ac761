package com.valvorix.common.common_main.presentation.model

import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs

/**
 * One item of a bottom tab's context menu: the tab, what the item does and its title.
 */
data class BottomNavClickEvent(
    val tab: BottomTabs,
    val contextMenuType: BottomNavContextMenuType,
    val title: String,
)
