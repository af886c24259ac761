/*
 * Collects coroutine jobs in a concurrent set, so adding the same job twice keeps one entry.
 * cancelAll cancels every tracked job, then empties the set.
 */
package com.valvorix.common.common_utils.coroutines

import kotlinx.coroutines.Job
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class CoroutineJobTracker {

    private val jobs = Collections.newSetFromMap(ConcurrentHashMap<Job, Boolean>())

    fun addJob(job: Job) {
        jobs.add(job)
    }

    fun cancelAll() {
        jobs.forEach { it.cancel() }
        jobs.clear()
    }
}
