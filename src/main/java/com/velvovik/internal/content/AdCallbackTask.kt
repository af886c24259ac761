/*
 * Carries one ad event to an AdCallback on the main thread. post stores the event type and
 * argument in the task and queues the task through AdsThreadManager.postMain; run later hands them
 * to dispatch. With a null callback nothing is queued.
 */
package com.velvovik.internal.content

import android.util.Log
import com.velvovik.sdk.base.AdsThreadManager
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdStatusHandler

internal class AdCallbackTask(
    private val adHandler: AdCallback?
) : Runnable {

    /**
     * Each task holds a single type and argument pair, and posting the same instance again before
     * it runs would overwrite the earlier pair. The callers shown create a new task for every
     * event.
     */
    private var callbackType: Int = -1
    private var callbackArg: Any = Unit

    fun post(type: Int, arg: Any) {
        callbackType = type
        callbackArg = arg
        if (adHandler != null) AdsThreadManager.postMain(this)
    }

    override fun run() {
        if (adHandler != null)
            dispatch(adHandler, callbackType, callbackArg)
    }

    companion object {
        const val IMPRESSION = 5
        const val IMPRESSION_AND_TRY_RELOAD = 7
        const val SHOW_FAILED = 3
        const val FAIL_TO_LOAD = 4
        const val COMPLETED = 1
        const val CLICK = 0
        const val CLOSED = 2

        /**
         * The argument must match the event: a String for SHOW_FAILED and an AdStatusHandler for
         * IMPRESSION. A failed cast or any throw from the app's handler is caught and logged with
         * the type number, and unknown types do nothing. FAIL_TO_LOAD expands to onShowFailed
         * followed by onClosed.
         */
        private fun dispatch(handler: AdCallback, type: Int, arg: Any) {
            try {
                when (type) {
                    CLICK -> handler.onClick()
                    CLOSED -> handler.onClosed()
                    SHOW_FAILED -> {
                        handler.onShowFailed(arg as String)
                    }

                    FAIL_TO_LOAD -> {
                        dispatch(handler, SHOW_FAILED, arg)
                        dispatch(handler, CLOSED, arg)
                    }

                    IMPRESSION -> {
                        val adInfo = arg as AdStatusHandler
                        handler.onImpression(adInfo)
                    }

                    IMPRESSION_AND_TRY_RELOAD -> {
                        dispatch(handler, IMPRESSION, arg)
                        dispatch(handler, 6, arg)
                    }

                    COMPLETED -> handler.onComplete()
                }
            } catch (e: Throwable) {
                Log.e("CAS.AI", "Callback: $type: ${e.javaClass.name}", e)
            }
        }
    }
}
