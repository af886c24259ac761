/*
 * Shows a hidden settings screen where the user can switch the base URL between a default and a
 * custom value, copy a push token, and toggle ads and network monitoring. onAttach takes
 * ProfileDependencies from the application's DependenciesProvider, initialises
 * ProfileComponentHolder and injects the fragment. That must happen before viewModel is first
 * read, and onDestroy resets the holder. Clicks and switch changes wired in setListeners call the
 * view model. Its state is drawn by renderState, and its one-off side effects become toasts or
 * keyboard hiding in onSideEffect, both collected through viewLifecycleOwner.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_strings.R.string as CommonString
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboard
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.FragmentHiddenSettingsBinding
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class HiddenSettingsFragment : Fragment(R.layout.fragment_hidden_settings), BackPressListener {

    /**
     * Filled by injectHiddenSettings in onAttach; dagger.Lazy defers building the factory until
     * the view model is first requested.
     */
    @Inject
    lateinit var factoryCreator: dagger.Lazy<ViewModelProvider.Factory>

    /**
     * Created on first access, and factoryProducer reads the lateinit field, so touching viewModel
     * before onAttach injects would throw.
     */
    private val viewModel by viewModels<HiddenSettingsViewModel>(
        factoryProducer = { factoryCreator.get() },
    )

    private val viewBinding by viewBinding(FragmentHiddenSettingsBinding::bind)

    /**
     * The last URL written into baseUrlInput, so renderState does not overwrite text the user is
     * editing when only other state fields change.
     */
    private var renderedBaseUrl: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolve the feature dependencies registered by the application and inject this fragment
        val currentActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this",
            )
        // The safe casts give null when the application is not a DependenciesProvider or has no
        // ProfileDependencies entry, and the elvis below then throws IllegalStateException.
        val dependenciesProvider = currentActivity.applicationContext as? DependenciesProvider
        val provider = dependenciesProvider?.dependencies?.get(ProfileDependencies::class.java) as? Provider<*>
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileDependencies::class.java} $currentActivity",
            )
        ProfileComponentHolder.init(dependencies as ProfileDependencies)
        ProfileComponentHolder.getComponent().injectHiddenSettings(this)
    }

    override fun onDestroy() {
        // The shared component holder is cleared when this fragment is destroyed, so the next
        // onAttach initialises it again.
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Cleared for every new view so the first render writes the URL into the fresh input, even
        // when it equals the value shown by the previous view.
        renderedBaseUrl = null
        // State and side effects are bound to the view's lifecycle, so they stop being delivered
        // when the view is destroyed.
        viewModel.observe(lifecycleOwner = viewLifecycleOwner, state = ::renderState, sideEffect = ::onSideEffect)
    }

    /**
     * Returning true marks the back press as consumed, and leaving the screen is up to
     * viewModel.goBack.
     */
    override fun onBackPressed(): Boolean {
        viewModel.goBack()
        return true
    }

    private fun setListeners() {
        viewBinding.backButton.setOnClickListener {
            viewModel.goBack()
        }

        // Turning the switch off hides the fields and resets the environment, while turning it on
        // only reveals them; a custom URL is saved only through applyBaseUrl.
        viewBinding.customUrlSwitch.setOnCheckedChangeListener { _, isCustom ->
            with(viewBinding) {
                baseUrlInput.isVisible = isCustom
                applyBaseUrl.isVisible = isCustom
            }

            if (!isCustom) {
                viewModel.resetEnvToDefault()
            }
        }

        viewBinding.applyBaseUrl.onSingleClick {
            // Only surrounding whitespace is trimmed, so an empty or malformed URL still reaches
            // setCustomEnv.
            viewModel.setCustomEnv(url = viewBinding.baseUrlInput.text.toString().trim())
        }

        viewBinding.copyTokenButton.setOnClickListener {
            viewModel.copyPushToken()
        }

        viewBinding.adSwitch.setOnCheckedChangeListener { _, isAdOn ->
            viewModel.setAdEnabled(isAdOn)
        }

        // Passes the switch's checked state straight to the view model.
        viewBinding.networkMonitorSwitch.setOnCheckedChangeListener { _, isAdOn ->
            viewModel.setNetworkMonitorChecked(isAdOn)
        }
    }

    private fun renderState(state: HiddenSettingsState) {
        with(viewBinding) {
            // A changed isChecked fires the listeners above, so rendering customUrlEnabled = false
            // over a checked switch also calls resetEnvToDefault, and the ad and monitor switches
            // echo the state back to their setters.
            customUrlSwitch.isChecked = state.customUrlEnabled
            // The field text is replaced only when the stored URL changes.
            if (renderedBaseUrl != state.customBaseUrl) {
                renderedBaseUrl = state.customBaseUrl
                baseUrlInput.setText(state.customBaseUrl)
            }
            adSwitch.isChecked = state.isAdEnabled
            networkMonitorSwitch.isChecked = state.isNetworkMonitorEnabled
        }
    }

    private fun onSideEffect(sideEffect: HiddenSettingsSideEffect) {
        when (sideEffect) {
            HiddenSettingsSideEffect.EnvSaved ->
                showToast(CommonString.hidden_settings_env_saved_message)

            HiddenSettingsSideEffect.TokenCopied ->
                showToast(CommonString.hidden_settings_copy_token_message)

            HiddenSettingsSideEffect.HideKeyboard -> requireActivity().hideKeyboard()

            HiddenSettingsSideEffect.ShowError ->
                showToast(CommonString.hidden_settings_error_message)
            else -> Unit
        }
    }

    private fun showToast(
        @StringRes messageRes: Int,
    ) {
        Toast.makeText(requireContext(), messageRes, Toast.LENGTH_SHORT).show()
    }

    companion object {

        fun newInstance() = HiddenSettingsFragment()
    }
}
