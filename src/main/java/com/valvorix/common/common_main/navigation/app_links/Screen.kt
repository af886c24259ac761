package com.valvorix.common.common_main.navigation.app_links

import com.valvorix.common.common_ui.presentation.ui_model.app_links.MainScreenTabLink

/**
 * A main-tab event handed to the main screen while the app is live.
 */
typealias Screen = MainScreenTabLink
