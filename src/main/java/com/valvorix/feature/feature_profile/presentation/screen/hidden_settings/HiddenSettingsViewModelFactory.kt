/*
 * Builds HiddenSettingsViewModel for the fragment's viewModels delegate from dependencies that
 * Dagger injects as Providers. get() is called on each Provider only inside create, so the
 * interactors and navigator are resolved when the view model is built, not when the factory is
 * injected. The factory serves a single view model class and rejects any other.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CheckEnabledCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CopyCurrentPushTokenInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetCurrentCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetIsAdEnabledInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveAdEnableStateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SetEnabledStageEndpointInteractor
import javax.inject.Inject
import javax.inject.Provider

/**
 * Some constructor names differ from the view model's parameters, and create does the mapping. For
 * example, checkEnabledStageEndpointInteractor feeds checkEnabledCustomEnvInteractor, and
 * setEnabledStageEndpointInteractor feeds setCustomEnvInteractor.
 */
class HiddenSettingsViewModelFactory @Inject constructor(
    private val navigator: Provider<AppNavigator>,
    private val copyCurrentPushTokenInteractor: Provider<CopyCurrentPushTokenInteractor>,
    private val checkEnabledStageEndpointInteractor: Provider<CheckEnabledCustomEnvInteractor>,
    private val getCurrentCustomEnvInteractor: Provider<GetCurrentCustomEnvInteractor>,
    private val setProdEnvInteractor: Provider<HiddenSettingsInteractor>,
    private val setEnabledStageEndpointInteractor: Provider<SetEnabledStageEndpointInteractor>,
    private val getIsAdEnabledInteractor: Provider<GetIsAdEnabledInteractor>,
    private val saveAdEnableStateInteractor: Provider<SaveAdEnableStateInteractor>,
    private val setNetworkMonitorEnabledInteractor: Provider<SetNetworkMonitorEnabledInteractor>,
    private val checkNetworkMonitorEnabledInteractor: Provider<CheckNetworkMonitorEnabledInteractor>,
) : ViewModelProvider.Factory {

    /**
     * The CreationExtras are not used, because every argument comes from the injected Providers.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // require throws IllegalArgumentException for any class other than
        // HiddenSettingsViewModel.
        require(modelClass == HiddenSettingsViewModel::class.java)
        // The unchecked cast to T holds because the require above fixes T to
        // HiddenSettingsViewModel.
        return HiddenSettingsViewModel(
            navigator = navigator.get(),
            setProdEnvInteractor = setProdEnvInteractor.get(),
            copyCurrentPushTokenInteractor = copyCurrentPushTokenInteractor.get(),
            checkEnabledCustomEnvInteractor = checkEnabledStageEndpointInteractor.get(),
            getCurrentCustomEnvInteractor = getCurrentCustomEnvInteractor.get(),
            setCustomEnvInteractor = setEnabledStageEndpointInteractor.get(),
            getIsAdEnabledInteractor = getIsAdEnabledInteractor.get(),
            saveAdEnableStateInteractor = saveAdEnableStateInteractor.get(),
            checkNetworkMonitorEnabledInteractor = checkNetworkMonitorEnabledInteractor.get(),
            setNetworkMonitorEnabledInteractor = setNetworkMonitorEnabledInteractor.get(),
        ) as T
    }
}
