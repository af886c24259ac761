/*
 * Lets callers write tracker += job, which just calls addJob.
 */
package com.valvorix.common.common_utils.coroutines

import kotlinx.coroutines.Job

operator fun CoroutineJobTracker.plusAssign(job: Job) = addJob(job)
