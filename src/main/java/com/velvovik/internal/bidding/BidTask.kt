/*
 * Runs one bidding pass on a worker thread, walking the manager's units from highest to lowest
 * sortPrice and stopping at the first unit that needs a network request or adapter initialization.
 * The same instance is queued again through AdsThreadManager.runOnWorker when an adapter finishes
 * initializing, a unit's bid price arrives or a unit expires. Because of this, run is entered many
 * times and gets past units that are already settled by skipping them. The manager is held only
 * through a weak reference that clearManager can cut. A pass that walks past the last unit reports
 * back through manager.onRequestFinished.
 */
package com.velvovik.internal.bidding

import android.content.ActivityNotFoundException
import android.content.Context
import android.util.Log
import com.velvovik.internal.ReferenceHolder
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.internal.services.ServiceLocator.isDebugEnabled
import com.velvovik.mediation.InitCallback
import com.velvovik.mediation.NetworkAdapter
import com.velvovik.mediation.bidding.BiddingUnit
import com.velvovik.sdk.base.AdsThreadManager
import java.lang.ref.WeakReference

internal class BidTask(manager: BiddingManager, context: Context)
    : Runnable, InitCallback {

    private val requestFlow = DefaultBidRequestBuilder(context, manager.logger)
    private val logRequest = StringBuilder()

    /**
     * A sorted copy made once, with the manager as comparator, so higher sortPrice units are tried
     * first; later changes to the manager's array are not seen here.
     */
    private val units = manager.units.sortedArrayWith(manager)
    /**
     * Weak, so a queued task does not keep the manager alive; whether the manager is collected or
     * clearManager nulls the holder, run exits at its first line.
     */
    private val managerRef = ReferenceHolder(WeakReference(manager))

    init {
        for (unit in units) {
            // Units already in state 41 when the task is built get their stored error reapplied,
            // with both numeric arguments set to 0.
            if (unit.state == 41)
                unit.setLoadError(unit.errorMessage, 0, 0)
        }
    }

    private fun logUnitStatus(unit: BiddingUnit, status: String) {
        // Builds the "Flow state" report that run prints when a pass reaches the end; nothing is
        // recorded unless debug is on.
        if (isDebugEnabled) {
            logRequest.append("├── ")
                .append(unit.networkInfo.label)
                .append(": ").append(status).append('\n')
        }
    }

    fun clearManager() {
        managerRef.reference = null
    }

    fun onUnitExpired(unit: BiddingUnit) {
        // The rerun is queued before the check, so a fresh pass is scheduled whether or not this
        // unit is the one the flow is requesting.
        AdsThreadManager.runOnWorker(this)

        if (requestFlow.containsUnit(unit)) {
            requestFlow.cancel()
        } else (managerRef.reference?.get() as BiddingManager?)?.let {
            if (isDebugEnabled) {
                Log.println(Log.VERBOSE, "CAS.AI",
                    "${it.logName} [${unit.networkInfo.label}] Bid response is not actual")
            }
        }
    }

    fun onBidPriceReady(unit: BiddingUnit) {
        // Same as onUnitExpired, but first hands the unit's price to the controller through
        // setBidPrice.
        val price = unit.price
        (managerRef.reference?.get() as BiddingManager?)?.controller?.setBidPrice(price)

        AdsThreadManager.runOnWorker(this)

        if (requestFlow.containsUnit(unit)) {
            requestFlow.cancel()
        } else (managerRef.reference?.get() as BiddingManager?)?.let {
            if (isDebugEnabled) {
                Log.println(
                    Log.VERBOSE, "CAS.AI",
                    "${it.logName} [${unit.networkInfo.label}] Bid response is not actual"
                )
            }
        }
    }

    override fun onInitComplete(adapter: NetworkAdapter) {
        // Called back by the adapter.initialize started in run below; the rerun finds the adapter
        // initialized or carrying an error.
        AdsThreadManager.runOnWorker(this)
    }

    override fun run() {
        val manager = managerRef.reference?.get() as BiddingManager? ?: return

        if (ServiceLocator.isPostponed(this)) {
            if (isDebugEnabled) {
                Log.println(Log.VERBOSE, "CAS.AI", "${manager.logName}: Flow was postponed")
            }
            return
        }

        // Only one request runs at a time; onBidPriceReady or onUnitExpired queue the pass again.
        if (requestFlow.isActive) {
            if (isDebugEnabled) {
                Log.println(Log.VERBOSE, "CAS.AI", "${manager.logName}: Flow is already running")
            }
            return
        }

        if (isDebugEnabled) {
            logRequest.clear().append("Flow state").append('\n')
        }

        for (unit in units) {
            // A unit in state 2 stops the whole pass without onRequestFinished, so the task stays
            // current in the manager.
            if (unit.state == 2) {
                if (isDebugEnabled) {
                    Log.println(Log.VERBOSE, "CAS.AI",
                        "${manager.logName} [${unit.networkInfo.label}] Loading")
                }
                return
            }

            // Not ready: the penalty or stored error is logged and the next, cheaper unit is
            // tried.
            if (!unit.isReadyToLoad) {
                if (unit.errorMessage.isEmpty())
                    logUnitStatus(unit, "Penalty")
                else
                    logUnitStatus(unit, unit.errorMessage)
                continue
            }

            // Already holds a presentable bid, so its price goes to the controller and no new
            // request is made for it.
            if (unit.isPresentable) {
                logUnitStatus(unit, "Received")
                val price = unit.price
                (managerRef.reference?.get() as BiddingManager?)?.controller?.setBidPrice(price)
                continue
            }

            // The manager is notified about the unit whichever way the request ends
            try {
                val adapter = ServiceLocator.adapters
                    .findAdapter(unit.networkName)

                // The continue and return exits here sit inside try, so the finally block still
                // runs for them.
                if (adapter == null) {
                    unit.setErrorMessage("Adapter not found")
                    logUnitStatus(unit, unit.errorMessage)
                    continue
                } else if (adapter.isInitialized) {
                    if (isDebugEnabled) {
                        Log.println(Log.VERBOSE, "CAS.AI",
                            "${manager.logName} [${unit.networkInfo.label}] Begin request")
                    }
                    unit.setCurrentAd(manager)
                    // The pass ends here; a price or expiry callback queues the next run.
                    requestFlow.requestUnit(unit, manager.controller.bidFloor)
                    return
                } else adapter.errorMessage?.let { error ->
                    logUnitStatus(unit, "Init error: $error")
                    // The error is stored and, after the finally block, the loop moves on to the
                    // next unit.
                    unit.setErrorMessage(error)
                } ?: run {
                    if (isDebugEnabled) {
                        Log.println(Log.VERBOSE, "CAS.AI",
                            "${manager.logName} [${unit.networkInfo.label}] Wait of network initialization")
                    }
                    // State 1 and the "Initialize" message mark the unit as waiting until
                    // onInitComplete reruns the pass.
                    unit.setErrorMessage("Initialize")
                    unit.setState(1)
                    adapter.initialize(this)
                    return
                }
            } catch (activityContext: ActivityNotFoundException) {
                // Missing Activity context fails the unit with 5000 as the last argument, against
                // 360000 for any other throwable below.
                unit.onLoadError(
                    "Required Activity context",
                    0,
                    5000
                )
            } catch (any: Throwable) {
                unit.onLoadError(any.toString(), 0, 360000)
            } finally {
                manager.onWinnerSelected(unit)
            }
        }

        if (isDebugEnabled) {
            Log.println(Log.VERBOSE, "CAS.AI", manager.logName + ": " + logRequest.toString())
            logRequest.clear()
        }

        // Reached only when no unit started a request or an init; the manager clears this task if
        // it is still current and lets the controller continue.
        manager.onRequestFinished(this)
    }
}
