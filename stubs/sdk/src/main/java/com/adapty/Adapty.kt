/*
 * Stand-in for the Adapty billing SDK (io.adapty:android-sdk, android-ui), which is not served: same
 * package and names, only the members the app calls. Nothing can be bought: the profile has no
 * access level (unpaid) unless a test sets one through AdaptyTestProfile.
 */
package com.adapty

import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback

object Adapty {
    private var profileUpdatedListener: OnProfileUpdatedListener? = null

    @JvmStatic
    fun activate(context: Context, config: AdaptyConfig) {
    }

    @JvmStatic
    fun setLogLevel(logLevel: AdaptyLogLevel) {
    }

    /** There is no paywall to sell from. */
    @JvmStatic
    fun getPaywall(placementId: String, locale: String? = null, callback: ResultCallback<AdaptyPaywall>) {
        callback.onResult(AdaptyResult.Error(AdaptyError("No paywall for placement $placementId")))
    }

    @JvmStatic
    fun getProfile(callback: ResultCallback<AdaptyProfile>) {
        callback.onResult(AdaptyResult.Success(AdaptyProfiles.current()))
    }

    @JvmStatic
    fun setOnProfileUpdatedListener(listener: OnProfileUpdatedListener?) {
        profileUpdatedListener = listener
    }

    internal fun notifyProfileUpdated(profile: AdaptyProfile) {
        profileUpdatedListener?.onProfileReceived(profile)
    }
}

fun interface OnProfileUpdatedListener {
    fun onProfileReceived(profile: AdaptyProfile)
}

/** The one profile of this process. */
internal object AdaptyProfiles {
    private const val PROFILE_ID = "adapty-stand-in-profile"

    @Volatile
    private var accessLevels: Map<String, AdaptyProfile.AccessLevel> = emptyMap()

    fun current() = AdaptyProfile(
        profileId = PROFILE_ID,
        accessLevels = accessLevels,
        subscriptions = accessLevels.values.associate {
            it.vendorProductId to AdaptyProfile.Subscription(it.isActive, it.vendorProductId)
        },
    )

    fun set(levels: Map<String, AdaptyProfile.AccessLevel>) {
        accessLevels = levels
        Adapty.notifyProfileUpdated(current())
    }
}
