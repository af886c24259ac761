/*
 * Walks the units array on a worker thread, skipping units below the current priority, stopping at
 * the controller's floor price, initializing adapters and turning units into agents before asking
 * each agent to load. unitIndex marks the position in the walk, and a value of units.size means
 * the pass is complete. When a load starts, run returns and waits; the onAdapterReady,
 * onAgentStopped and onAgentFailed callbacks either resume run or start a new pass. At the end of
 * a pass, continueWaterfall lowers priority and restarts at index zero, or reports failure once
 * priority reaches zero.
 */
package com.velvovik.internal.mediation

import android.content.ActivityNotFoundException
import android.content.Context
import android.util.Log
import com.velvovik.internal.AdHelper
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.AdPlacement
import com.velvovik.mediation.MediationAd
import com.velvovik.mediation.NetworkAdapter
import com.velvovik.mediation.WaterfallListener
import com.velvovik.sdk.base.AdsThreadManager
import com.cleversolutions.ads.AdSize2
import com.cleversolutions.ads.AdType

class Waterfall(
    adType: AdType,
    private val units: Array<AdPlacement>,
    private var priority: Int,
    private val controller: AdController
) : Runnable, WaterfallListener, MediationManager, BlogScreenEffect {

    /**
     * Holds at most one loading agent per adapterVersion, so two units of the same network never
     * load at once.
     */
    private val activeAgents: HashMap<String, MediationAd> = HashMap()
    /**
     * Starts at units.size, so the waterfall begins completed and the first startRequest resets it
     * to zero.
     */
    private var unitIndex = units.size
    private val timeoutTimer = BiddingRequestBase()

    /**
     * On success the new agent replaces units[index], so later lookups and indexOf find the agent
     * rather than the original unit.
     */
    private fun createAgent(index: Int, adapter: NetworkAdapter?) {
        val unit = units[index]
        if (adapter == null) {
            Log.println(
                Log.WARN, "CAS.AI",
                "$name [${unit.networkInfo.adapterName}] Try create agent with lost adapter"
            )
            return
        }
        var agent: MediationAd
        try {
            agent = when (adType.bit) {
                1 -> adapter.initBanner(
                    unit.networkInfo, controller.adSize!!
                )
                2 -> adapter.initInterstitial(unit.networkInfo)
                4 -> adapter.initRewarded(unit.networkInfo)
                else -> throw NotImplementedError()
            }
            agent.prepare(this, unit.price, unit.networkInfo)
            units[index] = agent
            if (ServiceLocator.isDebugMode()) Log.println(
                Log.VERBOSE, "CAS.AI",
                "$name [${unit.networkInfo.adapterName}] Agent created"
            )
        } catch (bad: NotImplementedError) {
            if (ServiceLocator.isDebugMode()) Log.println(
                Log.DEBUG, "CAS.AI",
                "$name [${unit.networkInfo.adapterName}] Create for not supported format"
            )
            unit.errorMessage = "Format not supported"
            unit.state = 51
        } catch (ce: ActivityNotFoundException) {
            if (ServiceLocator.isDebugMode()) Log.println(
                Log.DEBUG, "CAS.AI",
                "$name [${unit.networkInfo.adapterName}] Init Agent delayed: $ce"
            )
            // State 1 makes run call createAgent again on a later pass, once an Activity may be
            // available.
            unit.errorMessage = "Wait of Activity"
            unit.state = 1
        } catch (fail: Throwable) {
            unit.errorMessage = fail.localizedMessage ?: ""
            Log.println(
                Log.WARN, "CAS.AI",
                "$name [${unit.networkInfo.adapterName}] Create failed: ${unit.errorMessage}"
            )
            unit.state = 51
        }
        // Runs for every outcome, clearing the cached settings and reporting whichever object now
        // sits at the index.
        unit.networkInfo.release()
        resetUnit(units[index])
    }

    private fun continueWaterfall(controller: AdController) {
        if (ServiceLocator.isDebugMode() && units.isNotEmpty()) {
            // One character per unit state
            val states = String(CharArray(units.size) {
                when (units[it].state) {
                    0 -> '*'
                    1 -> '_'
                    2 -> '~'
                    3 -> '+'
                    30,36 -> '-'
                    32,33 -> '-'
                    51 -> '_'
                    52 -> '-'
                    40 -> 'T'
                    71,72,73 -> '>'
                    else -> '?'
                }
            })
            Log.println(Log.VERBOSE, "CAS.AI", "$name: $states")
        }
        // Each pass lowers priority by one, and run skips units whose priority is below it, so
        // every later pass admits more units; at zero the controller is told the waterfall failed.
        if (priority > 0) {
            --priority
            if (findReadyUnit() != null) controller.onReady()
            startRequest(controller)
        } else {
            controller.onFailed()
        }
    }

    override val adType: AdType = adType

    override val adSize: AdSize2?
        get() = controller.adSize

    override val name: String
        get() = "${controller.name} Waterfall"

    override val context: Context
        get() = controller.context

    override fun onAdapterReady(wrapper: NetworkAdapter) {
        run()
    }

    override fun onAgentFailed(agent: MediationAd) {
        // Frees the network's loading slot only if this agent holds it, leaving another agent of
        // the same network untouched.
        if (activeAgents.isNotEmpty()) {
            val key = agent.networkInfo.adapterVersion
            if (activeAgents[key] == agent) activeAgents.remove(key)
        }
        if (timeoutTimer.isTimerFor(agent)) timeoutTimer.cancel()
        controller.onPriceUpdated(agent.price)
        // A failure during a pass ends that pass and starts the next, lower-priority one from
        // index zero; outside a pass the controller is only told it is ready.
        if (unitIndex < units.size) {
            unitIndex = units.size
            continueWaterfall(controller)
        } else {
            controller.onReady()
        }
    }

    override fun resetUnit(unit: AdPlacement) {
        controller.setUnitState(unit, 2)
    }

    /**
     * Only banners are handled: the agent at its index is replaced by a fresh one from the same
     * adapter, and the new slot is reported.
     */
    fun prepareToPresent(agent: MediationAd) {
        if (ServiceLocator.isDebugMode()) Log.println(
            Log.VERBOSE, "CAS.AI",
            "$name [${agent.networkInfo.adapterName}] Prepare to present"
        )
        if (adType != AdType.Banner) return
        val index = units.indexOf(agent)
        if (index < 0) {
            Log.println(
                Log.WARN, "CAS.AI",
                "$name [${agent.networkInfo.adapterName}] Try Free detached agent from waterfall"
            )
            return
        }
        createAgent(
            index,
            ServiceLocator.adapters().getAdapter(agent.networkInfo.adapterVersion)
        )
        resetUnit(units[index])
    }

    override fun onAgentStopped(agent: MediationAd) {
        if (activeAgents.isNotEmpty()) {
            val key = agent.networkInfo.adapterVersion
            if (activeAgents[key] == agent) activeAgents.remove(key)
        }
        // Only the agent the timer watches resumes the walk; run continues at the current
        // unitIndex, which was not advanced when the load began.
        if (timeoutTimer.isTimerFor(agent)) {
            timeoutTimer.cancel()
            run()
        }
    }

    fun notifyWinner(winner: AdPlacement, loser: AdPlacement?) {
        if (ServiceLocator.isDebugMode()) Log.println(
            Log.DEBUG, "CAS.AI",
            "$name [${winner.networkInfo.adapterName}] Won with ${
                ServiceLocator.formatForPrice().format(winner.price)
            }"
        )
        controller.onReady()
    }

    fun startRequest(controller: AdController) {
        // A completed pass restarts from index zero; during a running pass the price of a ready
        // agent is reported instead. Either way run is posted to a worker thread.
        if (isCompleted()) {
            unitIndex = 0
            if (ServiceLocator.isDebugMode()) {
                Log.println(Log.VERBOSE, "CAS.AI", "$name: Begin request with priority $priority")
            }
        } else {
            findReadyAgent()?.let {
                controller.onPriceUpdated(it.price)
            }
        }
        AdsThreadManager.postWorker(this)
    }

    fun cancelRequest() {
        // Clears and releases every agent, then marks the pass complete so the next startRequest
        // begins at index zero.
        timeoutTimer.cancel()
        for (unit in units) {
            (unit as? MediationAd)?.let {
                it.currentAd = null
                AdHelper.release(it)
            }
        }
        unitIndex = units.size
    }

    fun findReadyAgent(): MediationAd? {
        // Unlike findReadyUnit, this skips ready agents that cannot be shown without a network
        // connection while the device is offline.
        val connected = ServiceLocator.network().hasConnection()
        for (agent in units) {
            if (agent !is MediationAd || !agent.isReady) continue
            if (connected || agent.allowShowWithoutConnection) {
                return agent
            }
            if (ServiceLocator.isDebugMode()) Log.println(
                Log.DEBUG, "CAS.AI", "$name [${
                    agent.networkInfo.adapterName
                }] Ready but show are not allowed without network connection"
            )
        }
        return null
    }

    fun findReadyUnit(): AdPlacement? {
        for (unit in units) {
            (unit as? MediationAd)?.let {
                if (it.isReady) return it
            }
        }
        return null
    }

    fun getUnits(): Array<AdPlacement> = units

    fun isCompleted(): Boolean {
        return unitIndex >= units.size
    }

    override fun run() {
        // When postponed, unitIndex is unchanged, so a later run resumes at the same unit.
        if (ServiceLocator.shouldPostpone(this)) {
            if (ServiceLocator.isDebugMode()) {
                Log.println(Log.VERBOSE, "CAS.AI", "$name: Request was postponed")
            }
            return
        }
        while (unitIndex < units.size) {
            val index = unitIndex
            val unit = units[index]
            if (unit.networkInfo.priority < priority) {
                ++unitIndex
                continue
            }
            val floor = controller.adMobFloor
            // The first unit priced below a positive floor ends the whole pass, not just this
            // unit.
            if (floor > 0.0 && unit.price < floor) {
                if (ServiceLocator.isDebugMode()) Log.println(
                    Log.DEBUG, "CAS.AI", "$name [${
                        unit.networkInfo.adapterName
                    }] Skipped with floor $floor"
                )
                unitIndex = units.size
                break
            }
            val adapter = ServiceLocator.adapters()
                .getAdapter(unit.networkInfo.adapterVersion)
            // An empty errorMessage marks the first problem with this unit, so the controller is
            // notified once rather than on every pass.
            val firstTry = unit.errorMessage.isEmpty()
            if (adapter == null) {
                unit.errorMessage = "Adapter not found"
                unit.state = 52
                if (firstTry) resetUnit(unit)
            } else if (!adapter.isInitialized) {
                val lastError = adapter.errorMessage
                if (lastError != null) {
                    unit.errorMessage = lastError
                    if (firstTry) resetUnit(unit)
                } else {
                    unit.errorMessage = "Initializing"
                    // Returns without advancing, so onAdapterReady calls run again at this same
                    // unit once initialization finishes.
                    adapter.initialize(this)
                    if (firstTry) resetUnit(unit)
                    return
                }
            } else {
                if (unit.state == 1) {
                    createAgent(unitIndex, adapter)
                }
                val agent = units[index] as? MediationAd
                if (agent != null) {
                    // An agent in state 2 makes the walk stop here and wait.
                    if (agent.state == 2) return
                    if (agent.isReadyToLoad) {
                        val loaded = try {
                            if (agent.contentListener != null) {
                                agent.errorMessage = "Agent still visible"
                                false
                            } else {
                                agent.requestListener = this
                                // An agent that is already loaded is reset and ends the walk
                                // without starting a new request.
                                if (agent.isReady) {
                                    agent.reset()
                                    true
                                } else {
                                    val name = agent.networkInfo.adapterVersion
                                    val other = activeAgents[name]
                                    if (other != null && other != agent) {
                                        agent.errorMessage = "Another is already processed"
                                        false
                                    } else {
                                        if (ServiceLocator.isDebugMode()) Log.println(
                                            Log.VERBOSE, "CAS.AI", "${this.name} [${
                                            agent.networkInfo.adapterName
                                            }] Begin request"
                                        )
                                        activeAgents[name] = agent
                                        // The timer lets onAgentStopped tell whether the stopped
                                        // agent is the one currently loading.
                                        timeoutTimer.start(agent)
                                        true
                                    }
                                }
                            }
                        } catch (missCtx: ActivityNotFoundException) {
                            // Loading errors are recorded on the agent with a different final
                            // argument for a missing Activity (5000) than for other failures
                            // (360_000).
                            agent.onLoadError("Required Activity context", 0, 5000)
                            false
                        } catch (e: Throwable) {
                            agent.onLoadError(e.toString(), 0, 360_000)
                            false
                        } finally {
                            // Reports the agent's state after every attempt, whether it loaded,
                            // was refused or threw.
                            resetUnit(agent)
                        }
                        // A started or reused load ends the walk; refused or failed agents fall
                        // through to the next unit.
                        if (loaded) return
                    }
                }
            }
            ++unitIndex
        }
        // Reached only when the loop runs past the last unit or the floor check ends it.
        continueWaterfall(controller)
    }
}
