/*
 * Wraps the Firebase Remote Config singleton as a suspend source of RemoteConfigSettings.
 * Construction sets a 300-second fetch timeout and the XML defaults. fetchConfig then starts
 * fetchAndActivate and suspends until FetchCompleteListener resumes it. On success the listener
 * reads every key in the companion object through loadSettings; on failure it logs the error and
 * resumes with RemoteConfigSettings.createDefault(). All reads go through the shared
 * Firebase.remoteConfig instance, so results reflect whatever that instance last activated.
 */
package com.valvorix.core.core_remote_settings.data

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_remote_settings.R
import com.valvorix.core.core_remote_settings.domain.models.RemoteConfigSettings
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Holds no state of its own; each instance reconfigures the process-wide Firebase.remoteConfig in
 * init, so creating several instances repeats the same setup calls.
 */
class RemoteConfigSourceImpl : RemoteConfigSource {

    init {
        // Both setters return Tasks that are not awaited here, so they finish in the background
        // after the constructor returns.
        Firebase.remoteConfig.apply {
            val settings = com.google.firebase.remoteconfig.ktx.remoteConfigSettings {
                // 5 * 60 = 300 seconds is how long a single fetch may wait before its Task
                // completes unsuccessfully.
                fetchTimeoutInSeconds = 5 * 60
            }
            setConfigSettingsAsync(settings)
            // Values from this XML resource are returned for any key the backend has not supplied
            // or that has not yet been activated.
            setDefaultsAsync(R.xml.remoteSettingsXml)
        }
    }

    /**
     * Never throws for a failed fetch: success yields the freshly activated values and failure
     * yields createDefault(). The Boolean result of fetchAndActivate, which says whether new
     * values were activated, is ignored, so a successful fetch that changed nothing still reads
     * the current active values.
     */
    override suspend fun fetchConfig(): RemoteConfigSettings {
        return suspendCancellableCoroutine { continuation ->
            Firebase.remoteConfig.fetchAndActivate()
                .addOnFailureListener {
                    // Only logs the cause; the complete listener below also runs on failure and is
                    // what decides the returned value.
                    Logger.logError(it)
                }
                .addOnCompleteListener(FetchCompleteListener(continuation, this))
        }
    }

