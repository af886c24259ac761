/*
 * Turns user actions into analytics calls on the one injected AnalyticsTracker, keeping no state,
 * so calls are independent and may come in any order. Each method makes at most one tracker call:
 * mostly trackEvent with a ready-made event, trackScreen for the app-open advertisement, and
 * trackUtmLink for links. Where an input varies, it is first mapped to a fixed label from the
 * companion constants, such as a Boolean to "yes"/"no", a tab to a "to_..." action, or a language
 * code to one of two values.
 */
package com.valvorix.common.common_main.domain.interactor.analytics

import com.valvorix.common.common_main.domain.analytics.AppCollapsedEvent
import com.valvorix.common.common_main.domain.analytics.CatfishClickEvent
import com.valvorix.common.common_main.domain.analytics.ContentOpenEvent
import com.valvorix.common.common_main.domain.analytics.LanguageChangeAnalyticsEvent
import com.valvorix.common.common_main.domain.analytics.LanguageDialogAnalyticsEvent
import com.valvorix.common.common_main.domain.analytics.LanguagePopupAnalyticsEvent
import com.valvorix.common.common_main.domain.analytics.MenuOpenEvent
import com.valvorix.common.common_main.domain.analytics.PushAnalyticsEvent
import com.valvorix.common.common_main.domain.analytics.SearchOpenEvent
import com.valvorix.common.common_main.domain.analytics.SettingsClickEvent
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AdvertisementAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AdvertisementAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.AdvertisementScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.BottomNavBarAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.CatfishAdCloseEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.CatfishPromoCloseEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.CatfishPromoSubscribeEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedbackPopupShownEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedbackSendClickEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.RestartAppDialogClickEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowRestartAppDialogEvent

internal class AnalyticsInteractorImpl(
    private val analytics: AnalyticsTracker,
) : AnalyticsInteractor {

    override fun showRestartAppDialog() {
        analytics.trackEvent(ShowRestartAppDialogEvent())
    }

    override fun restartAppDialogClick(isConfirmed: Boolean) {
        // The tracked label depends only on the flag: true gives "yes" and false gives "no".
        val text = if (isConfirmed) "yes" else "no"
        analytics.trackEvent(RestartAppDialogClickEvent(text))
    }

    override fun openLinkWithUtm(link: String, utmParams: String) {
        // Example: link "page" and utmParams "?a=1" give withUtm "page?a=1". An empty utmParams
        // leaves the link unchanged.
        val withUtm = if (utmParams.isNotEmpty()) "$link$utmParams" else link
        // Drop the leading separator character of the UTM parameters
        val utm = if (utmParams.isNotEmpty()) utmParams.substring(1) else utmParams
        analytics.trackUtmLink(withUtm, utm)
    }

    override fun openMatch(id: String) {
        // openMatch, openSocialMatch and openContentMatch all send the same "open" action and
        // differ only in content type: "match", "social" or "content".
        analytics.trackEvent(PushAnalyticsEvent(id, EVENT_PUSH_ACTION_OPEN, CONTENT_TYPE_MATCH))
    }

    override fun sendFeedback(input: String) {
        analytics.trackEvent(FeedbackSendClickEvent(input))
    }

    override fun catfishPromoSubscribe() {
        analytics.trackEvent(CatfishPromoSubscribeEvent())
    }

    override fun openAppAdvertisement() {
        // Opening is reported as a screen through trackScreen, while closing
        // (closeAppAdvertisement) is a trackEvent call; both use the content type "appOpen".
        analytics.trackScreen(
            AdvertisementScreenAnalytics(AdvertisementAnalyticsParam(CONTENT_TYPE_APP_OPEN))
        )
    }

    override fun catfishAdClose() {
        analytics.trackEvent(CatfishAdCloseEvent())
    }

    override fun closeAppAdvertisement() {
        analytics.trackEvent(
            AdvertisementAnalyticsEvent(
                eventAction = EVENT_ADVERTISEMENT_CLOSE,
                contentType = CONTENT_TYPE_APP_OPEN
            )
        )
    }

    override fun settingsClick() {
        analytics.trackEvent(SettingsClickEvent())
    }

    override fun catfishPromoClose() {
        analytics.trackEvent(CatfishPromoCloseEvent())
    }

    override fun catfishClick() {
        analytics.trackEvent(CatfishClickEvent())
    }

    override fun bottomNavClick(tabs: BottomTabs) {
        // Only the six listed tabs have labels. Any other tab value hits the else branch and
        // returns before trackEvent, so nothing is tracked for it.
        val label = when (tabs) {
            BottomTabs.MAIN -> EVENT_ACTION_MAIN_SCREEN
            BottomTabs.NEWS -> EVENT_ACTION_NEWS_SCREEN
            BottomTabs.SEARCH -> EVENT_ACTION_SEARCH_SCREEN
            BottomTabs.POSTS -> EVENT_ACTION_POSTS_SCREEN
            BottomTabs.MATCHES -> EVENT_ACTION_MATCHES_SCREEN
            BottomTabs.TOURNAMENTS -> EVENT_ACTION_TOURNAMENTS_SCREEN
            else -> return
        }
        analytics.trackEvent(BottomNavBarAnalyticsEvent(label))
    }

    override fun searchOpen() {
        analytics.trackEvent(SearchOpenEvent())
    }

    override fun openSocialMatch(id: String) {
        analytics.trackEvent(PushAnalyticsEvent(id, EVENT_PUSH_ACTION_OPEN, CONTENT_TYPE_SOCIAL))
    }

    override fun openContentMatch(id: String) {
        analytics.trackEvent(PushAnalyticsEvent(id, EVENT_PUSH_ACTION_OPEN, CONTENT_TYPE_CONTENT))
    }

    override fun contentOpen() {
        analytics.trackEvent(ContentOpenEvent())
    }

    override fun feedbackPopupShown() {
        analytics.trackEvent(FeedbackPopupShownEvent())
    }

    override fun languageChanged(language: String) {
        // Only an exact match with LanguageValue.UK.code gives "uk". Every other input, including
        // an empty string or an unrelated code such as "en", is tracked as "ru".
        val param = if (language == LanguageValue.UK.code) LANGUAGE_VALUE_UK else LANGUAGE_VALUE_RU
        analytics.trackEvent(LanguageChangeAnalyticsEvent(param))
    }

    override fun menuOpen() {
        analytics.trackEvent(MenuOpenEvent())
    }

    override fun trackLanguagePopupNotShown() {
        // The popup and dialog methods differ only in the fixed action string passed to the event:
        // "not_shown", "already_shown", "show" or "proceed".
        analytics.trackEvent(LanguagePopupAnalyticsEvent("not_shown"))
    }

    override fun trackLanguagePopupAlreadyShown() {
        analytics.trackEvent(LanguagePopupAnalyticsEvent("already_shown"))
    }

    override fun trackLanguageDialogShown() {
        analytics.trackEvent(LanguageDialogAnalyticsEvent("show"))
    }

    override fun trackChangeLanguageDialogProceed() {
        analytics.trackEvent(LanguageDialogAnalyticsEvent("proceed"))
    }

    override fun trackAppCollapsed() {
        analytics.trackEvent(AppCollapsedEvent())
    }

    /**
     * Fixed labels sent as event parameters; changing a value changes what the tracker receives
     * for that action.
     */
    private companion object {
        const val EVENT_PUSH_ACTION_OPEN = "open"
        const val CONTENT_TYPE_MATCH = "match"
        const val CONTENT_TYPE_SOCIAL = "social"
        const val CONTENT_TYPE_CONTENT = "content"
        const val CONTENT_TYPE_APP_OPEN = "appOpen"
        const val EVENT_ADVERTISEMENT_CLOSE = "close"
        const val EVENT_ACTION_MAIN_SCREEN = "to_main"
        const val EVENT_ACTION_NEWS_SCREEN = "to_news"
        const val EVENT_ACTION_SEARCH_SCREEN = "to_search"
        const val EVENT_ACTION_POSTS_SCREEN = "to_posts"
        const val EVENT_ACTION_MATCHES_SCREEN = "to_all_matches"
        const val EVENT_ACTION_TOURNAMENTS_SCREEN = "to_tournament"
        const val LANGUAGE_VALUE_UK = "uk"
        const val LANGUAGE_VALUE_RU = "ru"
    }
}
