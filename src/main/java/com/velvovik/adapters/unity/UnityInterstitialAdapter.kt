/*
 * Loads and shows a Unity Ads full-screen placement through the static UnityAds API, with this
 * object as both the load and the show listener. k0 passes a fresh random id to C and starts a
 * load for placement t(), and load outcomes go to d0, Z or b0. s0 shows the ad in an activity that
 * is not finishing. Show callbacks map start, click, completion and failures onto base-class
 * methods.
 */
package com.velvovik.adapters.unity

import android.app.Activity
import com.velvovik.mediation.i
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.UnityAdsShowOptions
import java.util.UUID

class UnityInterstitialAdapter(placementId: String)
    : i(placementId), IUnityAdsLoadListener, IUnityAdsShowListener {

    override fun k0() {
        C(UUID.randomUUID().toString())

        val options = UnityAdsLoadOptions()
        options.setObjectId(f())
        UnityAds.load(t(), options, this)
    }

    override fun l0() {
        m0()
    }

    override fun onUnityAdsAdLoaded(placementId: String?) {
        d0()
    }

    override fun onUnityAdsFailedToLoad(
        placementId: String?,
        error: UnityAds.UnityAdsLoadError?,
        message: String?
    ) {
        // NO_FILL maps to Z(3) and TIMEOUT to Z(2). INVALID_ARGUMENT goes to b0 with code 6,
        // INITIALIZE_FAILED goes to a fixed "Not initialized" message with code 0, and anything
        // else, including null, goes to the SDK message with code 0.
        if (error == UnityAds.UnityAdsLoadError.NO_FILL) {
            Z(3)
        } else if (error == UnityAds.UnityAdsLoadError.INVALID_ARGUMENT) {
            b0(message, 6)
        } else if (error == UnityAds.UnityAdsLoadError.INITIALIZE_FAILED) {
            b0("Not initialized", 0)
        } else if (error == UnityAds.UnityAdsLoadError.TIMEOUT) {
            Z(2)
        } else {
            b0(message, 0)
        }
    }

    override fun s0(activity: Activity) {
        // A finishing activity is rejected through c0 before UnityAds.show is ever called.
        if (activity.isFinishing) {
            c0(Error("Target activity is finishing"))
        } else {
            val options = UnityAdsShowOptions()
            options.setObjectId(f())
            UnityAds.show(activity, t(), options, this)
        }
    }

    override fun onUnityAdsShowFailure(
        placementId: String?,
        error: UnityAds.UnityAdsShowError?,
        message: String?
    ) {
        // Failures for another placement, or with a null error or message, are ignored entirely.
        if (placementId == t() && error != null && message != null) {
            if (error == UnityAds.UnityAdsShowError.TIMEOUT
                || error == UnityAds.UnityAdsShowError.INTERNAL_ERROR
            ) {
                // These errors are not reported.
            } else if (error == UnityAds.UnityAdsShowError.NO_CONNECTION) {
                c0(Error(message))
            } else if (message.indexOf("Show Invocation Timeout") < 0) {
                c0(Exception(message))
            }
        }
    }

    override fun onUnityAdsShowStart(placementId: String?) {
        h0()
    }

    override fun onUnityAdsShowClick(placementId: String?) {
        W()
    }

    override fun onUnityAdsShowComplete(
        placementId: String?,
        state: UnityAds.UnityAdsShowCompletionState?
    ) {
        // Y runs only for the COMPLETED state, while X runs for every completion, including
        // skipped ones.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            Y()
        }
        X()
    }
}
