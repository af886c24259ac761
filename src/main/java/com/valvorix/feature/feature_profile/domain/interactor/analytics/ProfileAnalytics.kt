/*
 * Declares the analytics events as one method each. Most take no arguments, and the others take
 * string ids or a flag.
 */
package com.valvorix.feature.feature_profile.domain.interactor.analytics

/** Analytics of the profile screens. */
interface ProfileAnalytics {

    fun logLogoutClick()

    fun logBackClick()

    fun logSaveClick()

    fun logShareClick()

    fun logCancelClick()

    fun logRefresh()

    fun logDialogShown()

    fun logToggleChanged(enabled: Boolean)

    fun logDialogDismissed()

    fun logItemSelected(userId: String)

    fun logPageViewed()

    fun logLoadMore()

    fun logEventWithParams(newsId: String, userId: String)

    fun logScreenClosed()

    fun logAppRestarted()

    fun logErrorShown(userId: String)

    fun logEditClick()

    fun logProfileEdit(adUnitId: String)

    fun logRulesOpened()

    /**
     * Defaults to false, so a caller that passes no argument reports false through any
     * implementation.
     */
    fun restartAppDialogClickEvent(restart: Boolean = false)

    fun logSourceSelected(adUnitId: String)

    fun logHashtagSelected(userId: String)

    fun logChipGroupSelected(userId: String)

    fun logLinkClick(userId: String)

    fun logUserAction(postId: String, userId: String)

    fun logAccountDeleted()
}
