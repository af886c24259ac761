/*
 * Builds the page settings component over in-memory main settings and a remote config whose
 * onboarding counter is 3, then checks that the onboarding and network monitor flags are written
 * and read apart. StoredSettings answers only the three values these interactors touch; user
 * settings and every other main settings member fail the test if called.
 */
package com.valvorix.common.common_bl.settings

import com.valvorix.common.common_bl.page.di.PageSettingsComponentBuilder
import com.valvorix.common.common_bl.resultHandler
import com.valvorix.common.common_bl.settings.di.SettingsBlDependencies
import com.valvorix.common.common_bl.unused
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.domain.models.RemoteConfigSettings
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class SettingsInteractorsTest {

    /**
     * Values live in plain fields, so the test can change one directly between interactor calls.
     */
    private class StoredSettings : MainSettingsDataSource by unused() {
        var onboardingShown = false
        var onboardingCounter = 0
        var networkMonitorEnabled = false
        override suspend fun getOnboardingShownFlag() = onboardingShown
        override suspend fun setOnboardingShownFlag(shown: Boolean) { onboardingShown = shown }
        override suspend fun getOnboardingActivationCounter() = onboardingCounter
        override suspend fun setOnboardingActivationCounter(counter: Int) { onboardingCounter = counter }
        override suspend fun getNetworkMonitorIsEnabledFlag() = networkMonitorEnabled
        override suspend fun setNetworkMonitorIsEnabledFlag(enabled: Boolean) { networkMonitorEnabled = enabled }
    }

    private val stored = StoredSettings()

    private val settings = PageSettingsComponentBuilder.builder().settingsBlDependencies(object : SettingsBlDependencies {
        override val userSettings = unused<com.valvorix.core.core_settings.data.user.UserSettingsDataSource>()
        override val mainSettings: MainSettingsDataSource = stored
        override val resultHandler = resultHandler()
        override val remoteConfigSource = object : RemoteConfigSource {
            // Only onboardingCounter differs from the defaults.
            override suspend fun fetchConfig() = RemoteConfigSettings.createDefault().copy(onboardingCounter = 3)
        }
    }).build()

    @Test
    fun onboardingAndNetworkMonitorKeepTheirOwnFlags() = runTest {
        settings.saveOnboardingIsShownInteractor.execute().getOrThrow()

        assertEquals(true, settings.onboardingIsShownInteractor.getOnboardingStatus().getOrThrow())
        // 3 comes only from the remote config here while the stored counter starts at 0, yet both
        // counter interactors report 3.
        assertEquals(3, settings.localOnboardingActivationCounterInteractor.getOnboardingCompleted().getOrThrow())
        assertEquals(3, settings.onboardingCounterInteractor.getOnboardingCounter().getOrThrow())
        // Saving the onboarding flag leaves the network monitor flag at its initial false.
        assertEquals(false, settings.checkNetworkMonitorEnabledInteractor.invoke().getOrThrow())

        settings.setNetworkMonitorEnabledInteractor.invoke(true).getOrThrow()
        // Clearing the stored flag directly checks that the next status read goes to storage
        // again.
        stored.onboardingShown = false

        assertEquals(true, settings.checkNetworkMonitorEnabledInteractor.invoke().getOrThrow())
        // The monitor stays true while onboarding reads back false, so neither flag overwrites the
        // other.
        assertEquals(false, settings.onboardingIsShownInteractor.getOnboardingStatus().getOrThrow())
    }
}
