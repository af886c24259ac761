/*
 * Lists the analytics events of the auth screens: screen views, sign-in outcomes per provider and
 * flow, and reset-password outcomes.
 */
package com.valvorix.core.core_auth.domain.interactor.analytics

import com.valvorix.core.core_auth.domain.model.AuthProvider

/**
 * What the auth screens report to analytics.
 */
interface AnalyticsInteractor {
    fun trackSignInScreenShown()

    fun trackSignUpScreenShown()

    fun trackAuthSuccess(provider: AuthProvider, isSignUpFlow: Boolean)

    fun trackAuthError(provider: AuthProvider, error: Throwable?, isSignUpFlow: Boolean)

    fun trackSuccess()

    fun trackError()
}
