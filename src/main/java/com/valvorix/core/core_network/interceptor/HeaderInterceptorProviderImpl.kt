/*
 * Supplies one OkHttp interceptor that adds user agent, device id, language, app type and push
 * token headers to each request, plus auth and anti-DDOS headers when a session exists. The user
 * agent is built once at construction, and the other values come from the injected providers on
 * each request. init starts a coroutine on the IO dispatcher that stores the latest push token
 * event, which takes precedence over pushTokenProvider. clear cancels that listener.
 */
package com.valvorix.core.core_network.interceptor

import android.content.Context
import android.os.Build
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.Logger
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response

private const val HEADER_USER_AGENT = "User-Agent"

private const val HEADER_DEVICE_ID = "X-device-id"

private const val HEADER_LANGUAGE = "x-language"

private const val HEADER_PUSH_TOKEN = "x-push-token"

private const val HEADER_APP_TYPE = "x-valvorix-app"

private const val HEADER_SESSION_TOKEN = "X-Auth-Token"

private const val HEADER_ANTI_DDOS = "X-User-Validation-Token"

/**
 * Name of the event stream collected in init; its NamedEvent values become pushToken.
 */
private const val PUSH_TOKEN_EVENT = "push_token"

internal class HeaderInterceptorProviderImpl(
    private val context: Context,
    private val sessionToken: () -> String?,
    private val antiDDOSHeaderProvider: () -> String?,
    private val deviceIdProvider: () -> String,
    private val pushTokenProvider: () -> String?,
    private val localeProvider: () -> Locale,
    private val eventMediator: EventMediator,
    private val dispatcherProvider: CoroutineDispatchers,
    private val appType: AppType,
) : HeaderInterceptorProvider {

    /**
     * Set by init, then cancelled and nulled by clear, so calling clear before init does nothing.
     */
    private var scope: CoroutineScope? = null

    /**
     * The push token last published as an event; empty until one arrives.
     */
    @Volatile
    private var pushToken: String = ""

    /**
     * Built once, and provideHeaderInterceptor always returns this same instance; it reads the
     * current push token on every request.
     */
    private val interceptor: Interceptor = buildInterceptor()

    override fun init() {
        scope = CoroutineScope(dispatcherProvider.ioDispatcher())
        scope?.launch {
            eventMediator.eventFlow(PUSH_TOKEN_EVENT).collect { event ->
                if (event is NamedEvent) {
                    // A value that is not a String resets the token to empty, which sends requests
                    // back to the pushTokenProvider fallback.
                    pushToken = event.value as? String ?: ""
                }
            }
        }
    }

    override fun provideHeaderInterceptor(): Interceptor = interceptor

    override fun clear() {
        scope?.cancel()
        scope = null
    }

    /**
     * With package p, versionName 1.2, brand B, model M and release 14, this returns "Android
     * p/1.2 ( B M/14 )".
     */
    private fun buildUserAgent(context: Context): String {
        var appVersion = ""
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            appVersion = pInfo.versionName.orEmpty()
        } catch (e: Exception) {
            Logger.logException(e)
        }
        val brand = Build.BRAND
        val model = Build.MODEL
        val release = Build.VERSION.RELEASE
        val packageName = context.applicationInfo.packageName
        return "Android $packageName/$appVersion ( $brand $model/$release )"
    }

    private fun buildInterceptor(): Interceptor {
        val userAgent = buildUserAgent(context)
        // The lambda reads the pushToken field at call time, so tokens that arrive after
        // construction are picked up, while the user agent is captured only once.
        return Interceptor { chain -> addHeadersAndProceed(userAgent, pushToken, chain) }
    }

    private fun addHeadersAndProceed(
        userAgent: String,
        pushToken: String,
        chain: Interceptor.Chain,
    ): Response {
        // Providers are queried per request, so a login or locale change applies to the next call
        // without rebuilding the interceptor.
        val sessionToken = sessionToken().orEmpty()
        val pushTokenFromProvider = pushTokenProvider().orEmpty()
        val language = localeProvider().language
        val antiDdos = antiDDOSHeaderProvider().orEmpty()
        // header() replaces any value the caller already set under the same name instead of adding
        // a second one.
        val request = chain.request().let {
            it.newBuilder().also { builder ->
                builder.header(HEADER_USER_AGENT, userAgent)
                builder.header(HEADER_DEVICE_ID, deviceIdProvider())
                builder.header(HEADER_LANGUAGE, language)
                builder.header(HEADER_APP_TYPE, appType.id)
                // Without a session token, neither auth header is sent. The anti-DDOS header also
                // needs its own value to be non-empty.
                if (sessionToken.isNotEmpty()) {
                    builder.header(HEADER_SESSION_TOKEN, sessionToken)
                    if (antiDdos.isNotEmpty()) builder.header(HEADER_ANTI_DDOS, antiDdos)
                }
                // Until a push token event arrives, this header takes the value from
                // pushTokenProvider.
                builder.header(HEADER_PUSH_TOKEN, pushToken.ifEmpty { pushTokenFromProvider })
            }.method(it.method, it.body).build()
        }
        return chain.proceed(request)
    }
}
