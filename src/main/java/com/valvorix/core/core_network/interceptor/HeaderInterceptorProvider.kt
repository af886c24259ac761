package com.valvorix.core.core_network.interceptor

import okhttp3.Interceptor

/**
 * Supplies the interceptor that adds the app's headers to every request. init starts listening for
 * push-token changes and clear stops it.
 */
interface HeaderInterceptorProvider {
    fun init()

    fun provideHeaderInterceptor(): Interceptor

    fun clear()
}
