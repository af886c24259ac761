/*
 * Gathers the main screen's tracking calls in one interface. Every method returns Unit and none
 * suspends, so they can be called from code outside coroutines, such as click handlers.
 */
package com.valvorix.common.common_main.domain.interactor.analytics

import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs

/**
 * Analytics of the main screen: dialogs, ads, the bottom bar, links and pushes.
 */
interface AnalyticsInteractor {
    fun showRestartAppDialog()
    fun restartAppDialogClick(isConfirmed: Boolean)
    /**
     * link and utmParams arrive as separate strings; any joining of the two is left to the
     * implementation.
     */
    fun openLinkWithUtm(link: String, utmParams: String)
    fun openMatch(id: String)
    fun sendFeedback(input: String)
    fun catfishPromoSubscribe()
    fun openAppAdvertisement()
    fun catfishAdClose()
    fun closeAppAdvertisement()
    fun settingsClick()
    fun catfishPromoClose()
    fun catfishClick()
    /**
     * Takes the BottomTabs value itself, so mapping the tab to a tracked name is up to the
     * implementation.
     */
    fun bottomNavClick(tabs: BottomTabs)
    fun searchOpen()
    fun openSocialMatch(id: String)
    fun openContentMatch(id: String)
    fun contentOpen()
    fun feedbackPopupShown()
    fun languageChanged(language: String)
    fun menuOpen()
    fun trackLanguagePopupNotShown()
    fun trackLanguagePopupAlreadyShown()
    fun trackLanguageDialogShown()
    fun trackChangeLanguageDialogProceed()
    fun trackAppCollapsed()
}
