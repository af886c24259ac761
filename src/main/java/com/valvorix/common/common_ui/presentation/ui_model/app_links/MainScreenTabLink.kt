package com.valvorix.common.common_ui.presentation.ui_model.app_links

/** A link that opens one of the main screen's tabs; the app's link types implement it. */
interface MainScreenTabLink
