/*
 * Hosts the email verification Compose screen and wires its callbacks to a view model built from
 * an injected factory. onAttach resolves the module dependencies from the application context and
 * injects the factory, which must happen before the lazily created view model is first touched.
 * onViewCreated calls the view model's onStart and onDestroyView cancels its job, so each view
 * lifetime gets one of each. Back presses are passed to the view model only outside inner mode.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_ui.presentation.compose.extensions.toComposeView
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.core.core_auth.di.CoreAuthComponentHolder
import com.valvorix.core.core_auth.di.CoreAuthExternalDependencies
import com.valvorix.core.core_auth.presentation.screen.email_verification.compose.ProfileEmailVerificationScreen
import com.valvorix.core.core_auth.presentation.screen.email_verification.view_model.ProfileEmailVerificationViewModel
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState

//NO_COV_START
class ProfileEmailVerificationFragment : Fragment(), BackPressListener {

    /**
     * The delegate is lazy, so the factory is read on first access, after onAttach has injected
     * it; earlier access would throw on the uninitialized lateinit.
     */
    private val viewModel: ProfileEmailVerificationViewModel by viewModels { factoryCreator.get() }

    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    /**
     * Returns true (consumed) only outside inner mode; for example, inner mode true skips
     * onBackClick and returns false.
     */
    override fun onBackPressed(): Boolean {
        // A missing key reads as false, so the fragment is then treated as not in inner mode.
        val isNotInnerMode = !requireArguments().getBoolean(ARG_INNER_MODE)
        if (isNotInnerMode) viewModel.onBackClick()
        return isNotInnerMode
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        this.toComposeView {
            // Recomposes the screen whenever the view model publishes a new state.
            val state by viewModel.collectAsState()
            ProfileEmailVerificationScreen(
                state = state,
                onEmailVerificationSend = viewModel::onEmailVerificationSend,
                onLoginClick = viewModel::onLoginClick,
                onBackClick = viewModel::onBackClick,
                userEmail = arguments?.getString(ARG_USER_EMAIL).orEmpty(),
                isInnerMode = arguments?.getBoolean(ARG_INNER_MODE) ?: DEFAULT_FLAGS
            )
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection needs an attached activity to reach the application context.
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for " +
                    "${CoreAuthExternalDependencies::class.java} $this"
            )
        // The application context exposes the providers of all module dependencies
        val provider = (activity.applicationContext as? DependenciesProvider)
            ?.dependencies
            ?.get(CoreAuthExternalDependencies::class.java) as? Provider<*>
        // A missing provider or a null result from it both end in the IllegalStateException below.
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for " +
                    "${CoreAuthExternalDependencies::class.java} $activity"
            )
        CoreAuthComponentHolder.getOrCreate(dependencies as CoreAuthExternalDependencies).inject(this)
    }

    /**
     * Paired with onStart in onViewCreated, so a recreated view restarts what this cancels.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.cancelAuthorizedStatusJob()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onStart()
    }

    companion object {
        private const val ARG_INNER_MODE = "arg_inner_mode"
        private const val ARG_USER_EMAIL = "arg_user_email"
        private const val ARG_REQUIRED_AUTH = "arg_required_auth"
        private const val DEFAULT_FLAGS = false

        fun newInstance(
            innerMode: Boolean,
            email: String,
            requiredAuth: Boolean
        ): ProfileEmailVerificationFragment {
            // Arguments go in the bundle so they survive fragment recreation.
            return ProfileEmailVerificationFragment().apply {
                arguments = bundleOf(
                    ARG_INNER_MODE to innerMode,
                    ARG_USER_EMAIL to email,
                    ARG_REQUIRED_AUTH to requiredAuth
                )
            }
        }
    }
}
//NO_COV_END
