package com.valvorix.core.core_navigation_api.inner

/**
 * Navigation inside the profile tab's own container.
 */
interface InnerNavigator {
    fun openMain(userId: String)
    fun openSignUp(fromTabProfile: Boolean)
    fun openSignIn(fromTabProfile: Boolean)
    fun openEmailVerification(email: String, fromTabProfile: Boolean)
    fun openResetPassword()
    fun navigateBack()
}
