/*
 * Stand-in for the CAS mediation SDK (com.cleveradssolutions:cas-sdk), which is not served: same
 * package and names, only the members the app calls. The manager it builds loads no ad.
 */
package com.cleversolutions.ads.android

import android.app.Activity
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.AdsSettings
import com.cleversolutions.ads.MediationManager

object CAS {
    @JvmStatic
    var manager: MediationManager? = null
        private set

    @JvmStatic
    val settings: AdsSettings = object : AdsSettings {
        private var interstitialInterval = 0
        private var mutedAdSounds = false

        override fun getInterstitialInterval() = interstitialInterval

        override fun setInterstitialInterval(seconds: Int) {
            interstitialInterval = seconds
        }

        override fun getMutedAdSounds() = mutedAdSounds

        override fun setMutedAdSounds(muted: Boolean) {
            mutedAdSounds = muted
        }
    }

    @JvmStatic
    fun buildManager() = ManagerBuilder()

    class ManagerBuilder internal constructor() {
        private var managerId = ""

        fun withManagerId(managerId: String) = apply { this.managerId = managerId }

        // Ignored here, unlike CAS, where ad types pick the formats loaded and test mode serves
        // test ads.
        fun withAdTypes(vararg adTypes: AdType) = this

        fun withTestAdMode(testMode: Boolean) = this

        /** Becomes CAS.manager; no ad is ever ready. */
        fun initialize(activity: Activity): MediationManager {
            val id = managerId
            return object : MediationManager {
                override fun getManagerID() = id

                override fun isInterstitialReady() = false

                override fun loadInterstitial() {
                }

                /**
                 * Fails at once here; CAS shows a loaded interstitial.
                 */
                override fun showInterstitial(activity: Activity, callback: AdCallback) =
                    callback.onShowFailed("Ad not ready")
            }.also { manager = it }
        }
    }
}
