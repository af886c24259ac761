/*
 * Turns auth events into analytics tracker calls. Screen views go out as SignScreenAnalytics;
 * sign-in and reset-password outcomes go out as common events under the auth and reset_password
 * categories.
 */
package com.valvorix.core.core_auth.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.SignScreenAnalytics
import com.valvorix.core.core_auth.domain.model.AuthProvider

internal class AnalyticsInteractorImpl(
    private val analytics: AnalyticsTracker,
) : AnalyticsInteractor {

    override fun trackSignInScreenShown() {
        analytics.trackScreen(SignScreenAnalytics())
    }

    override fun trackSignUpScreenShown() {
        analytics.trackScreen(SignScreenAnalytics())
    }

    /**
     * For example, a Google sign-up success sends auth, success, google and sign_up, in that
     * order.
     */
    override fun trackAuthSuccess(provider: AuthProvider, isSignUpFlow: Boolean) {
        analytics.trackCommonEvent(CATEGORY_AUTH, "success", provider.analyticsName, flowName(isSignUpFlow))
    }

    override fun trackAuthError(provider: AuthProvider, error: Throwable?, isSignUpFlow: Boolean) {
        analytics.trackCommonEvent(CATEGORY_AUTH, "error", provider.analyticsName, flowName(isSignUpFlow))
    }

    /**
     * Reset-password results carry only the category and the outcome, with no provider or flow.
     */
    override fun trackSuccess() {
        analytics.trackCommonEvent(CATEGORY_RESET_PASSWORD, "success")
    }

    override fun trackError() {
        analytics.trackCommonEvent(CATEGORY_RESET_PASSWORD, "error")
    }

    /**
     * Maps the flag to the flow value: true gives sign_up and false gives sign_in.
     */
    private fun flowName(isSignUpFlow: Boolean) = if (isSignUpFlow) "sign_up" else "sign_in"

    private companion object {
        const val CATEGORY_AUTH = "auth"
        const val CATEGORY_RESET_PASSWORD = "reset_password"
    }
}
