package com.valvorix.common.common_utils.extension

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches the block in a scope built from the caller's own coroutine context, so the job becomes a
 * child of the caller's job; the given context is layered on top.
 */
suspend fun launchWithDefaults(
    context: CoroutineContext = EmptyCoroutineContext,
    launchStart: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): Job = CoroutineScope(coroutineContext).launch(context, launchStart, block)
