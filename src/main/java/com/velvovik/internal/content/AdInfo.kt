/*
 * Immutable snapshot of one ad impression, exposed through AdStatusHandler. The price is fixed at
 * construction: zero when status is 2, otherwise the revenue times the analytics revenue
 * multiplier, rounded to six decimals. getRevenue is a thousand times the price, so the
 * one-argument constructor divides the handler's revenue by 1000 and getRevenue multiplies it
 * back.
 */
package com.velvovik.internal.content

import com.velvovik.internal.services.ServiceLocator
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.AdType
import kotlin.math.round

internal class AdInfo(
    private val adType: AdType,
    originNetwork: String,
    private val identifier: String,
    private val creativeId: String?,
    private val status: Int,
    revenue: Double
) : AdStatusHandler {

    private val network: String

    /**
     * Example with a multiplier of 1.0: a handler revenue of 2.5 gives 0.0025 here, and getRevenue
     * returns 2.5 again; a revenue of 0.0000014 rounds to 0.000001.
     */
    private val price: Double =
        if (status == 2) 0.0
        else roundPriceTo6(
            revenue
                    * ServiceLocator.analytics().revenueMultiplier()
        )

    /**
     * The handler's own status becomes this object's status.
     */
    constructor(ad: AdStatusHandler) : this(
        ad = ad,
        revenue = ad.getRevenue() / 1000.0,
        precision = ad.getStatus()
    )

    constructor(ad: AdStatusHandler, revenue: Double, precision: Int) : this(
        adType = ad.getAdType(),
        originNetwork = ad.getNetwork(),
        identifier = ad.getIdentifier(),
        creativeId = ad.getCreativeId(),
        status = precision,
        revenue = revenue
    )

    init {
        // An AdMob identifier that contains a slash is reported under the network name
        // DSPExchange; every other network name passes through unchanged.
        if (originNetwork == "AdMob" && identifier.indexOf('/') >= 0) {
            network = "DSPExchange"
        } else network = originNetwork
    }

    override fun getAdType(): AdType = adType

    override fun getIdentifier(): String = identifier

    override fun getRevenue(): Double {
        return price * 1000.0
    }

    fun getPrice(): Double {
        return price
    }

    override fun getStatus(): Int {
        return status
    }

    override fun getCreativeId(): String? {
        return creativeId
    }

    override fun getNetwork(): String = network

    companion object {
        private fun roundPriceTo6(price: Double): Double {
            return round(price * 1_000_000.0) / 1_000_000.0
        }
    }
}
