/*
 * Wraps a Vungle banner object of type n for the base class j. k0 builds it with a size chosen
 * from y0(), attaches itself as listener and loads vunglePlacementId. Only when onAdLoaded fires
 * is the SDK's bannerView laid out and stored in banner, which z0 returns. Play and load failures
 * both go to reportLoadError. l hands the ad object to L before clearing both references.
 */
package com.velvovik.adapters.vungle

import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import com.velvovik.mediation.j
import com.vungle.ads.BannerAdSize
import com.vungle.ads.BannerView
import com.vungle.ads.BaseAd
import com.vungle.ads.VungleError
import com.vungle.ads.n
import com.vungle.ads.s

internal class VungleBannerAdapter(
    id: String,
    private val vunglePlacementId: String
) : j(id), s {

    init {
        r0(true)
    }

    private var bannerAd: n? = null
    var banner: BannerView? = null

    /**
     * The base readiness check also requires that k0 has created an ad object.
     */
    override fun R(): Boolean {
        return bannerAd != null && super.R()
    }

    override fun i0(target: Any) {
        // super.i0 is not called here; only an n instance gets finishAd.
        if (target is n) {
            target.finishAd()
        }
    }

    override fun k0() {
        // A y0() of 1 gives leaderboard, 2 gives MREC, and any other value gives the plain banner
        // size.
        val adSize = when (y0()) {
            1 -> BannerAdSize.BANNER_LEADERBOARD
            2 -> BannerAdSize.VUNGLE_MREC
            else -> BannerAdSize.BANNER
        }
        val bannerAd = n(O(), t(), adSize)
        bannerAd.adListener = this
        bannerAd.load(vunglePlacementId)
        this.bannerAd = bannerAd
    }

    override fun l() {
        super.l()

        L(bannerAd)
        bannerAd = null
        banner = null
    }

    override fun z0(): View? {
        return banner
    }

    override fun l0() {
        m0()
    }

    override fun onAdClicked(baseAd: BaseAd) {
        W()
    }

    override fun onAdLoaded(baseAd: BaseAd) {
        // If the SDK offers no banner view, the callback returns without reporting anything.
        val banner = bannerAd?.bannerView ?: return
        banner.layoutParams = w0()
        (banner as RelativeLayout).gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

        this.banner = banner
        C(baseAd.creativeId)
        d0()
    }

    override fun onAdEnd(baseAd: BaseAd) {

    }

    override fun onAdFailedToPlay(baseAd: BaseAd, vungleError: VungleError) {
        onAdFailedToLoad(baseAd, vungleError)
    }

    override fun onAdFailedToLoad(baseAd: BaseAd, vungleError: VungleError) {
        reportLoadError(vungleError)
    }

    override fun onAdImpression(baseAd: BaseAd) {
        f0()
    }

    override fun onAdStart(baseAd: BaseAd) {

    }

    override fun onAdLeftApplication(baseAd: BaseAd) {

    }
}
