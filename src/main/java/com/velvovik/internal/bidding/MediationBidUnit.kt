/*
 * A bidding unit standing for another mediation; it only logs during request preparation and is
 * never presentable, so top-unit and ready-agent searches skip it.
 */
package com.velvovik.internal.bidding

import com.velvovik.internal.mediation.AdNetworkInfo
import com.velvovik.mediation.MediationAd
import com.velvovik.mediation.bidding.BidRequestBuilder
import com.velvovik.mediation.bidding.BiddingUnit

class MediationBidUnit(type: Int, data: AdNetworkInfo, mediation: String)
    : BiddingUnit(type, data, mediation) {

    val displayName = when (this.mediation) {
        "is" -> "IronSource"
        "max" -> "AppLovin"
        "admob" -> "AdMob"
        else -> this.mediation
    }

    override val isPresentable: Boolean
        get() = false

    override fun prepareRequest(request: BidRequestBuilder) {
        logInfo("Cross mediation: $mediation")
    }

    /**
     * Throws; the catch in presentWinner handles it as a load error.
     */
    override fun createAgent(): MediationAd {
        throw NotImplementedError()
    }
}
