/*
 * Shows an email and password sign-in screen with Facebook and Google buttons. It passes every
 * text change and click to ProfileSignInViewModel and draws the state and side effects that the
 * view model emits. onAttach injects dependencies from a component found through the application's
 * DependenciesProvider, and this must finish before viewModel is first read, because its factory
 * comes from the injected factoryCreator. The create method stores the screen flags as Bundle
 * arguments. The fragment reads them for back handling, and ViewModelFactory reads them through
 * DEFAULT_ARGS_KEY to configure the view model. Google and Facebook results return through
 * onActivityResult.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_in

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboard
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.listeners.TextChangedListener
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.core.core_auth.R
import com.valvorix.core.core_auth.data.facebook.FacebookAuthService
import com.valvorix.core.core_auth.databinding.FragmentProfileSignInBinding
import com.valvorix.core.core_auth.di.CoreAuthComponentHolder
import com.valvorix.core.core_auth.di.CoreAuthExternalDependencies
import com.valvorix.core.core_auth.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.domain.interactor.validator.AuthValidatorInteractor
import com.valvorix.core.core_auth.presentation.google.GoogleAuthHandler
import com.valvorix.core.core_auth.presentation.screen.AuthScreenSideEffect
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.InnerNavigator
import com.valvorix.module_injector.ComponentDependencies
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Implements BackPressListener so that the host can ask whether this screen consumed a back press;
 * see onBackPressed for the returned value.
 */
class ProfileSignInFragment : Fragment(R.layout.fragment_profile_sign_in), BackPressListener {

    private val viewBinding by viewBinding(FragmentProfileSignInBinding::bind)

    /**
     * The view model factory, resolved only when the viewModels delegate first creates the view
     * model.
     */
    @Inject
    lateinit var factoryCreator: dagger.Lazy<ViewModelProvider.Factory>

    /**
     * dagger.Lazy builds the service on its first get(), whether that comes from a click, a result
     * or onDestroy.
     */
    @Inject
    lateinit var facebookAuthServices: dagger.Lazy<FacebookAuthService>

    @Inject
    lateinit var googleAuthServices: dagger.Lazy<GoogleAuthHandler>

    /**
     * The first access must come after onAttach has injected factoryCreator, or reading the
     * lateinit property throws.
     */
    private val viewModel: ProfileSignInViewModel by viewModels { factoryCreator.get() }

