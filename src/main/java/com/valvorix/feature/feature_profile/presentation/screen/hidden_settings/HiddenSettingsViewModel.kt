/*
 * Backs a hidden settings screen through an Orbit MVI container whose state holds the custom base
 * URL, its enabled flag, and the ad and network monitor switches. Creating the container reads the
 * stored values into state once. Each user action then runs one interactor inside an intent. On
 * success, the save actions reduce state, post HideKeyboard, wait 2000 ms and post EnvSaved, so
 * the UI sees the saved message after a delay.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CheckEnabledCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CopyCurrentPushTokenInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetCurrentCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetIsAdEnabledInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveAdEnableStateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SetEnabledStageEndpointInteractor
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

internal class HiddenSettingsViewModel(
    private val navigator: AppNavigator,
    private val setProdEnvInteractor: HiddenSettingsInteractor,
    private val copyCurrentPushTokenInteractor: CopyCurrentPushTokenInteractor,
    private val checkEnabledCustomEnvInteractor: CheckEnabledCustomEnvInteractor,
    private val getCurrentCustomEnvInteractor: GetCurrentCustomEnvInteractor,
    private val setCustomEnvInteractor: SetEnabledStageEndpointInteractor,
    private val getIsAdEnabledInteractor: GetIsAdEnabledInteractor,
    private val saveAdEnableStateInteractor: SaveAdEnableStateInteractor,
    private val setNetworkMonitorEnabledInteractor: SetNetworkMonitorEnabledInteractor,
    private val checkNetworkMonitorEnabledInteractor: CheckNetworkMonitorEnabledInteractor,
) : ViewModel(),
    ContainerHost<HiddenSettingsState, HiddenSettingsSideEffect> {
    /**
     * Starts from a default HiddenSettingsState; the lambda runs loadState as the container's
     * create step, so stored values replace the defaults.
     */
    override val container: Container<HiddenSettingsState, HiddenSettingsSideEffect> =
        container(HiddenSettingsState()) {
            loadState()
        }

    private fun loadState() {
        // The four reads run one after another in a single intent. Each reduce copies the current
        // state and sets only its own field, so a read that does not succeed leaves that field at
        // its default without touching the others.
        intent {
            checkEnabledCustomEnvInteractor().onSuccessSuspend { enabled ->
                reduce { state.copy(customUrlEnabled = enabled) }
            }
            // A null stored URL becomes an empty string, so customBaseUrl in state is never null.
            getCurrentCustomEnvInteractor().onSuccessSuspend { url ->
                reduce { state.copy(customBaseUrl = url.orEmpty()) }
            }
            getIsAdEnabledInteractor().onSuccessSuspend { enabled ->
                reduce { state.copy(isAdEnabled = enabled) }
            }
            checkNetworkMonitorEnabledInteractor().onSuccessSuspend { enabled ->
                reduce { state.copy(isNetworkMonitorEnabled = enabled) }
            }
        }
    }

    /**
     * This is the only action that posts an effect on failure: ShowError, next to TokenCopied on
     * success.
     */
    fun copyPushToken() {
        intent {
            copyCurrentPushTokenInteractor()
                .onSuccessSuspend { postSideEffect(HiddenSettingsSideEffect.TokenCopied) }
                .onErrorSuspend { postSideEffect(HiddenSettingsSideEffect.ShowError) }
        }
    }

    fun goBack() {
        intent {
            navigator.goBack()
        }
    }

    /**
     * Success turns customUrlEnabled off but keeps customBaseUrl, so the screen still holds the
     * last custom URL after the reset.
     */
    fun resetEnvToDefault() {
        intent {
            // HideKeyboard, the 2000 ms wait and EnvSaved happen only after this call succeeds.
            setProdEnvInteractor().onSuccessSuspend {
                reduce { state.copy(customUrlEnabled = false) }
                postSideEffect(HiddenSettingsSideEffect.HideKeyboard)
                // The delay suspends only this intent's coroutine; EnvSaved reaches the UI 2000 ms
                // after HideKeyboard.
                delay(2000)
                postSideEffect(HiddenSettingsSideEffect.EnvSaved)
            }
        }
    }

    fun setAdEnabled(enabled: Boolean) {
        intent {
            // Skips the save and the effects when the requested value equals the one held
            // in state.
            if (state.isAdEnabled == enabled) return@intent
            // State is updated only after the interactor returns success, so state follows what
            // was saved rather than what was requested.
            saveAdEnableStateInteractor(isAdEnabled = enabled).onSuccessSuspend {
                reduce { state.copy(isAdEnabled = enabled) }
                // The saved message follows a successful save after a fixed 2000 ms; a failed save
                // posts nothing.
                postSideEffect(HiddenSettingsSideEffect.HideKeyboard)
                delay(2000)
                postSideEffect(HiddenSettingsSideEffect.EnvSaved)
            }
        }
    }

    /**
     * Unlike the switch setters, there is no equality guard here. Saving the same URL again
     * repeats the interactor call and both effects. The URL is stored in state exactly as passed,
     * with no trimming.
     */
    fun setCustomEnv(url: String) {
        intent {
            setCustomEnvInteractor(url).onSuccessSuspend {
                reduce { state.copy(customUrlEnabled = true, customBaseUrl = url) }
                postSideEffect(HiddenSettingsSideEffect.HideKeyboard)
                delay(2000)
                postSideEffect(HiddenSettingsSideEffect.EnvSaved)
            }
        }
    }

    fun setNetworkMonitorChecked(checked: Boolean) {
        intent {
            // Same guard as for ads: no save or effects when the switch already matches
            // state.
            if (state.isNetworkMonitorEnabled == checked) return@intent
            // The checked value is passed positionally, while the ad setter names its argument.
            // Both reduce the matching state field only on success.
            setNetworkMonitorEnabledInteractor(checked).onSuccessSuspend {
                reduce { state.copy(isNetworkMonitorEnabled = checked) }
                postSideEffect(HiddenSettingsSideEffect.HideKeyboard)
                delay(2000)
                postSideEffect(HiddenSettingsSideEffect.EnvSaved)
            }
        }
    }

    companion object
}
