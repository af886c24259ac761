/*
 * Carries one auction result and delivers its notices. sendLossNotices sends a notice to every
 * other unit that bid. A response, or a failed send, ends in notifyWin, which hands the unit to
 * the BiddingManager only when this result is the winner.
 */
package com.velvovik.internal.bidding

import android.util.Log
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.internal.services.ServiceResponse
import com.velvovik.mediation.bidding.BidResult
import com.velvovik.mediation.bidding.BiddingUnit
import org.json.JSONObject

class BidResultNotifier internal constructor(
    private val handler: BiddingManager,
    private val unit: BiddingUnit?,
    type: Int, price: Double, network: String
) : BidResult(type, price, network) {

    override fun onBidResponse(response: ServiceResponse) {
        // A response without JSON is replaced by an object holding its error and code, so
        // notifyWin always receives a value.
        notifyWin(response.json ?: JSONObject()
            .put("error", response.error.toString())
            .put("code", response.code))
    }

    override fun notifyWin(jsonObject: JSONObject?) {
        if (isWinner) {
            val unit = unit ?: return
            if (ServiceLocator.isDebugMode) Log.println(
                Log.VERBOSE, "CAS.AI",
                handler.logName + " [" + unit.networkInfo.identifier + "] Response Win notice"
            )
            handler.presentWinner(unit)
        }
    }

    fun sendNotice(bidUnit: BiddingUnit) {
        try {
            bidUnit.sendBidNotice(this)
        } catch (e: Throwable) {
            Log.println(
                Log.WARN, "CAS.AI",
                handler.logName + " [" + bidUnit.networkInfo.identifier + "] " +
                        "Send notice failed: $e"
            )
            // A failed send still completes the result, so a winning unit is presented even when
            // its notice throws.
            notifyWin(null)
        }
    }

    fun sendLossNotices(units: Array<BiddingUnit>) {
        val lossInfo = StringBuilder("Send Loss notice, clearing price ")
        lossInfo.append(ServiceLocator.formatForPrice.format(price)).append(":")
        for (innerUnit in units) {
            // Skips the unit this result belongs to and any unit without a bid; for example, with
            // A (own), B (bid) and C (no bid), only B gets a notice.
            if (innerUnit == unit || !innerUnit.hasBid) continue
            lossInfo.append(" ").append(innerUnit.networkName)
            sendNotice(innerUnit)
        }
        if (ServiceLocator.isDebugMode) {
            Log.println(Log.VERBOSE, "CAS.AI", "${handler.logName}: $lossInfo")
        }
    }
}
