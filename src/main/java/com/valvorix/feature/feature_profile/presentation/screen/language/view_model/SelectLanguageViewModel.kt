/*
 * Drives the language-selection screen with Orbit MVI. When the container is created, it reads the
 * saved settings and the provided languages, and SelectLanguageStateReducer turns them into render
 * items. Tapping a language only asks the UI to show a restart dialog. Confirming through
 * setLocale saves the language, rebuilds the list, logs analytics and requests an app restart with
 * the new locale.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_ui.presentation.ui_model.language.AppLanguageUIModel
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalytics
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.language.state.SelectLanguageScreenState
import com.valvorix.feature.feature_profile.presentation.screen.language.state.SelectLanguageStateReducer
import java.util.Locale
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

internal class SelectLanguageViewModel(
    private val appNavigator: AppNavigator,
    private val languagesProvider: LanguageProvider,
    private val settingsInteractor: SettingsInteractor,
    private val analyticsInteractor: ProfileAnalytics,
    private val stateReducer: SelectLanguageStateReducer,
) : ViewModel(),
    ContainerHost<SelectLanguageScreenState, SelectLanguageSideEffect> {

    /**
     * The state starts with an empty item list, and onCreate fills it once the container is
     * created.
     */
    override val container = container<SelectLanguageScreenState, SelectLanguageSideEffect>(
        SelectLanguageScreenState(),
        onCreate = { reloadData() }
    )

    private fun reloadData() = intent {
        val settings = settingsInteractor.getSettings()
        // The settings are fetched first so the reducer can flag the saved language among the
        // provider's list.
        reduce { stateReducer.reduce(state, settings, languagesProvider.getLanguages()) }
    }

    fun navigateBack() = intent {
        appNavigator.goBack()
    }

    fun changeLanguage(appLanguageModel: AppLanguageUIModel) = intent {
        // Nothing is saved here. The chosen value travels in the side effect and returns through
        // setLocale if the user confirms.
        postSideEffect(SelectLanguageSideEffect.ShowResetApplicationDialog(appLanguageModel.value))
    }

    fun restartDialogNegative() = intent {
        analyticsInteractor.restartAppDialogClickEvent()
    }

    fun onRestartDialogShown() = intent {
        analyticsInteractor.logRulesOpened()
    }

    fun setLocale(languageValue: LanguageValue) = intent {
        // Saving comes before the reload so that the reload reads the new language.
        settingsInteractor.setLanguage(languageValue)
        // The screen, kept through the restart, marks the stored language.
        reloadData()
        analyticsInteractor.restartAppDialogClickEvent(restart = true)
        // For example, code "en" with countryCode "US" gives the locale en_US.
        postSideEffect(SelectLanguageSideEffect.RestartAppAndSetNewLocale(locale = Locale(languageValue.code, languageValue.countryCode)))
    }
}
