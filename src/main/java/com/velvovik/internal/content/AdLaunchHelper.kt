/*
 * Helpers around the ad on screen: the wait before the next show, a check for a launcher activity
 * being relaunched while an ad is up, and lookup of the agent being shown. All shared state is
 * kept in AdShowSession's companion.
 */
package com.velvovik.internal.content

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.velvovik.internal.AdHelper
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.MediationAd
import com.velvovik.sdk.base.AdsThreadManager
import com.cleversolutions.ads.android.AndroidAds
import kotlin.math.max

internal object AdLaunchHelper {

    /**
     * Returns the larger of the minimum show interval and the milliseconds left before the
     * configured interval since the last recorded show time runs out; that time is set when an
     * interstitial closes. Example: interval 30 s, last close 10 s ago, minimum 500 gives 30000 −
     * 10000 = 20000, so 20000.
     */
    fun getShowDelay(): Int {
        var delay = ServiceLocator.minShowInterval()
        val intervalSeconds = AndroidAds.settings.showIntervalSeconds()
        if (intervalSeconds > 0) {
            val timeout = intervalSeconds * 1000L + AdShowSession.getLastShowTime().get() - System.currentTimeMillis()
            if (timeout > 0) delay = max(delay, timeout.toInt())
        }
        return delay
    }

    /**
     * Any pending relaunch check is cancelled on every activity launch. A new check is scheduled
     * only if a session is showing, the app is paused, and the activity has a launcher-category
     * intent and singleTask launch mode. After 2000 ms on a worker thread, it moves to the main
     * looper to run restartLauncher.
     */
    fun onActivityLaunched(activity: Activity) {
        AdShowSession.getTimeoutTask()?.cancel()
        AdShowSession.setTimeoutTask(null)

        val session = AdShowSession.getCurrentSession() ?: return
        if (!ServiceLocator.isAppPaused()) return
        val intent = activity.intent ?: return
        val categories = intent.categories ?: return
        if (!categories.contains(Intent.CATEGORY_LAUNCHER)) return

        val launchMode = AdHelper.getActivityInfo(activity).launchMode
        if (launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) return

        AdShowSession.setTimeoutTask(
            AdsThreadManager.postWorkerDelayed(2_000,
                Runnable { Handler(Looper.getMainLooper()).post { restartLauncher(session) } })
        )
    }

    /**
     * Acts only if the session is still the current one. The agent is read before resetSession
     * because reset clears it. The session then gets a show-failed callback with code NONE, and
     * the agent is released.
     */
    private fun restartLauncher(session: AdShowSession) {
        if (session != AdShowSession.getCurrentSession()) return
        AdShowSession.setTimeoutTask(null)

        Log.println(
            Log.ERROR, "CAS.AI", session.getController().
            getLogName() + ": Restart launcher activity so impression failed"
        )

        val showAgent = AdShowSession.getAgent(session)
        AdShowSession.resetSession(session)
        AdShowSession.cancelShow(session)
        AdShowSession.releaseAgent(session, showAgent)
    }

    fun getCurrentAd(): MediationAd? {
        val session = AdShowSession.getCurrentSession() ?: return null
        return AdShowSession.getAgent(session)
    }
}
