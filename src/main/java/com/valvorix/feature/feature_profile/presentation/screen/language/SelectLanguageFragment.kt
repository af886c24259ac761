/*
 * Shows a list of languages and changes the app language through its view model. In onAttach, the
 * fragment builds the profile component from the application's dependency map and injects itself.
 * The view model must not be touched before then, because its factory is a lateinit field. Taps on
 * the list go to changeLanguage. States replace the adapter's items. Side effects either ask the
 * user to confirm a restart or apply the new locale. The component holder is set up in onAttach
 * and cleared in onDestroy.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_delegates.presentation.adapter.LanguageAdapter
import com.valvorix.common.common_resources.R.color
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.domain.createDefaultDialog
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.common.common_utils.language.LanguageSwitcher
import com.valvorix.feature.feature_profile.R.layout
import com.valvorix.feature.feature_profile.databinding.FragmentSelectLanguageBinding
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.language.state.SelectLanguageScreenState
import com.valvorix.feature.feature_profile.presentation.screen.language.view_model.SelectLanguageViewModel
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class SelectLanguageFragment : Fragment(layout.fragment_select_language), BackPressListener {

    private val binding by viewBinding(FragmentSelectLanguageBinding::bind)
    /**
     * Lazy, so the factory is only resolved when the viewModels delegate first builds the view
     * model, after injection has filled this field.
     */
    @Inject lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var languageSwitcher: LanguageSwitcher

    private val viewModel by viewModels<SelectLanguageViewModel> { viewModelFactory.get() }
    /**
     * Always returns true, which marks the back press as handled here; the actual navigation is
     * left to the view model.
     */
    override fun onBackPressed(): Boolean {
        viewModel.navigateBack()
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without a host activity there is no application context to look the dependencies up in,
        // so attaching fails at once.
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this"
        )
        // Dependencies come from the application's provider map, keyed by the dependencies interface
        val dependencies = ((activity.applicationContext as? DependenciesProvider)
            ?.dependencies
            ?.get(ProfileDependencies::class.java) as? Provider<*>)
            ?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileDependencies::class.java} $activity"
            )
        // init must run before getComponent, because the component is built from these
        // dependencies and then injects the lateinit fields above.
        ProfileComponentHolder.init(dependencies as ProfileDependencies)
        ProfileComponentHolder.getComponent().injectSelectLanguage(this)
    }

    override fun onDestroy() {
        // Clears the shared component when this fragment is destroyed, so the next attach builds
        // it again from fresh dependencies.
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setBackgroundColorRes(color.screen_background)

        with(binding) {
            backButton.setOnClickListener { viewModel.navigateBack() }
            // The adapter gets a reference to changeLanguage, so each tapped item goes straight to
            // the view model.
            recyclerView.adapter = LanguageAdapter(viewModel::changeLanguage)
        }
        // Bound to the view lifecycle, so states and side effects stop arriving once the view is
        // destroyed and binding can no longer be used.
        viewModel.observe(
            viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::sideEffects,
        )
    }

    private fun renderState(state: SelectLanguageScreenState) {
        val languages = state.renderItems
        (binding.recyclerView.adapter as? LanguageAdapter)
            ?.items = languages
    }

    private fun applyLanguage(sideEffect: SelectLanguageSideEffect.RestartAppAndSetNewLocale) {
        val applicationContext = requireActivity()
        // Switches the locale, then stores it under the "app_language" preference and restarts
        // the screens in the new language, as the main activity does for the start's language
        // dialog.
        languageSwitcher.switchLanguage(sideEffect.locale)
        // apply writes the preference in the background, so the write does not block the recreate
        // call that follows.
        applicationContext.getSharedPreferences(PREFERENCES_NAME, android.content.Context.MODE_PRIVATE)
            .edit()
            .putString("app_language", sideEffect.locale.toLanguageTag())
            .apply()
        applicationContext.recreate()
    }

    private fun showRestartDialog(sideEffect: SelectLanguageSideEffect.ShowResetApplicationDialog) {
        // Confirming passes the pending language to setLocale; declining calls
        // restartDialogNegative instead.
        requireContext().createDefaultDialog(
            title = getString(string.restart_dialog_title),
            text = getString(string.restart_dialog_message),
            positiveAnswerListener = { viewModel.setLocale(sideEffect.languageValue) },
            negativeAnswerListener = { viewModel.restartDialogNegative() },
        ).show()
        // Reported as soon as the dialog is shown, not when the user answers it.
        viewModel.onRestartDialogShown()
    }

    private fun sideEffects(sideEffect: SelectLanguageSideEffect) {
        // Has one branch for each of the two side effect types, so every type gets handled.
        when (sideEffect) {
            is SelectLanguageSideEffect.ShowResetApplicationDialog -> showRestartDialog(sideEffect)
            is SelectLanguageSideEffect.RestartAppAndSetNewLocale -> applyLanguage(sideEffect)
        }
    }

    companion object Factory {
        /**
         * Name of the private preference file that holds the "app_language" key.
         */
        private const val PREFERENCES_NAME = "app_preferences"

        fun newInstance() = SelectLanguageFragment()
    }
}
