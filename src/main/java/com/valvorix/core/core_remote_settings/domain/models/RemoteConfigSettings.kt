/*
 * Holds every remotely configured value the app reads, as an immutable data class. createDefault
 * supplies a neutral instance that is returned when a fetch fails.
 */
package com.valvorix.core.core_remote_settings.domain.models

/**
 * endpointUrl and antiDDOSHeader are the only fields with default values, so every other field
 * must be passed explicitly at each construction site.
 */
data class RemoteConfigSettings(
    val endpointUrl: String = "",
    val antiDDOSHeader: String = "",
    val adDisabled: Boolean,
    val adInterstitialScreenNumbers: String,
    val adNativeNewsFeedFrequency: Int,
    val adNativePostsFeedFrequency: Int,
    val featureStatsWidget: Boolean,
    val adsHeaderBannerUnitId: String,
    val adCommentAABannerUnitId: String,
    val appOpenUnitId: String,
    val adsTeaserUnitId: String,
    val adNativeUnitId: String,
    val adsDugoutContent: String,
    val adCatfishUnitId: String,
    val commentBannerPlace: Int,
    val adBetAndWatchUnitId: String,
    val adNativeCommentUnitId: String,
    val shortSubscriptionProductId: String,
    val longSubscriptionProductId: String,
    val subscriptionPlanVariant: String,
    val subscriptionSettingsVariant: String,
    val adBannerUnit: String,
    val adInreadLarge: String,
    val adInreadSmall: String,
    val adsFooterUnitId: String,
    val onboardingCounter: Int,
    val subscriptionDisabled: Boolean
) {
    companion object {
        /**
         * Leaves endpointUrl and antiDDOSHeader at their empty-string defaults and sets every
         * other field to an empty string, 0 or false. These match Remote Config's static fallbacks
         * for unset keys, so this instance equals the result of a successful fetch in which no key
         * had a value anywhere.
         */
        fun createDefault(): RemoteConfigSettings {
            return RemoteConfigSettings(
                adDisabled = false,
                adInterstitialScreenNumbers = "",
                adNativeNewsFeedFrequency = 0,
                adNativePostsFeedFrequency = 0,
                featureStatsWidget = false,
                appOpenUnitId = "",
                adsHeaderBannerUnitId = "",
                adNativeUnitId = "",
                adsTeaserUnitId = "",
                adCatfishUnitId = "",
                adsDugoutContent = "",
                adCommentAABannerUnitId = "",
                adNativeCommentUnitId = "",
                adBetAndWatchUnitId = "",
                shortSubscriptionProductId = "",
                longSubscriptionProductId = "",
                subscriptionPlanVariant = "",
                subscriptionSettingsVariant = "",
                adBannerUnit = "",
                adInreadLarge = "",
                adInreadSmall = "",
                adsFooterUnitId = "",
                commentBannerPlace = 0,
                onboardingCounter = 0,
                subscriptionDisabled = false
            )
        }
    }
}
