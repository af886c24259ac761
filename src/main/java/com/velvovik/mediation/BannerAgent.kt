/*
 * Holds a mediation banner's size along with an index for the three standard sizes, and builds
 * layout parameters from them. prepare runs the base preparation first and then copies the
 * manager's banner size, if it has one. Readiness also requires the subclass to return a banner
 * view. The full-screen show steps do nothing, and onTargetSet detaches the target view from its
 * parent.
 */
package com.velvovik.mediation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.velvovik.internal.mediation.MediationManager
import com.cleversolutions.ads.AdSize2
import java.util.concurrent.atomic.AtomicBoolean

abstract class BannerAgent @JvmOverloads constructor(
    placementId: String,
    isControllable: Boolean = true
) : MediationAd(placementId) {

    private val ready = AtomicBoolean(false)

    private var sizeType = -1
    private var adSize = AdSize2.BANNER

    fun setReady(value: Boolean) {
        ready.set(value)
    }

    fun setAdSize(value: AdSize2) {
        adSize = value
        // toStandardSize maps the size to index 0, 1 or 2 for the standard sizes and to -1
        // otherwise; createFixedLayoutParams maps the index back.
        sizeType = when (value.toStandardSize()) {
            AdSize2.BANNER -> 0
            AdSize2.MEDIUM_RECTANGLE -> 1
            AdSize2.LEADERBOARD -> 2
            else -> -1
        }
    }

    final override fun prepare(
        manager: MediationManager,
        floorCPM: Double,
        netInfo: MediationAdapter
    ) {
        super.prepare(manager, floorCPM, netInfo)
        manager.bannerSize?.let {
            setAdSize(it)
        }
    }

    abstract fun createBannerView(): View?

    override fun isReadyToShow(): Boolean {
        // createBannerView runs again on every readiness check.
        return super.isReadyToShow() && createBannerView() != null
    }

    protected override fun onTargetSet(target: Any) {
        // Targets that are not views are ignored.
        val view = target as? View ?: return
        (view.parent as? ViewGroup)?.run {
            removeView(view)
            logInfo("View removed from parent on Destroy")
        }
    }

    override fun showAd(activity: Activity) {
        // Nothing to do for banners
    }

    override fun dispatchShow() {
        // Nothing to do for banners
    }

    override fun notifyImpression() {
        // Nothing to do for banners
    }

    fun createAdaptiveLayoutParams(): ViewGroup.LayoutParams = context.run {
        ViewGroup.LayoutParams(
            adSize.widthPixels(this),
            if (adSize.height > 250) {
                AdSize2.LEADERBOARD.heightPixels(this)
            } else {
                adSize.heightPixels(this)
            }
        )
    }

    fun createFixedLayoutParams(): ViewGroup.LayoutParams = context.run {
        // A size type of -1 keeps the current size's own dimensions.
        val size = when (sizeType) {
            0 -> AdSize2.BANNER
            1 -> AdSize2.MEDIUM_RECTANGLE
            2 -> AdSize2.LEADERBOARD
            else -> adSize
        }
        ViewGroup.LayoutParams(
            size.widthPixels(this),
            size.heightPixels(this)
        )
    }

    fun getAdSize(): AdSize2 = adSize

    fun getSizeType(): Int = sizeType
}
