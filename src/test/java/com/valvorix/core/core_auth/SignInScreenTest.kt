/*
 * Drives the profile tab's sign-in screen through the ScreensOnStubServer base: it opens the
 * profile tab, binds the sign-in fragment's views and acts on them as a user would. Facebook login
 * is simulated by catching the intent the button starts and handing a crafted LoginClient result
 * back to the activity, either a token result or a cancel result. Checks read the auth state
 * through ProfileDependencies and, for Facebook, query stubs/server directly to confirm what it
 * kept.
 */
package com.valvorix.core.core_auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.login.LoginClient
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.core.core_auth.databinding.FragmentProfileSignInBinding
import com.valvorix.core.core_auth.databinding.FragmentProfileSignUpBinding
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.talnotix.realmadrid2018.ScreensOnStubServer

/**
 * Sign-in on the profile tab against stubs/server. E-mail: no Firebase account, so the server's e-mail sign-in answers.
 * Facebook: the real SDK starts its FacebookActivity; the test hands back that activity's result.
 */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest : ScreensOnStubServer() {

    /**
     * A getter, so each use looks the dependencies up again.
     */
    private val profile get() = dependencies(ProfileDependencies::class.java)

    @Test
    fun aWrongPasswordShowsTheSignInErrorAndSignsNobodyIn() {
        launchMain()
        navigator.openTab(BottomTabs.PROFILE.id)
        val binding = FragmentProfileSignInBinding.bind(awaitFragment<ProfileSignInFragment>().requireView())

        binding.etEmail.setText("nico@stub.example")
        binding.etPassword.setText("not-his-password")
        // The click waits until the button is enabled, since a click on a disabled button does
        // nothing.
        awaitMain { binding.btSignIn.isEnabled }
        binding.btSignIn.performClick()

        // Waiting for the error label first means the auth check runs only after the sign-in
        // attempt has finished.
        awaitMain { binding.tvSignInError.isShown }
        assertFalse(await { dependencies(ProfileDependencies::class.java).authInteractor.isAuthorized() })
    }

    private fun signInScreen(): FragmentProfileSignInBinding {
        launchMain()
        navigator.openTab(BottomTabs.PROFILE.id)
        return FragmentProfileSignInBinding.bind(awaitFragment<ProfileSignInFragment>().requireView())
    }

    /** Presses a "Continue with Facebook" button; the intent the SDK started for its login activity. */
    private fun pressFacebook(button: View): Intent {
        button.performClick()
        // Takes the next activity started for result from the shadow and checks that it targets
        // FacebookActivity.
        return shadowOf(activity).nextStartedActivityForResult.intent
            .also { assertEquals(FacebookActivity::class.java.name, it.component?.className) }
    }

    /** Hands back what FacebookActivity gives for [started]: the login request's result, cancelled without a token. */
    private fun facebookResult(started: Intent, token: String?) {
        // The SDK puts its LoginClient.Request in the intent's bundle, and the result is built
        // from that same request.
        val request = started.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")!!
        val result = token?.let {
            // The AccessToken carries the given string, the request's app id and permissions, and
            // user id fb-<token>; for example, fb-token-1 gives the user id fb-fb-token-1.
            LoginClient.Result.createTokenResult(request, AccessToken(it, request.applicationId, "fb-$it", request.permissions,
                null, null, AccessTokenSource.WEB_VIEW, null, null, null))
        } ?: LoginClient.Result.createCancelResult(request, "User canceled log in.")
        // RESULT_OK goes with a token and RESULT_CANCELED with the cancel result, both under the
        // same result extra.
        shadowOf(activity).receiveResult(started, if (token == null) Activity.RESULT_CANCELED else Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", result))
    }

    @Test
    fun continueWithFacebookStartsTheFacebookLoginOnSignInAndSignUp() {
        val signIn = signInScreen()
        pressFacebook(signIn.btFacebook)
        // Moves to the sign-up screen, whose Facebook button must start the same login activity.
        signIn.btSignUp.performClick()
        pressFacebook(FragmentProfileSignUpBinding.bind(awaitFragment<ProfileSignUpFragment>().requireView()).btFacebook)
    }

    @Test
    fun aFacebookTokenSignsInOnStubServerAndShowsTheProfile() {
        facebookResult(pressFacebook(signInScreen().btFacebook), "fb-token-1")

        // Waits until the interactor reports authorized before reading the user id the sign-in
        // stored.
        awaitMain { await { profile.authInteractor.isAuthorized() } }
        val userId = await { profile.userSettings.getUserId() }
        awaitFragment<ProfileMainFragment>()
        awaitMain { "User $userId" in texts() }
        // stubs/server keeps the Facebook login: the same token signs in the same, no longer new, user
        val again = graphql("", """mutation { authMutations { facebookSignin(authToken: "fb-token-1") { newUser session { user { id } } } } }""").replace(" ", "")
        // Spaces are stripped from the reply first, so the checks do not depend on JSON
        // formatting; the reply itself is the failure message.
        assertTrue(again, again.contains("\"newUser\":false") && again.contains("\"id\":\"$userId\""))
    }

    @Test
    fun aCancelledFacebookLoginLeavesTheSignInScreen() {
        val signIn = signInScreen()
        facebookResult(pressFacebook(signIn.btFacebook), null)

        // Idles the main looper so the cancel result is handled before the screen is inspected.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(signIn.svSignIn.isShown && signIn.btFacebook.isShown && !signIn.pbLoading.isShown && !signIn.tvSignInError.isShown)
        assertFalse(await { profile.authInteractor.isAuthorized() })
    }
}
