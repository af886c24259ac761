package com.valvorix.core.core_auth

import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.core.core_auth.databinding.FragmentProfileSignInBinding
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.realmadrid2018.ScreensOnStubServer

/** E-mail sign-in on the profile tab against stubs/server: no Firebase account, so the server's e-mail sign-in answers. */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest : ScreensOnStubServer() {

    @Test
    fun aWrongPasswordShowsTheSignInErrorAndSignsNobodyIn() {
        launchMain()
        navigator.openTab(BottomTabs.PROFILE.id)
        val binding = FragmentProfileSignInBinding.bind(awaitFragment<ProfileSignInFragment>().requireView())

        binding.etEmail.setText("nico@stub.example")
        binding.etPassword.setText("not-his-password")
        awaitMain { binding.btSignIn.isEnabled }
        binding.btSignIn.performClick()

        awaitMain { binding.tvSignInError.isShown }
        assertFalse(await { dependencies(ProfileDependencies::class.java).authInteractor.isAuthorized() })
    }
}
