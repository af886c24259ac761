/*
 * Drives the Vungle ad object returned by g0 for the base class i. l0 builds it with the
 * application context, attaches itself as listener and loads vunglePlacementId, and s0 plays it
 * into the given activity. Load and play failures go to the shared report helpers, while start and
 * end go to h0 and X. The class is open, with protected state, so subclasses can reuse
 * interstitialAd and the placement id.
 */
package com.velvovik.adapters.vungle

import android.app.Activity
import android.content.Context
import com.velvovik.mediation.i
import com.vungle.ads.BaseAd
import com.vungle.ads.VungleError
import com.vungle.ads.a0
import com.vungle.ads.e0
import com.vungle.ads.g0

internal open class VungleInterstitialAdapter(
    id: String,
    protected val vunglePlacementId: String
) : i(id), e0 {

    init {
        r0(true)
    }

    protected var interstitialAd: a0? = null

    /**
     * Readiness also needs l0 to have created the ad object.
     */
    override fun R(): Boolean {
        return super.R() && interstitialAd != null
    }

    override fun l() {
        super.l()
        // Only the reference is dropped; the ad object is not passed to L.
        interstitialAd = null
    }

    override fun l0() {
        val context: Context = O().applicationContext
        val interstitialAd = g0(context, t())
        interstitialAd.adListener = this
        interstitialAd.load(vunglePlacementId)
        this.interstitialAd = interstitialAd
    }

    override fun s0(activity: Activity) {
        val interstitialAd = interstitialAd
        // Without an ad object, e0 is called instead of playing.
        if (interstitialAd == null) {
            e0()
        } else {
            interstitialAd.play(activity)
        }
    }

    override fun onAdLoaded(baseAd: BaseAd) {
        C(baseAd.creativeId)
        d0()
    }

    override fun onAdFailedToLoad(baseAd: BaseAd, vungleError: VungleError) {
        reportLoadError(vungleError)
    }

    override fun onAdFailedToPlay(baseAd: BaseAd, vungleError: VungleError) {
        reportVungleShowError(vungleError)
    }

    override fun onAdClicked(baseAd: BaseAd) {
        W()
    }

    override fun onAdImpression(baseAd: BaseAd) {
        f0()
    }

    override fun onAdLeftApplication(baseAd: BaseAd) {

    }

    override fun onAdStart(baseAd: BaseAd) {
        h0()
    }

    override fun onAdEnd(baseAd: BaseAd) {
        X()
    }
}
