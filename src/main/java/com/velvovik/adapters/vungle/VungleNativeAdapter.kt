/*
 * Loads a Vungle NativeAd for the base class j and turns it into a view through NativeAdapter. l0
 * creates the ad with options position 1 and starts the load. onAdLoaded ignores callbacks from
 * other ad objects, passes the creative id to C and hands renderAd to c.a.d with 10. renderAd
 * keeps the renderer only when a view was produced, so R stays false if rendering yields null. l
 * hands the renderer to L and clears all three references.
 */
package com.velvovik.adapters.vungle

import android.view.View
import com.velvovik.mediation.j
import com.velvovik.sdk.base.c
import com.vungle.ads.BaseAd
import com.vungle.ads.NativeAd
import com.vungle.ads.VungleError
import com.vungle.ads.u0

internal class VungleNativeAdapter(
    id: String,
    private val vunglePlacementId: String
) : j(id), u0 {

    private var adView: View? = null
    private var renderer: NativeAdapter? = null
    private var nativeAd: NativeAd? = null

    private fun renderAd() {
        val nativeAd = nativeAd
        if (nativeAd != null) {
            val renderer = NativeAdapter(nativeAd)
            setAdView(renderer.createNativeView(this, x0()))
            // z0 returns the adView just set, so this tests whether rendering produced a view.
            if (z0() != null) {
                this.renderer = renderer
            }
        }
    }

    fun setAdView(adView: View?) {
        this.adView = adView
    }

    override fun R(): Boolean {
        return super.R() && renderer != null
    }

    override fun i0(target: Any) {
        super.i0(target)
        if (target is NativeAdapter) {
            target.destroy()
        }
    }

    override fun l() {
        super.l()

        L(renderer)
        renderer = null
        nativeAd = null
        setAdView(null)
    }

    override fun l0() {
        val newAd = NativeAd(M(), t())
        newAd.adListener = this
        newAd.setAdOptionsPosition(1)
        newAd.load(vunglePlacementId)
        nativeAd = newAd
    }

    override fun z0(): View? {
        return adView
    }

    override fun onAdLoaded(baseAd: BaseAd) {
        // The identity check drops callbacks from an ad that a later l0 call has replaced.
        if (nativeAd != baseAd) return
        C(baseAd.creativeId)
        c.a.d(10) { renderAd() }
    }

    override fun onAdImpression(baseAd: BaseAd) {
        f0()
    }

    override fun onAdClicked(baseAd: BaseAd) {
        W()
    }

    override fun onAdLeftApplication(baseAd: BaseAd) {

    }

    override fun onAdStart(baseAd: BaseAd) {

    }

    override fun onAdEnd(baseAd: BaseAd) {

    }

    /**
     * Play failures reuse the load error path, so both end in reportLoadError.
     */
    override fun onAdFailedToPlay(baseAd: BaseAd, vungleError: VungleError) {
        onAdFailedToLoad(baseAd, vungleError)
    }

    override fun onAdFailedToLoad(baseAd: BaseAd, vungleError: VungleError) {
        reportLoadError(vungleError)
    }
}
