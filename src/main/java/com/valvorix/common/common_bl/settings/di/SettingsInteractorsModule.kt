/*
 * Dagger module that binds each settings interactor interface to its implementation, all built on
 * the SettingsRepository that provideSettingsRepository assembles from user and main settings data
 * sources and a ResultHandler. Dagger resolves the graph from the parameters. The update-counter
 * interactor also needs RemoteConfigSource, and SaveOnboardingIsShownInteractor receives the
 * update-counter interactor, so providers chain through their arguments and need no call order.
 * Every provider is @Reusable, so Dagger may share an instance but does not promise a single one.
 */
package com.valvorix.common.common_bl.settings.di

import com.valvorix.common.common_bl.settings.data.SaveOnboardingIsShownInteractorImpl
import com.valvorix.common.common_bl.settings.data.SetOnboardingIsShownDelegate
import com.valvorix.common.common_bl.settings.data.SettingsCompletedDelegate
import com.valvorix.common.common_bl.settings.data.SettingsCounterDelegate
import com.valvorix.common.common_bl.settings.data.SettingsRepositoryDelegate
import com.valvorix.common.common_bl.settings.data.SettingsRepositoryImpl
import com.valvorix.common.common_bl.settings.data.SettingsStatusDelegate
import com.valvorix.common.common_bl.settings.data.UpdateOnboardingActivationCounterInteractorImpl
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.GetLocalOnboardingActivationCounterInteractor
import com.valvorix.common.common_bl.settings.domain.GetOnboardingIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.OnboardingCounterInteractor
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_bl.settings.domain.UpdateOnboardingActivationCounterInteractor
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.common.common_utils.result_handler.ResultHandler
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
internal class SettingsInteractorsModule {

    /**
     * Binds CheckNetworkMonitorEnabledInteractor; SettingsRepositoryDelegate answers it by reading
     * the repository's network-monitor flag.
     */
    @Provides
    @Reusable
    fun provideOnboardingShownInteractor(repository: SettingsRepository): CheckNetworkMonitorEnabledInteractor {
        return SettingsRepositoryDelegate(repository)
    }

    /**
     * Binds the local activation counter interactor; it and OnboardingCounterInteractor both end
     * in getOnboardingActivationCounter.
     */
    @Provides
    @Reusable
    fun provideOnboardingCompletedInteractor(repository: SettingsRepository): GetLocalOnboardingActivationCounterInteractor {
        return SettingsCompletedDelegate(repository)
    }

    /**
     * Binds GetOnboardingIsShownInteractor to SettingsStatusDelegate, which returns the stored
     * onboarding-shown flag.
     */
    @Provides
    @Reusable
    fun provideOnboardingStatusInteractor(repository: SettingsRepository): GetOnboardingIsShownInteractor {
        return SettingsStatusDelegate(repository)
    }

    /**
     * Another route to the same stored counter as the local activation counter binding above.
     */
    @Provides
    @Reusable
    fun provideOnboardingCounterInteractor(repository: SettingsRepository): OnboardingCounterInteractor {
        return SettingsCounterDelegate(repository)
    }

    /**
     * Besides the repository, this needs RemoteConfigSource, so the counter it stores comes from
     * remote config rather than from local state.
     */
    @Provides
    @Reusable
    fun provideUpdateOnboardingActivationCounterInteractor(
        repository: SettingsRepository,
        remoteConfigSource: RemoteConfigSource
    ): UpdateOnboardingActivationCounterInteractor {
        return UpdateOnboardingActivationCounterInteractorImpl(
            settingsRepository = repository,
            remoteConfigSource = remoteConfigSource
        )
    }

    /**
     * Takes the update-counter interactor produced by the provider above, so Dagger builds that
     * one first. SaveOnboardingIsShownInteractorImpl receives both it and the repository.
     */
    @Provides
    @Reusable
    fun provideSaveOnboardingIsShownInteractor(
        repository: SettingsRepository,
        updateOnboardingActivationCounterInteractor: UpdateOnboardingActivationCounterInteractor
    ): SaveOnboardingIsShownInteractor {
        return SaveOnboardingIsShownInteractorImpl(
            settingsRepository = repository,
            updateOnboardingActivationCounterInteractor = updateOnboardingActivationCounterInteractor
        )
    }

    /**
     * Binds SetNetworkMonitorEnabledInteractor; the enabled argument goes straight to
     * setNetworkMonitorIsEnabledFlag.
     */
    @Provides
    @Reusable
    fun provideSetOnboardingIsShownInteractor(repository: SettingsRepository): SetNetworkMonitorEnabledInteractor {
        return SetOnboardingIsShownDelegate(repository)
    }

    /**
     * Builds the repository that every other provider here consumes.
     */
    @Provides
    @Reusable
    fun provideSettingsRepository(
        userDataLocalSource: UserSettingsDataSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler,
    ): SettingsRepository {
        // Arguments are positional: user source, then main settings source, then the result
        // handler.
        return SettingsRepositoryImpl(userDataLocalSource, settingsLocalSource, resultHandler)
    }
}
