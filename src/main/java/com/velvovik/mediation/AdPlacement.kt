/*
 * Tracks the load cycle of one mediated ad placement: its state code, its last error, a stored
 * time and a retry delay that grows on repeated failures. A load begins with startLoading.
 * Failures go through onLoadError, which maps an error code to a state and a delay and passes them
 * to setLoadError. reset, setDisabled and clearAdId change the state in other ways. Once state 71
 * is set, setLoadError, setDisabled and reset leave it in place. The mediation manager is held
 * only weakly, so currentAd and getAdType have fallbacks for when it is gone.
 */
package com.velvovik.mediation

import com.velvovik.internal.AdHelper
import com.velvovik.internal.ReferenceHolder
import com.velvovik.internal.mediation.AdNetworkInfo
import com.velvovik.internal.mediation.MediationManager
import com.velvovik.internal.services.ServiceLocator
import com.cleversolutions.ads.AdInfo
import com.cleversolutions.ads.AdPlatform
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.android.AndroidAds
import java.lang.ref.WeakReference

abstract class AdPlacement(
    placementId: String,
    private var networkInfo: MediationAdapter
) : AdInfo {

    constructor(placementId: String, net: String) : this(
        placementId,
        AdNetworkInfo(net)
    )

    private var placementId: String = placementId

    /**
     * startLoading sets 2, reset sets 3 and setDisabled sets 40; load errors set 0 or a value in
     * the 30s. isReadyToLoad needs a value below 40.
     */
    private var state: Int = 0
    private var errorMessage: String = ""
    /**
     * After startLoading this holds the start time, but after a failure with a delay it holds the
     * earliest time of the next load; 0 means unset.
     */
    private var lastLoadTime: Long = 0
    /**
     * This is the delay for the next failure reported with a negative delay. reset and any
     * explicit delay restore it to the platform default.
     */
    private var retryDelay = AdHelper.getDefaultRetryDelay(AndroidAds.platform)
    private var adId: String? = null
    private var priority = 0
    private val currentAdRef = ReferenceHolder<MediationManager>(null)

    open val placementKey: String
        get() = placementId

    override fun getIdentifier(): String = placementId

    final override fun getPriority(): Int = priority

    override fun getAdType(): AdType {
        // Falls back to AdType.None when no manager is set or the manager has been collected.
        return currentAd?.adType ?: AdType.None
    }

    final override fun getAdId(): String? = adId

    override fun getNetwork(): String = networkInfo.net

    val adPlatform: AdPlatform
        get() = AndroidAds.platform

    val configService: AdConfig
        get() = ServiceLocator.getAdConfig()

    fun getErrorMessage(): String = errorMessage

    /*
    Load cycle
     */

    /**
     * 0 if the last load time is not set
     */
    val elapsedTime: Long
        get() = if (lastLoadTime > 0) System.currentTimeMillis() - lastLoadTime else 0L

    open fun isReadyToLoad(): Boolean {
        // Because a failure stores a future time, a scheduled retry blocks loading until that
        // moment passes.
        return state < 40 && lastLoadTime < System.currentTimeMillis()
    }

    val currentAd: MediationManager?
        get() = currentAdRef.reference?.get()

    fun getNetworkInfo(): MediationAdapter = networkInfo

    /**
     * Returns number of milliseconds before the next try loading
     */
    val retryTimeRemaining: Int
        get() {
            val time = lastLoadTime

            // For example, a retry scheduled 1500 ms ahead gives 1500, while an unset time or one
            // already past gives -1.
            return if (time > 0) {
                val duration = time - System.currentTimeMillis()
                if (duration >= 0) duration.toInt() else -1
            } else -1
        }

    open fun startLoading() {
        errorMessage = ""
        state = 2
        lastLoadTime = System.currentTimeMillis()
    }

    fun getPlacementId(): String = placementId

    fun getAdSettings(): AdSettings = ServiceLocator.getAdSettings()

    fun getState(): Int = state

    /**
     * Returns the current session id.
     */
    fun getSessionId(): String {
        return ServiceLocator.getSessionId()
    }

    fun isDebugMode(): Boolean {
        return ServiceLocator.isDebugMode()
    }

    open fun setLoadError(message: String, newState: Int, retryDelayMs: Int) {
        // A zero delay clears the schedule so the placement can load at once. A state of 71 is
        // kept, along with its old message.
        if (retryDelayMs == 0) {
            if (state != 71) {
                errorMessage = message
                state = 0
            }
            lastLoadTime = 0
        } else {
            errorMessage = message

            if (state != 71) {
                state = newState
            }

            // With a stored delay of 9000 ms, this retry waits 9000 ms and the next one waits
            // 12000 ms.
            if (retryDelayMs < 0) {
                // Grow the delay by a third on each failure, capped at 500000 ms
                val delay = retryDelay
                lastLoadTime = System.currentTimeMillis() + delay
                retryDelay = (delay + delay / 3).coerceAtMost(500_000)
            } else {
                // An explicit delay also restores the default backoff for later negative-delay
                // failures.
                lastLoadTime = System.currentTimeMillis() + retryDelayMs
                retryDelay = AdHelper.getDefaultRetryDelay(AndroidAds.platform)
            }

        }
    }

    open fun setDisabled() {
        if (state != 71) {
            state = 40
        }
    }

    open fun reset() {
        if (state != 71) {
            errorMessage = ""
            state = 3
        }
        retryDelay = AdHelper.getDefaultRetryDelay(AndroidAds.platform)
        lastLoadTime = 0
    }

    /**
     * Maps the error code to a state and retry delay.
     */
    open fun onLoadError(message: String, code: Int, retryDelayMs: Int) {
        // Codes 1001, 2, 1004 and 6 have fixed outcomes. Any other code up to 6 gives state 30
        // plus the code (code 3 gives 33), a larger code such as 1003 gives 30, and the caller's
        // delay is used.
        when (code) {
            1001 -> {
                setLoadError(message, 0, 0)
            }
            2 -> {
                setLoadError(message, 32, 10_000)
            }
            1004 -> {
                setLoadError(message, 35, 500_000)
            }
            6 -> {
                setLoadError(message, 36, 500_000)
            }
            else -> {
                var newState = 30
                if (code <= 6) newState += code
                setLoadError(message, newState, retryDelayMs)
            }
        }
    }

    fun clearAdId() {
        adId = null
        // Only the state set by reset goes back to 0 here.
        if (state == 3) {
            state = 0
        }
    }

    fun setAdId(adId: String?) {
        this.adId = adId
    }

    fun setErrorMessage(message: String) {
        errorMessage = message
    }

    /*
    Mediation functions
     */

    fun setCurrentAd(manager: MediationManager?) {
        // Held through a WeakReference, so the placement does not keep the manager reachable.
        currentAdRef.reference = if (manager != null) {
            WeakReference(manager)
        } else null
    }

    fun setNetworkInfo(network: MediationAdapter) {
        networkInfo = network
    }

    fun setPriority(value: Int) {
        priority = value
    }

    fun setState(stateValue: Int) {
        state = stateValue
    }
}
