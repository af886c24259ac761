/*
 * Turns navigation requests inside the profile tab into Cicerone router commands, and builds each
 * target screen through ProfileScreens. Every open method pushes a new screen onto the router's
 * stack with navigateTo, while navigateBack calls exit to leave the current screen. The
 * fromTabProfile flag is passed through to the sign-in, sign-up and email verification screens.
 * The navigator holds no state apart from the router it was given.
 */
package com.valvorix.feature.feature_profile.navigation

import com.github.terrakok.cicerone.Router
import com.valvorix.core.core_navigation_api.inner.InnerNavigator
import com.valvorix.feature.feature_profile.navigation.ProfileScreens.emailVerificationScreen
import com.valvorix.feature.feature_profile.navigation.ProfileScreens.mainScreen
import com.valvorix.feature.feature_profile.navigation.ProfileScreens.postEditorScreen
import com.valvorix.feature.feature_profile.navigation.ProfileScreens.resetPasswordScreen
import com.valvorix.feature.feature_profile.navigation.ProfileScreens.signInScreen
import com.valvorix.feature.feature_profile.navigation.ProfileScreens.signUpScreen

class ProfileNavigator(private val router: Router) : InnerNavigator {

    override fun openMain(userId: String) {
        router.navigateTo(mainScreen(userId))
    }

    override fun openSignUp(fromTabProfile: Boolean){
        router.navigateTo(signUpScreen(fromTabProfile))
    }

    override fun openSignIn(fromTabProfile: Boolean){
        router.navigateTo(signInScreen(fromTabProfile))
    }

    override fun openEmailVerification(email: String, fromTabProfile: Boolean){
        router.navigateTo(emailVerificationScreen(email, fromTabProfile))
    }

    override fun openResetPassword() {
        router.navigateTo(resetPasswordScreen())
    }

    override fun navigateBack() {
        router.exit()
    }

    /** The post editor; an empty [postId] writes a new post. */
    fun openPostEditor(postId: String = "") {
        // Unlike the other methods, this one has no override, so callers can reach it only through
        // a ProfileNavigator reference, not through InnerNavigator.
        router.navigateTo(postEditorScreen(postId))
    }
}
