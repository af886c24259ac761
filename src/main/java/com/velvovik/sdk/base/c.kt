/*
 * Routes Runnable and Callable work to one of three places: an object built on the main looper,
 * one built on a dedicated started HandlerThread's looper, and a four-thread pool. Everything
 * lives on one process-wide object, so all callers share the same thread and pool.
 */
package com.velvovik.sdk.base

import android.os.HandlerThread
import android.os.Looper
import com.velvovik.internal.impl.l
import com.velvovik.internal.impl.m
import com.velvovik.internal.services.x
import java.util.concurrent.Callable
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object c {

    private val c = l(Looper.getMainLooper())
    private val b: l

    /**
     * Core and maximum size are both 4 with an unbounded queue, so extra tasks wait rather than
     * adding threads; core timeout lets idle threads end after 5 seconds.
     */
    private var d: ThreadPoolExecutor = ThreadPoolExecutor(
        4, 4, 5,
        TimeUnit.SECONDS, LinkedBlockingQueue(), m()
    ).apply {
        allowCoreThreadTimeOut(true)
    }


    init {
        // The thread must be started before its looper is read, since getLooper returns null for
        // an unstarted thread.
        HandlerThread("CASHandler").apply {
            start()
            b = l(looper)
        }
    }

    fun d(delayMs: Int, action: Runnable): d {
        return c.b(delayMs, action)
    }

    fun e(action: Runnable) {
        c.b(0, action)
    }

    fun f(delayMs: Int, action: Runnable): d {
        return b.b(delayMs, action)
    }

    fun g(action: Runnable) {
        b.post(action)
    }

    fun h(action: Runnable) {
        d.execute(action)
    }

    fun i(action: Runnable) {
        b.b(0, action)
    }

    // Runs the action on the main thread and waits for its result; a timeout of 0 waits without limit.
    fun <T> a(timeoutSec: Long, action: Callable<T>): T {
        val mainHandler = c
        // On the main thread the action runs inline, because blocking on get would wait for a task
        // queued behind the blocked thread itself.
        return if (mainHandler.looper == Looper.myLooper()) {
            action.call()
        } else {
            val task = FutureTask(action)
            mainHandler.post(task)
            if (timeoutSec == 0L) task.get()
            else task.get(timeoutSec, TimeUnit.SECONDS)
        }
    }

    fun b(): l = b

    fun c(): Boolean {
        return x.v().a()
    }
}
