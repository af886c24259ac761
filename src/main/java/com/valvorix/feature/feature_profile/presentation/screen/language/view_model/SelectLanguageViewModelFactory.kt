/*
 * Creates SelectLanguageViewModel for ViewModelProvider, pulling each dependency from its
 * javax.inject Provider only when create is called. Only that one view model class is accepted.
 * Each create call builds a new instance with whatever the providers return at that moment.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalytics
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.presentation.screen.language.state.SelectLanguageStateReducer
import javax.inject.Provider

internal class SelectLanguageViewModelFactory(
    private val appNavigator: Provider<AppNavigator>,
    private val languagesProvider: Provider<LanguageProvider>,
    private val settingsInteractor: Provider<SettingsInteractor>,
    private val analyticsInteractor: Provider<ProfileAnalytics>,
    private val stateReducer: Provider<SelectLanguageStateReducer>,
) : ViewModelProvider.Factory {
    /**
     * The cast to T holds because the require below admits only SelectLanguageViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other class fails here with IllegalArgumentException before anything is built.
        require(modelClass == SelectLanguageViewModel::class.java)
        return SelectLanguageViewModel(
            appNavigator = appNavigator.get(),
            languagesProvider = languagesProvider.get(),
            settingsInteractor = settingsInteractor.get(),
            analyticsInteractor = analyticsInteractor.get(),
            stateReducer = stateReducer.get(),
        ) as T
    }
}
