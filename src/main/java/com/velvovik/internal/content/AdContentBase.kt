/*
 * Tracks the life of one ad display and makes sure each stage is acted on once. A bit set in
 * impressionFlags records whether the ad was shown, its revenue reported, its playback finished
 * and a click tracked, and each handler checks its bit before doing work. Impression reporting
 * writes a revenue record and a log line, while app-facing events go out through new
 * AdCallbackTask instances. Subclasses supply present and may extend onError and markFinished.
 */
package com.velvovik.internal.content

import com.velvovik.internal.mediation.AdController
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.MediationAd
import com.cleversolutions.ads.AdCallback

internal abstract class AdContentBase(
    private val controller: AdController,
    private val ad: AdCallback?
) {
    /**
     * Bits are only ever set, never cleared, so each display needs a fresh instance. Example:
     * after onShown reports revenue the value is 3 (1|2), and a first click makes it 11.
     */
    private var impressionFlags = 0 // 1 = Shown, 2 = Revenue, 4 = Finished, 8 = Clicked

    fun getAd(): AdCallback? = ad

    fun getController(): AdController = controller

    abstract fun present(agent: MediationAd)

    /**
     * The app callback fires on every click, but the analytics event is tracked only for the first
     * one.
     */
    fun onClick(agent: MediationAd) {
        agent.logInfo("Click")
        AdCallbackTask(ad).post(AdCallbackTask.CLICK, Unit)

        if (impressionFlags and ADS_CLICKED == ADS_CLICKED) return
        impressionFlags = impressionFlags or ADS_CLICKED
        trackEvent("Click", agent)

        ServiceLocator.statsPerNetwork()[controller.getAdType().ordinal]
    }

    /**
     * Only the first revenue report counts. A positive value is used with the given precision;
     * zero or a negative value becomes an AdInfo with status 2, which AdInfo turns into a price of
     * 0.
     */
    fun onRevenue(agent: MediationAd, value: Double, precision: Int) {
        if (impressionFlags and ADS_REVENUE == ADS_REVENUE) return
        val adInfo = if (value > 0.0) {
            val agentPrice = agent.getRevenue() / 1000.0
            if (agentPrice - value > agentPrice / 5.0) { // More than 20%
                agent.logInfo("Revenue fell more than 10%")
            }
            AdInfo(agent, value, precision)
        } else {
            AdInfo(agent, 0.0, 2)
        }
        reportImpression(agent, adInfo)
    }

    /**
     * Setting the shown and revenue bits makes any later onShown, onRevenue or
     * reportImpressionOnce for this display return at once.
     */
    open fun onError(agent: MediationAd, error: Throwable) {
        impressionFlags = impressionFlags or ADS_SHOW or ADS_REVENUE
    }

    /**
     * Nothing is tracked while offline, for an agent with an empty network name, or when the
     * controller has no settings or no placement id.
     */
    protected fun trackEvent(event: String, agent: MediationAd) {
        if (ServiceLocator.isOffline() || agent.getNetwork().isEmpty()) return

        val placementId = controller.getAdSettings()?.getPlacementId() ?: return
        ServiceLocator.analytics().logEvent(agent, event, placementId)
    }

    fun isFinished(): Boolean {
        return impressionFlags and ADS_FINISHED == ADS_FINISHED
    }

    open fun markFinished() {
        if (impressionFlags and ADS_FINISHED == ADS_FINISHED) return
        impressionFlags = impressionFlags or ADS_FINISHED

        ServiceLocator.statsPerNetwork()[controller.getAdType().ordinal]
    }

    /**
     * Builds the revenue from the agent's own reported values, and only when no revenue has been
     * reported yet.
     */
    fun reportImpressionOnce(agent: MediationAd) {
        if (impressionFlags and ADS_REVENUE == ADS_REVENUE) return
        reportImpression(agent, AdInfo(agent))
    }

    /**
     * Sets the revenue bit first, then logs the formatted price and records the revenue under the
     * ad type's name.
     */
    private fun reportImpression(agent: MediationAd, adInfo: AdInfo) {
        impressionFlags = impressionFlags or ADS_REVENUE

        val price = adInfo.getPrice()
        val priceText = ServiceLocator.priceFormat().format(price)
        agent.logInfo("Impression: $priceText")

        ServiceLocator.recordRevenue(adInfo, controller.getAdType().name)

        ServiceLocator.statsPerNetwork()[controller.getAdType().ordinal]
    }

    fun onShown(agent: MediationAd) {
        if (impressionFlags and ADS_SHOW == ADS_SHOW) return
        impressionFlags = impressionFlags or ADS_SHOW

        val info = AdInfo(agent)
        val creativeId = info.getCreativeId()
        if (creativeId != null) {
            agent.logInfo("Shown creative: $creativeId")
        } else {
            agent.logInfo("Shown")
        }

        val task = AdCallbackTask(ad)

        // If the agent still has a show pending, or revenue was already reported, the app gets
        // only the impression. Otherwise the impression is reported here from the agent's own
        // revenue, and the app gets IMPRESSION_AND_TRY_RELOAD.
        if (agent.isShowPending() || impressionFlags and ADS_REVENUE == ADS_REVENUE) {
            task.post(AdCallbackTask.IMPRESSION, info)
        } else {
            reportImpression(agent, info)
            task.post(AdCallbackTask.IMPRESSION_AND_TRY_RELOAD, info)
        }
    }

    private companion object {

        const val ADS_SHOW = 0x1

        const val ADS_REVENUE = 0x2

        const val ADS_FINISHED = 0x4

        const val ADS_CLICKED = 0x8
    }
}
