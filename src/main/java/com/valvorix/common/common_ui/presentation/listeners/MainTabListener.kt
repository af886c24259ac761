package com.valvorix.common.common_ui.presentation.listeners

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_ui.presentation.ui_model.app_links.MainScreenTabLink

/** The main screen, as its tabs and links reach it. */
interface MainTabListener {
    /** Opens the news tab, on [sport] when one is given. */
    fun showAllNews(sport: SportModel?)

    /** The tab's content asks to be closed. */
    fun onDismiss()

    fun handleAppLink(mainScreenTab: MainScreenTabLink)
}
