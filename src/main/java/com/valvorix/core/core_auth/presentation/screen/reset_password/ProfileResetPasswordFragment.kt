/*
 * Shows the reset-password screen, where the user types an email, which is trimmed and passed to
 * the view model, and taps to request a reset. Dependencies are injected in onAttach, and the view
 * model is built lazily through the injected factory when onViewCreated first touches it. State
 * updates set whether the reset button is enabled and whether the email field shows its error
 * look. Side effects hide the keyboard during loading and, on success, show a snackbar that leads
 * to sign-in once dismissed. The back control is hidden in inner mode, which is set through
 * newInstance.
 */
package com.valvorix.core.core_auth.presentation.screen.reset_password

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_resources.R as ThemeR
import com.valvorix.common.common_strings.R as Strings
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboard
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.listeners.TextChangedListener
import com.valvorix.core.core_auth.R
import com.valvorix.core.core_auth.databinding.FragmentProfileResetPasswordBinding
import com.valvorix.core.core_auth.di.CoreAuthComponentHolder
import com.valvorix.core.core_auth.presentation.screen.AuthScreenSideEffect
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class ProfileResetPasswordFragment : Fragment(R.layout.fragment_profile_reset_password) {

    private val viewBinding: FragmentProfileResetPasswordBinding by viewBinding(
        FragmentProfileResetPasswordBinding::bind
    )

    /**
     * Dagger Lazy defers building the factory until the viewModels delegate first asks for it.
     */
    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>
    private val viewModel: ProfileResetPasswordViewModel by viewModels {
        factoryCreator.get()
    }

    override fun onAttach(context: Context) {
        // Injection must run before anything reads viewModel. The delegate reads factoryCreator,
        // which is lateinit and throws if it is still unset.
        CoreAuthComponentHolder.get().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResource(ThemeR.color.background)
        setupListeners()
        setupBackButton()

        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect
        )
    }

    private fun setupBackButton() {
        // requireArguments throws if the fragment has no bundle, and newInstance always supplies
        // one. A missing key reads as false, so the back control stays visible.
        val isInnerMode: Boolean = requireArguments().getBoolean("arg_inner_mode")
        viewBinding.vBack.setVisible(!isInnerMode)
        viewBinding.tvBack.setVisible(!isInnerMode)
        viewBinding.tvBack.setOnClickListener { requireActivity().onBackPressed() }
    }

    private fun setupListeners() {
        viewBinding.etEmail.addTextChangedListener(object : TextChangedListener {
            override fun afterTextChanged(text: Editable) {
                // Trimming means leading or trailing spaces never reach the view model.
                viewModel.emailChanged(text.toString().trim())
            }
        })
        // This button only navigates to sign-in. The reset request is wired to btResetPassword
        // instead.
        viewBinding.btSubmit.setOnClickListener {
            viewModel.goToSignIn()
        }
        viewBinding.btResetPassword.setOnClickListener {
            viewModel.resetPassword()
        }
    }

    private fun render(state: ProfileResetPasswordScreenState) = with(viewBinding) {
        btResetPassword.isEnabled = state.resetPasswordEnabled
        applyErrorState(state.resetPasswordError)
    }

    private fun applyErrorState(error: Boolean) = with(viewBinding) {
        // Pairs the drawable with whether the error text should show. For example, an error of
        // true gives the error background and a visible message, while false restores the normal
        // background and hides the message.
        val errorBackDrawable = if (error) {
            AppCompatResources.getDrawable(
                requireContext(),
                ThemeR.drawable.bg_edit_text_error
            ) to true
        } else {
            AppCompatResources.getDrawable(
                requireContext(),
                ThemeR.drawable.bg_edit_text
            ) to false
        }
        etEmail.background = errorBackDrawable.first
        tvChangePasswordError.setVisible(errorBackDrawable.second)
    }

    private fun sideEffect(sideEffect: AuthScreenSideEffect) {
        // Only loading and success effects cause a reaction here. Every other effect falls through
        // to Unit.
        when (sideEffect) {
            is AuthScreenSideEffect.LoadingEffect -> viewBinding.root.hideKeyboard()
            is AuthScreenSideEffect.SuccessEffect -> showResetSentSnackbar()
            else -> Unit
        }
    }

    private fun showResetSentSnackbar() {
        Snackbar.make(
            viewBinding.root,
            Strings.string.reset_password_snackbar,
            Snackbar.LENGTH_SHORT
        )
            .addCallback(object : Snackbar.Callback() {
                // Once the message is gone, the user is sent on to sign-in
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    // This runs for every dismiss event, including a swipe or a newer snackbar
                    // replacing this one, not only the timeout.
                    viewModel.goToSignIn()
                }
            })
            .show()
    }

    companion object {
        /**
         * This is the only place in the shown code that sets arg_inner_mode. A fragment built any
         * other way leaves setupBackButton's requireArguments to throw.
         */
        fun newInstance(isInnerMode: Boolean) = ProfileResetPasswordFragment()
            .apply {
                arguments = bundleOf(
                    "arg_inner_mode" to isInnerMode
                )
            }
    }
}
