/*
 * Runs one request to display a full-screen ad and follows it until it fails or closes. show picks
 * an activity and rejects the request if another display is still recent or the app is paused. It
 * then starts a cached agent, an offline or last-page fallback or a redirect, or else reports why
 * nothing can show. startShow makes this session the shared current one and its agent's content
 * listener, so onShown, onClick, onError and present arrive here. present and onError act only
 * while the session is current.
 */
package com.velvovik.internal.content

import android.app.Activity
import android.util.Log
import com.velvovik.internal.AdHelper
import com.velvovik.internal.bidding.BidLog
import com.velvovik.internal.integration.IntegrationAgent
import com.velvovik.internal.integration.IntegrationRequest
import com.velvovik.internal.lastpagead.LastPageAd
import com.velvovik.internal.mediation.AdController
import com.velvovik.internal.mediation.AdNetworkInfo
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.MediationAd
import com.velvovik.sdk.base.AdsThreadManager
import com.velvovik.sdk.base.CancellableTask
import com.velvovik.sdk.base.EventQueue
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.android.AndroidAds
import java.util.concurrent.atomic.AtomicLong

internal class AdShowSession(
    controller: AdController,
    ad: AdCallback?
) : AdContentBase(controller, ad) {

    /**
     * Runnables queued here through getEventQueue are run once by reset.
     */
    private val eventQueue = EventQueue()
    private var agent: MediationAd? = null
    /**
     * Passed as the delay to postMainDelayed when the show starts, and copied to any session
     * created for a redirect or a retry.
     */
    private var depth = 0
    /**
     * Time this show was requested; a later session compares it with its own time to decide
     * whether this one has been visible for more than 10 seconds.
     */
    private var shownAt = 0L

    fun setDepth(depth: Int) {
        this.depth = depth
    }

    fun show(activity: Activity?) {
        // Without ad settings the request ends silently, with no callback.
        val settings = getController().getAdSettings() ?: return

        // A passed activity is also stored on the controller. Otherwise the controller's context
        // is used if it is an Activity, then the tracked activity; with neither, the show fails
        // with NoContext.
        val presentActivity =
            if (activity != null) {
                getController().setActivity(activity)
                activity
            } else {
                val controllerContext = getController().getContext()
                val lastContext =
                    controllerContext as? Activity ?: ServiceLocator.activityTracker().getActivity()
                if (lastContext == null) {
                    BidLog.log(getController().getLogName(), ": Activity to present ads are lost", Log.ERROR, "CAS.AI")
                    notifyShowFailed(0, "NoContext")
                    return
                } else {
                    lastContext
                }
            }

        val now = System.currentTimeMillis()
        shownAt = now
        val visibleSession = currentSession

        // A session that has been current for 10 seconds or less blocks this one with code 2002.
        // An older one gets a show-failed callback with NONE, and this request goes on. Example:
        // visible at 1000 and now 12000 gives 11000 > 10000, so it proceeds.
        if (visibleSession != null) {
            if (visibleSession.shownAt + 10000 < now) {
                // Release the visible session after 10 seconds.
                Log.println(
                    Log.ERROR,
                    "CAS.AI",
                    getController().getLogName() + ": " +
                            "Visible ads skipped after timeout: " + (shownAt - visibleSession.shownAt)
                )
                visibleSession.notifyShowFailed(NONE, null)
            } else {
                notifyShowFailed(
                    2002,
                    "Displayed:${visibleSession.getAgent()?.getNetwork()}"
                )
                return
            }
        }
        if (ServiceLocator.isAppPaused()) {
            notifyShowFailed(2003, "AppPaused")
            return
        }

        // Sources are tried in order: cached agent, then offline integration agent, then rewarded
        // redirect, then last-page provider.
        val readyAgent = getController().getCachedAgent()
        if (readyAgent != null) {
            startShow(readyAgent, presentActivity)
            return
        }

        if (ServiceLocator.isOffline()) {
            startShow(
                IntegrationAgent(
                    IntegrationRequest(presentActivity, settings),
                    getController().getWaterfall(),
                    AdNetworkInfo("LastPage", if (ServiceLocator.networkStatus().isConnected()) "WithNet" else "NoNet", 12)
                ),
                presentActivity
            )
            return
        }

        if (getController().getAdType() == AdType.Rewarded
            && AndroidAds.settings.isRewardedRedirect()
        ) {
            if (ServiceLocator.isDebugMode()) {
                BidLog.log(
                    getController().getLogName(),
                    ": Ad not ready. But impression redirected to Interstitial Ad",
                    Log.DEBUG,
                    "CAS.AI"
                )
            }

            // The redirect uses the controller from the settings with the same callback and depth.
            // It passes the resolved activity, so the new session skips its own lookup.
            val redirectSession = AdShowSession(settings.getController(), getAd())
            redirectSession.setDepth(depth)
            redirectSession.show(presentActivity)
            return
        }

        val waterfall = getController().getWaterfall()
        val bidding = getController().getBidding()
        val lastPageProvider = settings.getLastPageProvider()
        if (lastPageProvider != null) {
            startShow(
                LastPageAd(
                    lastPageProvider, waterfall,
                    AdNetworkInfo("LastPage", if (ServiceLocator.networkStatus().isConnected()) "WithNet" else "NoNet", 12)
                ), presentActivity
            )
            return
        }

        // Nothing could be shown. With no units in either waterfall or bidding the failure is
        // NoConfig (6), and a finished waterfall with idle bidding gives NoFill (1001) online or
        // NoNet (2) offline. Anything else counts as still loading (1001); release(null) then
        // refreshes loading.
        reset()
        if (waterfall.getUnits().isEmpty() && bidding.getUnits().isEmpty()) {
            notifyShowFailed(6, "NoConfig")
        } else if (waterfall.isCompleted() && bidding.isIdle()) {
            if (ServiceLocator.networkStatus().isConnected()) {
                notifyShowFailed(1001, "NoFill")
            } else {
                notifyShowFailed(2, "NoNet")
            }
        } else {
            notifyShowFailed(1001, "Loading")
        }
        release(null)
    }

    fun getAgent(): MediationAd? {
        return agent
    }

    /**
     * Clears the shared current-session slot and the relaunch timer whether or not this session is
     * current, then runs the queued events. The head is taken and the queue cleared before the
     * loop, and each next link is read before its runnable runs. A throwing event is logged and
     * the rest still run.
     */
    private fun reset() {
        currentSession = null
        agent = null
        timeoutTask?.cancel()
        timeoutTask = null

        // Run all cached callbacks
        val queue = eventQueue
        var listener = queue.head()
        queue.clear()
        while (listener != null) {
            val next = listener.next()
            try {
                (listener.value() as Runnable).run()
            } catch (e: Throwable) {
                Log.e("CAS", "From event", e)
            }

            listener = next
        }

        getController().reset()
    }

    /**
     * Code NONE skips the debug log and a null errorCode skips analytics, but the app always
     * receives SHOW_FAILED with the error name for the code.
     */
    private fun notifyShowFailed(type: Int, errorCode: String?) {
        val errorName = AdHelper.getErrorName(type)
        if (type != NONE) {
            if (ServiceLocator.isDebugMode()) {
                Log.println(
                    Log.DEBUG,
                    "CAS.AI",
                    getController().getLogName() + ": " + "Show Failed: $errorName"
                )
            }
        }
        AdCallbackTask(getAd()).post(AdCallbackTask.SHOW_FAILED, errorName)

        if (errorCode != null)
            ServiceLocator.analytics().logFailure(getController().getAdType().name, errorCode)
    }

    /**
     * The session becomes current and owns the agent before the delayed show is posted, so the
     * agent's callbacks find it current.
     */
    private fun startShow(networkAgent: MediationAd, activity: Activity) {
        currentSession = this
        agent = networkAgent

        trackEvent("TryShow", networkAgent)
        networkAgent.logEvent("Try show", true)
        networkAgent.setState(0)
        networkAgent.setContentListener(this)

        AdsThreadManager.postMainDelayed(depth, Runnable {
            runShow(networkAgent, activity)
        })
    }

    /**
     * A throw from showAd is handed to the agent's reportShowError instead of escaping the
     * main-thread runnable.
     */
    private fun runShow(networkAgent: MediationAd, activity: Activity) {
        try {
            networkAgent.showAd(activity)
        } catch (e: Throwable) {
            networkAgent.reportShowError(e)
        }
    }

    /**
     * Agents and bidding are refreshed unless the settings mode is 5.
     */
    private fun release(agent: MediationAd?) {
        if (agent != null) {
            AdHelper.onAdReleased(agent)
            val network = agent.getCurrentAd()
            network?.onAdReleased(agent)
        }
        if (AndroidAds.settings.mode() != 5) {
            getController().refreshAgents()
            getController().refreshBidding()
        }
    }

    /**
     * The base call marks shown and revenue first, even when the session is no longer current, so
     * late callbacks stay ignored. Only the current session records the error, resets, tracks the
     * failure and passes Exception instances (not other Throwables) to the controller. It then
     * retries with a new session of the same depth and no activity, which falls back to the
     * controller's context or the tracked activity.
     */
    override fun onError(agent: MediationAd, error: Throwable) {
        super.onError(agent, error)
        if (this != currentSession) return

        agent.logError("Show failed: $error")

        agent.setLoadError(error.message.toString(), 30, -1)

        reset()

        trackEvent("Fail:$error", agent)

        if (error is Exception) {
            getController().onAdError(agent, error)
        }

        release(agent)

        val nextSession = AdShowSession(getController(), getAd())
        nextSession.setDepth(depth)
        nextSession.show(null)
    }

    /**
     * Handles the close of the current session's ad. Interstitials stamp the time read by
     * AdLaunchHelper.getShowDelay. COMPLETED is posted for any interstitial, or when markFinished
     * ran, and comes before CLOSED; the agent is released last.
     */
    override fun present(agent: MediationAd) {
        if (this != currentSession) return

        ServiceLocator.sessionTracker()?.reset()

        val adType = getController().getAdType()
        if (adType == AdType.Interstitial) {
            lastShowTime.set(System.currentTimeMillis())
        }
        reset()

        if (isFinished() || getController().getAdType() == AdType.Interstitial) {
            agent.logInfo("Completed")
            AdCallbackTask(getAd()).post(AdCallbackTask.COMPLETED, Unit)
        }
        agent.logInfo("Closed")
        trackEvent("Closed", agent)
        AdCallbackTask(getAd()).post(AdCallbackTask.CLOSED, Unit)
        release(agent)
    }

    companion object {
        const val NONE = 0

        private val lastShowTime = AtomicLong(0)
        private var currentSession: AdShowSession? = null
        private var timeoutTask: CancellableTask? = null

        /**
         * These accessors give AdLaunchHelper access to per-session state and private steps.
         */
        fun getEventQueue(session: AdShowSession): EventQueue {
            return session.eventQueue
        }

        fun getCurrentSession(): AdShowSession? {
            return currentSession
        }

        fun getLastShowTime(): AtomicLong {
            return lastShowTime
        }

        fun getTimeoutTask(): CancellableTask? = timeoutTask

        fun setTimeoutTask(task: CancellableTask?) {
            timeoutTask = task
        }

        /**
         * Sends the session a show-failed callback with code NONE, which skips both the debug log
         * and analytics.
         */
        fun cancelShow(session: AdShowSession) {
            session.notifyShowFailed(NONE, null)
        }

        fun getAgent(session: AdShowSession): MediationAd? {
            return session.getAgent()
        }

        fun resetSession(session: AdShowSession) {
            session.reset()
        }

        fun releaseAgent(session: AdShowSession, agent: MediationAd?) {
            session.release(agent)
        }
    }
}
