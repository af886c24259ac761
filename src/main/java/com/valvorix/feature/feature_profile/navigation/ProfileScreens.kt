/*
 * Builds Cicerone FragmentScreen objects for the profile flow. Each lambda captures its arguments
 * now and creates the fragment only when the router asks the screen for it. The caller's
 * fromTabProfile flag becomes the fragment's isInnerMode value, or the third argument for email
 * verification.
 */
package com.valvorix.feature.feature_profile.navigation

import com.valvorix.feature_post_editor.presentation.screen.PostEditorFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.valvorix.core.core_auth.presentation.screen.email_verification.ProfileEmailVerificationFragment
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment

internal object ProfileScreens {

    fun mainScreen(userId: String) = FragmentScreen { ProfileMainFragment.newInstance(userId) }

    fun signInScreen(fromTabProfile: Boolean) = FragmentScreen {
        ProfileSignInFragment.create(isInnerMode = fromTabProfile)
    }

    fun signUpScreen(fromTabProfile: Boolean) = FragmentScreen {
        ProfileSignUpFragment.newInstance(isInnerMode = fromTabProfile)
    }

    fun emailVerificationScreen(
        email: String,
        fromTabProfile: Boolean
    ) =
        FragmentScreen { ProfileEmailVerificationFragment.newInstance(true, email, fromTabProfile) }
    fun postEditorScreen(postId: String) = FragmentScreen { PostEditorFragment.newInstance(postId) }

    /**
     * Reset password takes no tab flag and always opens with isInnerMode set to true.
     */
    fun resetPasswordScreen() = FragmentScreen { ProfileResetPasswordFragment.newInstance(isInnerMode = true) }
}
