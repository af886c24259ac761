/*
 * Builds three coroutine scopes at construction, each on its own Job and on a dispatcher from the
 * given CoroutineDispatchers, so cancelling one leaves the others running. Two of them are handed
 * out through the CoroutineScopes getters.
 */
package com.valvorix.common.common_utils.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class AppScopeProviderImpl(dispatcherProvider: CoroutineDispatchers) : CoroutineScopes {

    private val defaultScope = CoroutineScope(Job() + dispatcherProvider.ioDispatcher())

    private val ioScope = CoroutineScope(Job() + dispatcherProvider.singleThreadDispatcher())

    private val mainScope = CoroutineScope(Job() + dispatcherProvider.mainDispatcher())

    override fun defaultScope(): CoroutineScope {
        return defaultScope
    }

    // Hands out the IO scope, separate from defaultScope()
    override fun ioScope(): CoroutineScope {
        return ioScope
    }
}
