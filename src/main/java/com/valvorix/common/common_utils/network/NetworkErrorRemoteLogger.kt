package com.valvorix.common.common_utils.network

/**
 * Reports the app's failed network calls to the log once started.
 */
interface NetworkErrorRemoteLogger {
    fun start()
}