    /**
     * Reads every key from the active config. Keys absent from both the backend and the XML
     * defaults come back as Firebase's static fallbacks: an empty string, false or 0.0.
     */
    private fun loadSettings(): RemoteConfigSettings {
        val endpointUrl =
            Firebase.remoteConfig.getString(REMOTE_CONFIG_KEY_BACK_ENDPOINT)
        val antiDDOSHeader =
            Firebase.remoteConfig.getString(REMOTE_CONFIG_KEY_BACK_ANTI_DDOS_HEADER)
        val adDisabled =
            Firebase.remoteConfig.getBoolean(REMOTE_CONFIG_KEY_AD_DISABLED)
        val adInterstitialScreenNumbers =
            Firebase.remoteConfig.getString(REMOTE_CONFIG_KEY_AD_INTERSTITIAL_SCREENS_NUMBERS)
        val adNativeNewsFeedFrequency =
            Firebase.remoteConfig.getDouble(REMOTE_CONFIG_KEY_AD_NATIVE_NEWS_FEED_FREQUENCY).toInt()
        val adNativePostsFeedFrequency =
            Firebase.remoteConfig.getDouble(REMOTE_CONFIG_KEY_AD_NATIVE_POSTS_FEED_FREQUENCY).toInt()
        val featureStatsWidget =
            Firebase.remoteConfig.getBoolean(REMOTE_CONFIG_KEY_FEATURE_STATS_WIDGET)
        val appOpenUnitId =
            Firebase.remoteConfig.getString(REMOTE_CONFIG_KEY_AD_APPOPEN_UNIT_ID)
        val adsHeaderBannerUnitId =
            Firebase.remoteConfig.getString(REMOTE_CONFIG_KEY_ADS_HEADER_BANNER_UNIT_ID)
        val adNativeUnitId =
            Firebase.remoteConfig.getString(REMOTE_CONFIG_KEY_AD_NATIVE_UNIT_ID)
        val adsTeaserUnitId =
            Firebase.remoteConfig.getString(REMOTE_CONFIG_KEY_ADS_TEASER_UNIT_ID)
        val adCatfishUnitId =
            Firebase.remoteConfig.getString(REMOTE_CONFIG_KEY_AD_CATFISH_UNIT_ID)
        val adsDugoutContent =
            Firebase.remoteConfig.getString(REMOTE_CONFIG_KEY_ADS_DUGOUT_CONTENT)
        val adCommentAABannerUnitId =
            Firebase.remoteConfig.getString(REMOTE_CONFIG_KEY_AD_COMMENT_BANNER_UNIT_ID)
        val commentBannerPlace =
            Firebase.remoteConfig.getDouble(REMOTE_CONFIG_KEY_COMMENT_BANNER_PLACE).toInt()
        val adNativeCommentUnitId =
            Firebase.remoteConfig.getString(REMOTE_CONFIG_KEY_AD_NATIVE_COMMENT_UNIT_ID)
        val adBetAndWatchUnitId =
            Firebase.remoteConfig.getString(REMOTE_CONFIG_KEY_AD_BET_AND_WATCH_UNIT_ID)
        val shortSubscriptionProductId =
            Firebase.remoteConfig.getString(REMOTE_CONFIG_KEY_SHORT_SUBSCRIPTION)
        val longSubscriptionProductId =
            Firebase.remoteConfig.getString(REMOTE_CONFIG_KEY_LONG_SUBSCRIPTION)
        val subscriptionPlanVariant =
            Firebase.remoteConfig.getString(REMOTE_CONFIG_KEY_SUBSCRIPTION_PLAN_VARIANT)
        val subscriptionSettingsVariant =
            Firebase.remoteConfig.getString(REMOTE_CONFIG_KEY_SUBSCRIPTION_SETTINGS_VARIANT)
        val adBannerUnit =
            Firebase.remoteConfig.getString(REMOTE_CONFIG_KEY_AD_BANNER_UNIT)
        val adInreadLarge =
            Firebase.remoteConfig.getString(REMOTE_CONFIG_KEY_AD_INREAD_LARGE)
        val adInreadSmall =
            Firebase.remoteConfig.getString(REMOTE_CONFIG_KEY_AD_INREAD_SMALL)
        val adFooterUnitId =
            Firebase.remoteConfig.getString(REMOTE_CONFIG_KEY_AD_FOOTER)
        val onboardingCounter =
            Firebase.remoteConfig.getDouble(REMOTE_CONFIG_KEY_ONBOARDING_COUNTER).toInt()
        val subscriptionDisabled =
            Firebase.remoteConfig.getBoolean(REMOTE_CONFIG_KEY_SUBSCRIPTION_DISABLED)

        // Named arguments tie each value to its field even though the order differs from the
        // constructor's. Note that the local adFooterUnitId feeds adsFooterUnitId.
        return RemoteConfigSettings(
            endpointUrl = endpointUrl,
            antiDDOSHeader = antiDDOSHeader,
            adDisabled = adDisabled,
            adInterstitialScreenNumbers = adInterstitialScreenNumbers,
            adNativeNewsFeedFrequency = adNativeNewsFeedFrequency,
            adNativePostsFeedFrequency = adNativePostsFeedFrequency,
            featureStatsWidget = featureStatsWidget,
            appOpenUnitId = appOpenUnitId,
            adsHeaderBannerUnitId = adsHeaderBannerUnitId,
            adNativeUnitId = adNativeUnitId,
            adsTeaserUnitId = adsTeaserUnitId,
            adCatfishUnitId = adCatfishUnitId,
            adsDugoutContent = adsDugoutContent,
            adCommentAABannerUnitId = adCommentAABannerUnitId,
            commentBannerPlace = commentBannerPlace,
            adNativeCommentUnitId = adNativeCommentUnitId,
            adBetAndWatchUnitId = adBetAndWatchUnitId,
            shortSubscriptionProductId = shortSubscriptionProductId,
            longSubscriptionProductId = longSubscriptionProductId,
            subscriptionPlanVariant = subscriptionPlanVariant,
            subscriptionSettingsVariant = subscriptionSettingsVariant,
            adBannerUnit = adBannerUnit,
            adInreadLarge = adInreadLarge,
            adInreadSmall = adInreadSmall,
            adsFooterUnitId = adFooterUnitId,
            onboardingCounter = onboardingCounter,
            subscriptionDisabled = subscriptionDisabled
        )
    }

