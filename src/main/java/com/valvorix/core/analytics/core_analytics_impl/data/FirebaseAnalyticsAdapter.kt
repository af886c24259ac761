/*
 * Maps analytics entities onto Firebase Analytics. Screen views and generic events are logged as
 * events carried in Bundles, and the premium flag is stored as a user property. The
 * FirebaseAnalytics instance is fetched lazily on first use. Screen data passes through
 * AnalyticsScreenMapper before its fields are copied. UTM links and any property type other than
 * the premium flag are ignored.
 */
package com.valvorix.core.analytics.core_analytics_impl.data

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsAdapter
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsProperties
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.UserHasPremiumProperty

internal class FirebaseAnalyticsAdapter(
    private val context: Context,
    private val analyticsScreenDataMapper: AnalyticsScreenMapper,
) : AnalyticsAdapter {

    /**
     * Not resolved until the first track call, so constructing the adapter does not touch
     * Firebase.
     */
    private val firebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(context)
    }

    override fun trackScreen(analyticsScreen: AnalyticsScreen) {
        val screenEvent = analyticsScreenDataMapper.mapToEvent(analyticsScreen)

        val bundle = Bundle()
        // The screen class is always written. The other fields are added only when non-null, so
        // missing values leave their keys out of the bundle.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenEvent.screenClass)
        screenEvent.screenName?.let { bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, it) }
        screenEvent.contentId?.let { bundle.putString("content_id", it) }
        screenEvent.contentGroup?.let { bundle.putString("content_group", it) }
        screenEvent.contentGroup2?.let { bundle.putString("content_group2", it) }

        firebaseAnalytics.logEvent(SCREEN_EVENT_TAG, bundle)
    }

    /**
     * Only UserHasPremiumProperty is handled. Any other property type falls through the when and
     * records nothing.
     */
    override fun trackProperties(properties: AnalyticsProperties) {
        when (properties) {
            is UserHasPremiumProperty -> {
                // true maps to active_premium and false to no_premium, both stored under the
                // premium_status key.
                val name = if (properties.hasPremium) PREMIUM_STATUS_ACTIVE else PREMIUM_STATUS_NONE
                firebaseAnalytics.setUserProperty(
                    PREMIUM_STATUS_TAG,
                    name,
                )
            }
        }
    }

    override fun trackUtmLink(link: String, utmParams: String) {
        // UTM links are not sent to Firebase
    }

    override fun trackEvent(analyticsEvent: AnalyticsEvent) {
        // All four fields are written unconditionally, each keyed by one of the attribute
        // constants below.
        val bundle = Bundle()
        bundle.putString(CATEGORY_EVENT_ATTRIBUTE, analyticsEvent.category)
        bundle.putString(NAME_EVENT_ATTRIBUTE, analyticsEvent.name)
        bundle.putString(LABEL_EVENT_ATTRIBUTE, analyticsEvent.label)
        bundle.putString(VALUE_EVENT_ATTRIBUTE, analyticsEvent.value)

        firebaseAnalytics.logEvent(SCREEN_EVENT_TAG, bundle)
    }

    companion object {
        // tracking
        private const val SCREEN_EVENT_TAG: String = "screen_view"

        private const val CATEGORY_EVENT_ATTRIBUTE: String = "category"
        private const val NAME_EVENT_ATTRIBUTE: String = "name"
        private const val LABEL_EVENT_ATTRIBUTE: String = "label"
        private const val VALUE_EVENT_ATTRIBUTE: String = "value"

        private const val PREMIUM_STATUS_TAG: String = "premium_status"
        private const val PREMIUM_STATUS_ACTIVE: String = "active_premium"
        private const val PREMIUM_STATUS_NONE: String = "no_premium"
    }
}
