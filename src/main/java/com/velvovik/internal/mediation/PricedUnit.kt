/*
 * A placement with a fixed price and empty id, starting in state 1 and never ready to load.
 */
package com.velvovik.internal.mediation

import com.velvovik.mediation.AdPlacement
import com.velvovik.mediation.MediationAdapter

class PricedUnit(
    info: MediationAdapter,
    private val price: Double
) : AdPlacement("", info) {

    init {
        state = 1
    }

    override fun getPrice(): Double {
        return price
    }

    override fun isReadyToLoad() = false
}
