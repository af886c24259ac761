package com.valvorix.core.core_auth.di

import com.valvorix.core.core_auth.presentation.screen.email_verification.ProfileEmailVerificationFragment
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment

/**
 * The auth component: what it hands to the app plus the four auth screens it injects.
 */
interface CoreAuthComponent : CoreAuthDependencies {
    fun inject(fragment: ProfileSignInFragment)

    fun inject(fragment: ProfileSignUpFragment)

    fun inject(fragment: ProfileResetPasswordFragment)

    fun inject(fragment: ProfileEmailVerificationFragment)
}
