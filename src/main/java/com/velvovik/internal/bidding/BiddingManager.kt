/*
 * Coordinates the bidding units of one ad type for an AdController. start creates and queues a
 * BidTask, unit callbacks feed bid prices back to the controller, and onWon and reportLoss send
 * win and loss notices through BidResultNotifier. Once the controller picks a winner,
 * presentWinner gets or creates its agent and registers this manager as the request listener. It
 * then waits, reports the agent ready or loads content under the RequestJob. The task field and
 * the job together define isIdle; cancel drops both and clears every unit's ad id.
 */
package com.velvovik.internal.bidding

import android.content.Context
import android.util.Log
import com.velvovik.internal.getLossReason
import com.velvovik.internal.mediation.AdController
import com.velvovik.internal.mediation.MediationListener
import com.velvovik.internal.mediation.MediationManager
import com.velvovik.internal.mediation.RequestJob
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.internal.services.ServiceLocator.isDebugEnabled
import com.velvovik.mediation.AdPlacement
import com.velvovik.mediation.MediationAd
import com.velvovik.mediation.bidding.BiddingUnit
import com.velvovik.sdk.base.AdsThreadManager
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.ILogger
import java.util.Comparator

internal class BiddingManager(
    override val type: AdType,
    val units: Array<BiddingUnit>,
    val controller: AdController
) : MediationManager, MediationListener, Comparator<BiddingUnit> {

    /**
     * Tracks the winner content load started in presentWinner; every winner outcome or error
     * cancels it.
     */
    private var job: RequestJob = RequestJob()

    override val logger: ILogger
        get() = controller.logger

    override val logName: String
        get() = controller.logName + " Bidding"

    override val context: Context?
        get() = controller.context

    /**
     * The running bid pass; start sets it, while onRequestFinished for the same instance or cancel
     * clears it.
     */
    private var task: BidTask? = null
    val isIdle: Boolean
        get() = task == null && !job.isActive

    /**
     * Arguments are reversed for descending order: a sortPrice of 3.0 sorts before 1.5.
     */
    override fun compare(o1: BiddingUnit, o2: BiddingUnit): Int {
        return o2.sortPrice.compareTo(o1.sortPrice)
    }

    override fun onWinnerLoaded(agent: MediationAd) {
        if (isDebugEnabled) {
            Log.println(
                Log.DEBUG,
                "CAS.AI", "$logName [${agent.networkInfo.label}] Winner content loaded"
            )
        }
        // The load job is stopped and the listener detached before the other units hear they lost;
        // the matching unit's price and network go out as the winning side of loss notices with
        // code 102.
        job.cancel()
        agent.setRequestListener(null)
        units.find { it.agent == agent }?.let {
            BidResultNotifier(this, it,
                102, it.price, it.networkName
            ).sendLossNotices(units)
        }
        controller.notifyWinnerReady()
    }

    fun onRequestFinished(finished: BidTask) {
        // Finishes from any other BidTask instance are only logged and leave the field and the
        // controller untouched.
        if (finished == task) {
            task = null
            controller.continueRequest()
        } else {
            if (isDebugEnabled) {
                Log.println(Log.VERBOSE, "CAS.AI", "$logName: Request Task mismatch")
            }
        }
    }

    fun start(controller: AdController) {
        // When not idle, no task is built; the best presentable price is pushed instead, and an
        // existing task is queued again below, where run returns early if its flow is busy.
        if (isIdle) {
            if (units.isEmpty()) {
                if (isDebugEnabled)
                    Log.println(Log.VERBOSE, "CAS.AI", "$logName: Skip empty request")
                return
            }

            if (isDebugEnabled)
                Log.println(Log.VERBOSE, "CAS.AI", "$logName: Begin request")

            // Falls back to the host context when the controller has none.
            task = BidTask(this, controller.context ?: ServiceLocator.host.context)
        } else findTopUnit()?.let {
            controller.setBidPrice(it.price)
        }

        task?.let { AdsThreadManager.runOnWorker(it) }
    }

    fun onPresent(agent: MediationAd) {
        if (isDebugEnabled) {
            Log.println(Log.VERBOSE, "CAS.AI",
                "$logName [${agent.networkInfo.label}] Prepare to present")
        }
        // Only a unit whose agent matches is presented, with its request listener removed first.
        units.find { it.agent == agent }?.let {
            it.setRequestListener(null)
            it.present()
        }
    }

    override fun onWinnerLoadFailed(agent: MediationAd) {
        if (isDebugEnabled) {
            Log.println(Log.DEBUG, "CAS.AI",
                "$logName [${agent.networkInfo.label}] Winner content failed to load: ${agent.errorMessage}")
        }
        job.cancel()
        agent.setRequestListener(null)
        units.find { it.agent == agent }?.let {
            // State 40 rewires the agent to its unit and disables the unit; any other state
            // becomes a load error with a loss reason derived from the state and a 360000
            // argument.
            if (agent.state == 40) {
                agent.setRequestListener(it)
                it.setDisabled()
            } else {
                it.onLoadError(agent.errorMessage, getLossReason(agent.state), 360000)
            }
        }
        // In either case the controller moves on to its next winner candidate.
        controller.continueWinners()
    }

    fun reportLoss(winner: AdPlacement, loser: AdPlacement?) {
        loser?.let {
            if (isDebugEnabled) {
                Log.println(Log.DEBUG, "CAS.AI",
                    "$logName [${it.networkInfo.label}] Loss with ${ServiceLocator.session.format(
                        it.price
                    )}")
            }
        }
        // Every unit gets a loss notice with code 103 carrying the winner's price and network; the
        // loser only affects the log.
        BidResultNotifier(this, null,
            103, winner.price, winner.networkName
        ).sendLossNotices(units)
    }

    override fun onWinnerSelected(unit: AdPlacement) {
        controller.notifyUnitState(unit, 1)
    }

    fun presentWinner(winner: BiddingUnit) {
        try {
            // An existing agent is reused; createAgent may throw, and the catch below turns that
            // into a load error.
            val agent = winner.agent ?: winner.createAgent()
            agent.setRequestListener(this)
            // State 2 means content is already loading; the listener set above will receive
            // onWinnerLoaded or onWinnerLoadFailed.
            if (agent.state == 2) {
                if (isDebugEnabled) {
                    Log.println(Log.VERBOSE, "CAS.AI",
                        "$logName [${winner.networkInfo.label}] Wait of Ad content loaded")
                }
            } else if (agent.isReady) {
                if (isDebugEnabled) {
                    Log.println(Log.VERBOSE, "CAS.AI",
                        "$logName [${winner.networkInfo.label}] Ready to present Ad content")
                }
                // Already ready, so the loaded path runs right away.
                onWinnerLoaded(agent)
            } else {
                winner.loadWinner(agent, this)
                if (isDebugEnabled) {
                    Log.println(Log.VERBOSE, "CAS.AI",
                        "$logName [${winner.networkInfo.label}] Begin load Ad content")
                }

                job.loadContent(agent)
            }
        } catch (e: Throwable) {
            job.cancel()
            controller.handleLoadError(winner, e)
            controller.continueWinners()
        }
    }

    fun onWon(winner: AdPlacement, loser: AdPlacement?) {
        val price = winner.price
        if (isDebugEnabled) {
            Log.println(Log.DEBUG, "CAS.AI",
                "$logName [${winner.networkInfo.label}] Won with ${ServiceLocator.session.format(
                    price
                )}")
        }
        // A unit already marked as winner skips the win notice and goes straight to presentation.
        if ((winner as BiddingUnit).isWinner) {
            presentWinner(winner)
            return
        }
        var wonCpm = 0.0
        var wonPrice = ""
        loser?.let {
            wonPrice = loser.networkName
            val oldPrice = it.price
            // The clearing price starts 10% of the gap above the loser: winner 2.0 and loser 1.0
            // give 1.1.
            wonCpm = (price - oldPrice) * 0.1 + oldPrice
        }
        for (result in units) {
            // Any other unit priced strictly between the current clearing price and the winner's
            // price raises it; a 1.5 unit lifts 1.1 to 1.5, and wonPrice takes that unit's network
            // name.
            if (result != winner && wonCpm < result.price && result.price < price) {
                wonCpm = result.price
                wonPrice = result.networkName
            }
        }
        // With no loser and no cheaper priced unit it stays 0, so 80% of the winner's price is
        // used: 2.0 gives 1.6.
        if (wonCpm < 0.0001) {
            wonCpm = price * 0.8
        }

        if (isDebugEnabled) {
            Log.println(
                Log.VERBOSE, "CAS.AI", "$logName [${winner.networkInfo.label}] Send Win notice, " +
                        "clearing price: ${ServiceLocator.session.format(wonCpm)}")
        }

        BidResultNotifier(this, winner, 0, wonCpm, wonPrice)
            .sendNotice(winner)
    }

    fun onUnitLoaded(unit: BiddingUnit) {
        onWinnerSelected(unit)
        // Through onUnitExpired this reruns the pass and cancels the flow if it was requesting
        // this unit.
        task?.onUnitExpired(unit)
    }

    fun cancel() {
        job.cancel()
        task?.let {
            // Cutting the task's manager reference makes any queued run of it return at once, so
            // that task never calls onRequestFinished.
            it.clearManager()
            task = null
        }
        units.forEach {
            it.clearAdId()
        }
    }

    fun onUnitLoadFailed(unit: BiddingUnit) {
        controller.notifyUnitState(unit, 1)
        // Without a running task, the best presentable price goes straight to the controller, which
        // continues its request.
        task?.onBidPriceReady(unit) ?: run {
            findTopUnit()?.let { controller.setBidPrice(it.price) }
            controller.continueRequest()
        }
    }

    fun findReadyAgent(): MediationAd? {
        // A null connection state counts as offline.
        val hasConnection = ServiceLocator.connection.isConnected == true
        var readyFound: MediationAd? = null
        for (unit in units) {
            // Because the test is !(a > b), an equal price replaces the earlier pick, so among
            // ties the last unit in the unsorted constructor array wins.
            if (unit.isPresentable && (readyFound == null || !(readyFound.price > unit.price))) {
                val agent = unit.agent
                if (agent != null && agent.isReady) {
                    // Offline, only agents with reload enabled qualify; the others are skipped and
                    // logged.
                    if (hasConnection || agent.isReloadEnabled) {
                        readyFound = agent
                    } else if (isDebugEnabled) {
                        Log.println(
                            Log.DEBUG, "CAS.AI", "$logName [${unit.networkInfo.label}]" +
                                    " Ready but show are not allowed without network connection"
                        )
                    }
                }
            }
        }
        return readyFound
    }

    fun findTopUnit(): AdPlacement? {
        var topUnit: BiddingUnit? = null
        for (unit in units) {
            // Same rule as findReadyAgent without the agent checks: the highest price among
            // presentable units, the last one on ties, or null if none is presentable.
            if (unit.isPresentable && (topUnit == null || !(topUnit.price > unit.price))) {
                topUnit = unit
            }
        }
        return topUnit
    }
}