    override fun onAttach(context: Context) {
        // Fails fast with NullPointerException when the fragment has no host activity to reach the
        // application context through.
        val currentActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${CoreAuthExternalDependencies::class.java} $this"
            )
        // Component dependencies are provided by the application through a map of providers
        val provider = (currentActivity.applicationContext as? DependenciesProvider)
            ?.dependencies
            ?.get(CoreAuthExternalDependencies::class.java) as? Provider<*>
        // A missing provider or a null result from it leads to IllegalStateException here; the
        // later cast throws ClassCastException if the object is not CoreAuthExternalDependencies.
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${CoreAuthExternalDependencies::class.java} $currentActivity"
            )
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle callback reads them.
        CoreAuthComponentHolder.getOrCreate(dependencies as CoreAuthExternalDependencies).inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        // Calling get() here creates a service that was never used, just to destroy it.
        facebookAuthServices.get().destroy()
        googleAuthServices.get().destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResource(ResourcesR.color.main_background)
        initListeners()
        updateBackVisibility()
        // Reports that the screen was shown before observation starts; observing with
        // viewLifecycleOwner stops render and sideEffect once the view is destroyed.
        viewModel.signScreenShown()
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
    }

    private fun initListeners() {
        viewBinding.apply {
            etEmail.addTextChangedListener(object : TextChangedListener {
                override fun afterTextChanged(text: Editable) {
                    viewModel.emailChanged(text.toString().trim())
                }
            })
            etPassword.addTextChangedListener(object : TextChangedListener {
                override fun afterTextChanged(text: Editable) {
                    viewModel.passwordChanged(text.toString().trim())
                }
            })
            btFacebook.setOnClickListener { onFacebookClick(it) }
            btGoogle.setOnClickListener { onGoogleClick(it) }
            // btBack maps to viewModel.onBackPressed, while tvBack, set up in
            // updateBackVisibility, maps to closeScreen.
            btBack.setOnClickListener { onFirstButtonClick(it) }
            btSignUp.setOnClickListener { onSecondButtonClick(it) }
            btSignIn.setOnClickListener { onThirdButtonClick(it) }
        }
    }

    private fun render(state: ProfileSignInScreenState) {
        viewBinding.apply {
            // The sign-in button is enabled only through state.signInEnabled; the fragment does
            // not check the fields itself.
            btSignIn.isEnabled = state.signInEnabled
            setErrorVisible(state.signInError)
            setLoading(state.loading)
        }
    }

    private fun setLoading(loading: Boolean) {
        viewBinding.apply {
            // The progress bar and the scroll view are shown one at a time: loading true shows
            // only pbLoading, false only svSignIn.
            pbLoading.setVisible(loading)
            svSignIn.setVisible(loading.not())
        }
    }

    private fun setErrorVisible(visible: Boolean) {
        with(viewBinding) {
            // Chooses a background and error visibility together; for example, visible = true
            // gives both fields bg_input_error and shows tvSignInError.
            val (backgroundRes, errorVisible) = if (visible) {
                ResourcesR.drawable.bg_input_error to true
            } else {
                ResourcesR.drawable.bg_input to false
            }
            etEmail.setBackgroundResource(backgroundRes)
            etPassword.setBackgroundResource(backgroundRes)
            tvSignInError.setVisible(errorVisible)
        }
    }

    private fun sideEffect(sideEffect: AuthScreenSideEffect) {
        when (sideEffect) {
            // Only LoadingEffect is handled here, by hiding the keyboard once sign-in starts;
            // every other effect is ignored by this fragment.
            AuthScreenSideEffect.LoadingEffect -> viewBinding.root.hideKeyboard()
            else -> Unit
        }
    }

    private fun updateBackVisibility() {
        // requireArguments throws if there are no arguments; a missing key reads as false, so the
        // back views show by default.
        val isInnerMode = requireArguments().getBoolean("arg_inner_mode")
        with(viewBinding) {
            // In inner mode the back views are hidden.
            vBack.setVisible(isInnerMode.not())
            tvBack.setVisible(isInnerMode.not())
            tvBack.setOnClickListener(::onBackClick)
        }
    }

    private fun onBackClick(view: View) {
        viewModel.closeScreen()
    }

    private fun onFirstButtonClick(view: View) {
        viewModel.onBackPressed()
    }

    private fun onSecondButtonClick(view: View) {
        viewModel.goToSignUp()
    }

    private fun onThirdButtonClick(view: View) {
        viewModel.startAuthBuLoginPass()
    }

    private fun onFacebookClick(view: View) {
        lifecycleScope.launch {
            viewModel.facebookAuth(facebookAuthServices.get().startAuth(this@ProfileSignInFragment))
        }
    }

    private fun onGoogleClick(view: View) {
        googleAuthServices.get().launchSignInIntent(
            reference = WeakReference(requireActivity()),
            requestCode = GOOGLE_SIGN_IN,
        )
    }

    override fun onBackPressed(): Boolean {
        // Outside inner mode the view model closes the screen and true is returned; in inner mode
        // nothing is called and false is returned.
        val isInnerMode = requireArguments().getBoolean("arg_inner_mode")
        if (isInnerMode.not()) viewModel.closeScreen()
        return isInnerMode.not()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Facebook gets every result first, whatever the request code, so it can pick out its own
        // requests.
        facebookAuthServices.get().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only results with the Google request code reach the view model; RESULT_CANCELED sets
            // canceled, and the token is read from data inside the launched coroutine.
            GOOGLE_SIGN_IN -> {
                lifecycleScope.launch {
                    viewModel.googleAuth(
                        authToken = googleAuthServices.get().getAuthTokenFromResult(data),
                        canceled = resultCode == Activity.RESULT_CANCELED,
                    )
                }
            }
        }
    }

    companion object {

        // Request code of the Google sign-in result
        private const val GOOGLE_SIGN_IN = 123456776

        /**
         * All flags default to false; the argument keys must match the ones read in
         * updateBackVisibility, onBackPressed and ViewModelFactory.
         */
        fun create(
            isInnerMode: Boolean = false,
            requiredAuth: Boolean = false,
            isOnBoarding: Boolean = false,
        ) = ProfileSignInFragment().apply {
            arguments = bundleOf(
                "arg_inner_mode" to isInnerMode,
                "arg_required_auth" to requiredAuth,
                "arg_on_boarding_flow" to isOnBoarding,
            )
        }
    }

    /**
     * Holds Providers, so the interactors and navigators are resolved only when a view model is
     * created.
     */
    class ViewModelFactory @Inject constructor(
        private val authInteractor: Provider<AuthInteractor>,
        private val authValidatorInteractor: Provider<AuthValidatorInteractor>,
        private val stateReducer: Provider<SignInStateReducer>,
        private val appNavigator: Provider<AppNavigator>,
        private val analyticsInteractor: Provider<AnalyticsInteractor>,
        private val profileTabNavigation: Provider<InnerNavigator>,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return if (modelClass == ProfileSignInViewModel::class.java) {
                // With no arguments in the extras, all three flags fall back to false.
                val args = extras[DEFAULT_ARGS_KEY]
                val requiredAuth = args?.getBoolean("arg_required_auth") ?: false
                val isInnerMode = args?.getBoolean("arg_inner_mode") ?: false
                val isOnBoarding = args?.getBoolean("arg_on_boarding_flow") ?: false
                // Note the renaming: arg_required_auth becomes isFromInnerNavigation,
                // arg_inner_mode becomes isFromProfileTab, and arg_on_boarding_flow becomes
                // isSignUpFlow.
                ProfileSignInViewModel(
                    isFromInnerNavigation = requiredAuth,
                    isFromProfileTab = isInnerMode,
                    isSignUpFlow = isOnBoarding,
                    authInteractor = authInteractor.get(),
                    authValidatorInteractor = authValidatorInteractor.get(),
                    stateReducer = stateReducer.get(),
                    profileTabNavigation = profileTabNavigation.get(),
                    analyticsInteractor = analyticsInteractor.get(),
                    appNavigator = appNavigator.get(),
                ) as T
            } else {
                // Any class other than ProfileSignInViewModel is rejected.
                throw IllegalArgumentException("Failed requirement.")
            }
        }
    }
}