    /**
     * Bridges the Task callback to the coroutine and keeps the outer instance so it can call the
     * private loadSettings.
     */
    private class FetchCompleteListener(
        private val continuation: CancellableContinuation<RemoteConfigSettings>,
        private val impl: RemoteConfigSourceImpl
    ) : OnCompleteListener<Boolean> {
        override fun onComplete(task: Task<Boolean>) {
            // If the awaiting coroutine was cancelled while the fetch was in flight, nothing is
            // read and no result is delivered.
            if (continuation.isActive) {
                val remoteSettings = if (task.isSuccessful) {
                    impl.loadSettings()
                } else {
                    // task.exception can be null for an unsuccessful Task, such as a cancelled
                    // one, so a RuntimeException with a fixed message is logged instead.
                    Logger.logError(task.exception ?: RuntimeException(" Firebase.remoteConfig.fetchAndActivate() failed"))
                    // Empty strings, zeros and false for every field; these are not the XML
                    // defaults.
                    RemoteConfigSettings.createDefault()
                }
                continuation.resume(remoteSettings)
            }
        }
    }

    /**
     * Remote Config parameter names. Each must match the key on the backend and in the XML
     * defaults for its value to be picked up; otherwise the getters silently return fallbacks.
     */
    private companion object {
        const val REMOTE_CONFIG_KEY_BACK_ENDPOINT = "back_endpoint"
        const val REMOTE_CONFIG_KEY_BACK_ANTI_DDOS_HEADER = "back_anti_ddos_header"
        const val REMOTE_CONFIG_KEY_AD_DISABLED = "ad_disabled"
        const val REMOTE_CONFIG_KEY_AD_INTERSTITIAL_SCREENS_NUMBERS = "cfg_interstitial_screen_numbers"
        const val REMOTE_CONFIG_KEY_AD_NATIVE_NEWS_FEED_FREQUENCY = "ad_native_news_feed_frequency"
        const val REMOTE_CONFIG_KEY_AD_NATIVE_POSTS_FEED_FREQUENCY = "ad_native_posts_feed_frequency"
        const val REMOTE_CONFIG_KEY_FEATURE_STATS_WIDGET = "feature_stats_widget"
        const val REMOTE_CONFIG_KEY_AD_APPOPEN_UNIT_ID = "cfg_ad_appopen_unit"
        const val REMOTE_CONFIG_KEY_ADS_HEADER_BANNER_UNIT_ID = "cfg_header_ad_banner_unit"
        const val REMOTE_CONFIG_KEY_AD_NATIVE_UNIT_ID = "cfg_ad_native_unit"
        const val REMOTE_CONFIG_KEY_ADS_TEASER_UNIT_ID = "ad_teaser"
        const val REMOTE_CONFIG_KEY_AD_CATFISH_UNIT_ID = "cfg_ad_catfish"
        const val REMOTE_CONFIG_KEY_ADS_DUGOUT_CONTENT = "cfg_video_player"
        const val REMOTE_CONFIG_KEY_AD_COMMENT_BANNER_UNIT_ID = "ad_comment"
        const val REMOTE_CONFIG_KEY_COMMENT_BANNER_PLACE = "cfg_comment_banner_place"
        const val REMOTE_CONFIG_KEY_AD_NATIVE_COMMENT_UNIT_ID = "ad_native_comment"
        const val REMOTE_CONFIG_KEY_AD_BET_AND_WATCH_UNIT_ID = "ad_bet_and_watch_unit"
        const val REMOTE_CONFIG_KEY_SHORT_SUBSCRIPTION = "short_subscription"
        const val REMOTE_CONFIG_KEY_LONG_SUBSCRIPTION = "long_subscription"
        const val REMOTE_CONFIG_KEY_SUBSCRIPTION_PLAN_VARIANT = "cfg_subscribtion_plan"
        const val REMOTE_CONFIG_KEY_SUBSCRIPTION_SETTINGS_VARIANT = "cfg_subscribtion_settings"
        const val REMOTE_CONFIG_KEY_AD_BANNER_UNIT = "cfg_ad_banner_unit"
        const val REMOTE_CONFIG_KEY_AD_INREAD_LARGE = "cfg_ad_inread_large"
        const val REMOTE_CONFIG_KEY_AD_INREAD_SMALL = "cfg_ad_inread_small"
        const val REMOTE_CONFIG_KEY_AD_FOOTER = "cfg_ad_footer"
        const val REMOTE_CONFIG_KEY_ONBOARDING_COUNTER = "onboarding_counter"
        const val REMOTE_CONFIG_KEY_SUBSCRIPTION_DISABLED = "subscription_disabled"
    }
}
