/*
 * Sign-up screen that forwards email and password input and Google or Facebook sign-in to
 * ProfileSignUpViewModel, then draws the state and one-off effects the model sends back. In
 * onAttach the fragment finds its dependencies in the application's provider map and injects
 * itself, so the Lazy fields are set before anything reads them. The view model is built lazily
 * through the injected Factory, which reads the same argument keys that newInstance writes. Google
 * sign-in results come back through onActivityResult and are matched by request code, while every
 * activity result goes to the Facebook service.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_up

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
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_resources.R as CommonResourcesR
import com.valvorix.common.common_strings.R as CommonStringsR
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboard
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.listeners.TextChangedListener
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.core.core_auth.R
import com.valvorix.core.core_auth.data.facebook.FacebookAuthService
import com.valvorix.core.core_auth.databinding.FragmentProfileSignUpBinding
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
import dagger.Lazy
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

@Suppress("TooManyFunctions")
class ProfileSignUpFragment : Fragment(R.layout.fragment_profile_sign_up), BackPressListener {

    private val viewBinding: FragmentProfileSignUpBinding by viewBinding(FragmentProfileSignUpBinding::bind)

    /**
     * Held as a Lazy, so the factory is only obtained when the view model is first accessed, which
     * happens after onAttach has injected it.
     */
    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var googleAuthServices: Lazy<GoogleAuthHandler>

    @Inject
    lateinit var facebookAuthServices: Lazy<FacebookAuthService>

    /**
     * The factory lambda runs on first access; touching viewModel before onAttach would hit an
     * uninitialized lateinit field.
     */
    private val viewModel: ProfileSignUpViewModel by viewModels { factoryCreator.get() }

    /**
     * Stops the first display from being counted twice: onViewCreated reports it and sets this
     * flag, and the following onResume only clears the flag. Returning from the background later
     * reports from onResume alone.
     */
    private var screenShownInViewCreated = false

    override fun onAttach(context: Context) {
        // With no attached activity there is nowhere to look up dependencies, so attaching fails
        // at once.
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${CoreAuthExternalDependencies::class.java} $this"
        )
        // Dependencies are looked up in the application's provider map by their interface class
        val provider = (activity.applicationContext as? DependenciesProvider)
            ?.dependencies
            ?.get(CoreAuthExternalDependencies::class.java) as? Provider<*>
        // A missing provider or map gives null here and ends in IllegalStateException; a provided
        // object of another type fails the cast instead.
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${CoreAuthExternalDependencies::class.java} $activity"
            )
        val component = CoreAuthComponentHolder.getOrCreate(dependencies as CoreAuthExternalDependencies)
        // Injection happens before super.onAttach, so the fields are ready for every later
        // lifecycle call.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        // Calling get() here creates a service even if it was never used, so both are always
        // released.
        facebookAuthServices.get().destroy()
        googleAuthServices.get().destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every later resume; the display right after onViewCreated is tracked there.
        if (screenShownInViewCreated) {
            screenShownInViewCreated = false
        } else {
            viewModel.signScreenShown()
        }
    }

    /**
     * Listeners and back controls are set up before the model is observed, and observation is
     * bound to the view lifecycle so render stops when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResource(CommonResourcesR.color.background)
        initListeners()
        setupBackButton()
        viewModel.signScreenShown()
        screenShownInViewCreated = true
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
    }

    private fun initListeners() {
        viewBinding.run {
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
            etPasswordRepeat.addTextChangedListener(object : TextChangedListener {
                override fun afterTextChanged(text: Editable) {
                    viewModel.passwordRepeatChanged(text.toString().trim())
                }
            })
            btFacebook.setOnClickListener {
                // Runs in the fragment's lifecycleScope, so the coroutine is cancelled on destroy;
                // whatever startAuth returns goes to the model.
                lifecycleScope.launchWhenCreated {
                    viewModel.facebookAuth(facebookAuthServices.get().startAuth(this@ProfileSignUpFragment))
                }
            }
            btGoogle.setOnClickListener {
                // Only a weak reference to the activity is handed over, and this request code must
                // match the one checked in onActivityResult.
                googleAuthServices.get().launchSignInIntent(
                    reference = WeakReference(requireActivity()),
                    requestCode = 123456776
                )
            }
            btNext.setOnClickListener {
                viewModel.onContinueClick()
            }
            btSignUp.setOnClickListener {
                viewModel.startAuthByLoginPass()
            }
            btTerms.setOnClickListener {
                viewModel.onSignInClick()
            }
        }
    }

    private fun setupBackButton() {
        // Throws if the fragment has no arguments, and newInstance always sets them. In inner mode
        // the back controls are hidden, and onBackPressed follows the same flag.
        val isInnerMode = requireArguments().getBoolean("arg_inner_mode")
        viewBinding.run {
            vBack.setVisible(!isInnerMode)
            tvBack.setVisible(!isInnerMode)
            tvBack.setOnClickListener {
                viewModel.onDismiss()
            }
        }
    }

    private fun render(state: ProfileSignUpScreenState) {
        // The sign-up button's enabled state comes directly from the state's signUpEnabled flag.
        viewBinding.btSignUp.isEnabled = state.signUpEnabled
        setLoading(state.loading)
    }

    /**
     * The progress bar and the form are never shown together: loading true shows pbLoading and
     * hides svSignUp.
     */
    private fun setLoading(isLoading: Boolean) {
        viewBinding.run {
            pbLoading.setVisible(isLoading)
            svSignUp.setVisible(!isLoading)
        }
    }

    private fun showSnackbar(message: String) {
        Snackbar.make(viewBinding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    private fun sideEffect(sideEffect: AuthScreenSideEffect) {
        when (sideEffect) {
            // Hides the keyboard when loading starts so it does not cover the progress indicator.
            AuthScreenSideEffect.LoadingEffect -> {
                viewBinding.root.hideKeyboard()
            }
            AuthScreenSideEffect.ErrorEffect -> {
                showSnackbar(getString(CommonStringsR.string.error_unknown))
            }
            // Other side effects fall into the else branch and are ignored on this screen.
            AuthScreenSideEffect.EmailExistsEffect -> {
                showSnackbar(getString(CommonStringsR.string.error_email_exists))
            }
            else -> Unit
        }
    }

    override fun onBackPressed(): Boolean {
        // Outside inner mode this returns true and dismisses through the model; in inner mode it
        // returns false and leaves the back press to the host.
        return (!requireArguments().getBoolean("arg_inner_mode"))
            .also {
                if (it) viewModel.onDismiss()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is passed to the Facebook service whatever its request code, so it can
        // choose what it handles.
        facebookAuthServices.get().onActivityResult(
            requestCode = requestCode,
            resultCode = resultCode,
            data = data
        )
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Google sign-in request code triggers Google handling; a cancelled result is
        // still passed on, flagged as canceled.
        if (requestCode == 123456776) {
            // A cancelled result still calls googleAuth with canceled set to true, letting the
            // model tell a dismissed dialog apart from a failure.
            lifecycleScope.launchWhenCreated {
                viewModel.googleAuth(
                    authToken = googleAuthServices.get().getAuthTokenFromResult(data),
                    canceled = resultCode == Activity.RESULT_CANCELED
                )
            }
        }
    }

    /**
     * Builds ProfileSignUpViewModel from providers; each provider is resolved on every create
     * call, not when the factory is constructed.
     */
    class Factory(
        private val authInteractor: Provider<AuthInteractor>,
        private val authValidatorInteractor: Provider<AuthValidatorInteractor>,
        private val stateReducer: Provider<SignUpStateReducer>,
        private val appNavigator: Provider<AppNavigator>,
        private val profileTabNavigation: Provider<InnerNavigator>,
        private val analyticsInteractor: Provider<AnalyticsInteractor>
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // Any other view model class throws IllegalArgumentException.
            require(modelClass == ProfileSignUpViewModel::class.java)
            // The flags come from the default-args bundle; if the bundle or a key is missing, the
            // flag is false.
            val requiredAuth = extras[DEFAULT_ARGS_KEY]?.getBoolean("arg_required_auth") ?: false
            val isInnerMode = extras[DEFAULT_ARGS_KEY]?.getBoolean("arg_inner_mode") ?: false
            val onboardingFlow = extras[DEFAULT_ARGS_KEY]?.getBoolean("arg_onboarding_flow") ?: false
            val innerNavigator = profileTabNavigation.get()
            val auth = authInteractor.get()
            val authValidator = authValidatorInteractor.get()
            val reducer = stateReducer.get()
            val navigator = appNavigator.get()
            val analytics = analyticsInteractor.get()
            return ProfileSignUpViewModel(
                requiredAuth,
                isInnerMode,
                onboardingFlow,
                auth,
                authValidator,
                reducer,
                innerNavigator,
                analytics,
                navigator
            ) as T
        }
    }

    companion object {

        /**
         * Every flag defaults to false, and these keys must match the ones the Factory and
         * setupBackButton read.
         */
        fun newInstance(
            isInnerMode: Boolean = false,
            requiredAuth: Boolean = false,
            onboardingFlow: Boolean = false
        ) = ProfileSignUpFragment().apply {
            arguments = bundleOf(
                "arg_inner_mode" to isInnerMode,
                "arg_required_auth" to requiredAuth,
                "arg_onboarding_flow" to onboardingFlow
            )
        }
    }
}
