/*
 * Adapts a Unity Ads BannerView to the base class j, with this object as the view's listener. k0
 * picks a banner size from y0(), builds the view, keeps it in banner and starts a load, and z0
 * returns that view. The listener callbacks forward load, failure, show and click events to
 * base-class methods. The view is passed to L and cleared both in l and after a failed load.
 */
package com.velvovik.adapters.unity

import android.view.View
import com.velvovik.mediation.j
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.services.banners.BannerErrorCode
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import java.util.UUID

class UnityBannerAdapter(placement: String)
    : j(placement), BannerView.IListener {

    init {
        r0(true)
    }

    var banner: BannerView? = null

    override fun i0(target: Any) {
        super.i0(target)
        if (target is BannerView) {
            target.destroy()
        }
    }

    override fun k0() {
        // A y0() of 1 gives leaderboard, 2 gives a 300 by 250 size, and any other value gives the
        // standard size.
        val size = when (y0()) {
            1 -> UnityBannerSize.leaderboard
            2 -> UnityBannerSize(300, 250)
            else -> UnityBannerSize.standard
        }
        val banner = BannerView(M(), t(), size)
        this.banner = banner
        banner.listener = this
        // Every k0 call passes a new random UUID to C, and the load options then take their object
        // id from f().
        C(UUID.randomUUID().toString())

        val options = UnityAdsLoadOptions()
        options.setObjectId(f())
        banner.load(options)
    }

    override fun l() {
        super.l()

        L(banner)
        banner = null
    }

    override fun z0(): View? {
        return banner
    }

    override fun l0() {
        m0()
    }

    override fun onBannerLoaded(bannerAdView: BannerView?) {
        d0()
    }

    override fun onBannerFailedToLoad(
        bannerAdView: BannerView?,
        errorInfo: BannerErrorInfo?
    ) {
        // The failed view is handed to L and dropped, so the next k0 builds a fresh BannerView.
        L(banner)
        banner = null

        // NO_FILL maps to Z(3), while a null errorInfo or any other code goes to b0 with code 0.
        if (errorInfo == null) {
            b0("Unknown error", 0)
        } else if (errorInfo.errorCode == BannerErrorCode.NO_FILL) {
            Z(3)
        } else {
            b0(errorInfo.errorMessage, 0)
        }
    }

    override fun onBannerLeftApplication(bannerAdView: BannerView?) {
    }

    override fun onBannerShown(bannerAdView: BannerView?) {
        f0()
    }

    override fun onBannerClick(bannerAdView: BannerView?) {
        W()
    }
}
