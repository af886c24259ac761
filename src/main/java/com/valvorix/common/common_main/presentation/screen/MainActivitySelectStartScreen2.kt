package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.app_links.OpenMainScreenTab

/**
 * File-private alias; same-named copies in other files compile without conflict.
 */
private fun MainActivity.openMainTab(tab: OpenMainScreenTab):Unit = openMainTabsListenerWhenAppLive(tab)
