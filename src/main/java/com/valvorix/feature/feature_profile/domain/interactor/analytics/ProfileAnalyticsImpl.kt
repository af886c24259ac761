/*
 * Turns profile-feature callbacks into analytics tracker calls: each ProfileAnalytics method makes
 * exactly one call on the injected AnalyticsTracker, using trackScreen for screen models,
 * trackEvent for event models, or trackCommonEvent for a bare category and name. The methods share
 * no mutable state and need no call order; the only shared data are the fixed strings in the
 * companion object. Ids such as user, news, post or ad unit ids pass through unchanged, while
 * boolean flags become fixed strings before being sent.
 */
package com.valvorix.feature.feature_profile.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileCommentsNewsTitleEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileCommentsPostTitleEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileCommentsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileCommentsTabEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileEditScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileNotificationsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileOtherAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileOtherScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileSelfScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileSettingsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.RestartAppDialogClickEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowReportDialogEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowRestartAppDialogEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.SubscriptionBannerAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.SubscriptionMenuAnalyticsEvent
import com.valvorix.feature.feature_profile.domain.model.analytics.DeleteProfileImageAnalyticsEvent
import com.valvorix.feature.feature_profile.domain.model.analytics.PlaceTooltipShownAnalyticsEvent
import com.valvorix.feature.feature_profile.domain.model.analytics.ProfileImageSuccessLoadedAnalyticsEvent
import com.valvorix.feature.feature_profile.domain.model.analytics.PushMessagesStateEvent
import com.valvorix.feature.feature_profile.domain.model.analytics.RateAppAnalyticsEvent
import com.valvorix.feature.feature_profile.domain.model.analytics.RatingTooltipShownAnalyticsEvent
import com.valvorix.feature.feature_profile.domain.model.analytics.SaveProfileChangesAnalyticsEvent
import com.valvorix.feature.feature_profile.domain.model.analytics.ShowRulesAndTermsAnalyticsEvent
import com.valvorix.feature.feature_profile.domain.model.analytics.StartPickImageAnalyticsEvent

internal class ProfileAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : ProfileAnalytics {
    /**
     * Unlike every other method here, builds no model object; the tracker gets only a raw category
     * and name pair.
     */
    override fun logLogoutClick() {
        analytics.trackCommonEvent(
            category = "promo_header",
            name = "click_premium",
        )
    }

    /**
     * Reports a screen view, not an event; logSaveClick, logRefresh, logLoadMore and
     * logScreenClosed use the same trackScreen path for other screen models.
     */
    override fun logBackClick() {
        analytics.trackScreen(ProfileNotificationsScreenAnalytics())
    }

    override fun logSaveClick() {
        analytics.trackScreen(ProfileSettingsScreenAnalytics())
    }

    override fun logShareClick() {
        analytics.trackEvent(ProfileImageSuccessLoadedAnalyticsEvent())
    }

    override fun logCancelClick() {
        analytics.trackEvent(RateAppAnalyticsEvent())
    }

    override fun logRefresh() {
        analytics.trackScreen(ProfileCommentsScreenAnalytics())
    }

    override fun logDialogShown() {
        analytics.trackEvent(StartPickImageAnalyticsEvent())
    }

    /**
     * The flag maps to one of two labels: enabled = true sends PushMessagesStateEvent("turn_on"),
     * and false sends "turn_off".
     */
    override fun logToggleChanged(enabled: Boolean) {
        val state = if (enabled) "turn_on" else "turn_off"

        analytics.trackEvent(PushMessagesStateEvent(state))
    }

    override fun logDialogDismissed() {
        analytics.trackEvent(SaveProfileChangesAnalyticsEvent())
    }

    /**
     * The only screen report carrying a parameter: userId is wrapped in ProfileOtherAnalyticsParam
     * before being attached to the screen model.
     */
    override fun logItemSelected(userId: String) {
        analytics.trackScreen(ProfileOtherScreenAnalytics(
            analyticsParameter = ProfileOtherAnalyticsParam(userId = userId),
        ))
    }

    override fun logPageViewed() {
        analytics.trackEvent(ShowRulesAndTermsAnalyticsEvent())
    }

    override fun logLoadMore() {
        analytics.trackScreen(ProfileSelfScreenAnalytics())
    }

    /**
     * Both ids are passed by position, so their order must match the event constructor: newsId
     * first, userId second.
     */
    override fun logEventWithParams(newsId: String, userId: String) {
        analytics.trackEvent(ProfileCommentsNewsTitleEvent(newsId, userId))
    }

    override fun logScreenClosed() {
        analytics.trackScreen(ProfileEditScreenAnalytics())
    }

    override fun logAppRestarted() {
        analytics.trackEvent(RatingTooltipShownAnalyticsEvent())
    }

    override fun logErrorShown(userId: String) {
        analytics.trackEvent(ProfileCommentsTabEvent(userId = userId))
    }

    override fun logEditClick() {
        analytics.trackEvent(PlaceTooltipShownAnalyticsEvent())
    }

    /**
     * The ad unit id is forwarded unchanged; this method and logSourceSelected differ only in
     * sending the click event versus the shown event for it.
     */
    override fun logProfileEdit(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId))
    }

    override fun logRulesOpened() {
        analytics.trackEvent(ShowRestartAppDialogEvent())
    }

    /**
     * restart = true sends type "yes" (ok) and false sends "no" (cancel), using the companion
     * constants.
     */
    override fun restartAppDialogClickEvent(restart: Boolean) {
        analytics.trackEvent(RestartAppDialogClickEvent(type = if (restart) ok else cancel))
    }

    override fun logSourceSelected(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId))
    }

    /**
     * The second argument is always the constant "user", so only userId varies between calls.
     */
    override fun logHashtagSelected(userId: String) {
        analytics.trackEvent(ShowReportDialogEvent(userId, user))
    }

    override fun logChipGroupSelected(userId: String) {
        analytics.trackEvent(SubscriptionMenuAnalyticsEvent(userId))
    }

    override fun logLinkClick(userId: String) {
        analytics.trackEvent(SubscriptionBannerAnalyticsEvent(userId))
    }

    /**
     * postId goes first and userId second, by position, in the same way as logEventWithParams.
     */
    override fun logUserAction(postId: String, userId: String) {
        analytics.trackEvent(ProfileCommentsPostTitleEvent(postId, userId))
    }

    override fun logAccountDeleted() {
        analytics.trackEvent(DeleteProfileImageAnalyticsEvent())
    }

    /**
     * Fixed event values, private to this class, so callers reach them only through
     * restartAppDialogClickEvent and logHashtagSelected.
     */
    companion object {
        private const val ok = "yes"
        private const val cancel = "no"
        private const val user = "user"
    }
}
