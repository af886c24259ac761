/*
 * Builds a CheckShouldShowOnboardingInteractor from a SettingsRepository, a RemoteConfigSource and
 * a GetLocalOnboardingActivationCounterInteractor. Each newInstance() call reads the three
 * providers in that order, casts the values and passes them to the static
 * provideSettingsInteractor. That method forwards them to the module's
 * provideCheckShouldShowOnboardingInteractor and throws through
 * Preconditions.checkNotNullFromProvides if the result is null, and get() returns newInstance().
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_bl.settings.domain.GetLocalOnboardingActivationCounterInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;
import com.valvorix.common.common_main.domain.interactor.CheckShouldShowOnboardingInteractor;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsInteractorFactory implements Factory {
    private final CommonMainModule module;

    private final Provider settingsProvider;

    /**
     * Must yield a RemoteConfigSource, because newInstance() casts its value to that type.
     */
    private final Provider remoteSettingsProvider;

    /**
     * Supplies the GetLocalOnboardingActivationCounterInteractor, the last argument handed to the
     * module.
     */
    private final Provider domainSettingsProvider;

    public SettingsInteractorFactory(CommonMainModule module, Provider settingsProvider, Provider remoteSettingsProvider, Provider domainSettingsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
        this.remoteSettingsProvider = remoteSettingsProvider;
        this.domainSettingsProvider = domainSettingsProvider;
    }

    public static CheckShouldShowOnboardingInteractor provideSettingsInteractor(CommonMainModule instance, SettingsRepository settingsRepository, RemoteConfigSource remoteSettingsRepository, GetLocalOnboardingActivationCounterInteractor getLocalOnboardingActivationCounterInteractor) {
        return (CheckShouldShowOnboardingInteractor) Preconditions.checkNotNullFromProvides(instance.provideCheckShouldShowOnboardingInteractor(settingsRepository, remoteSettingsRepository, getLocalOnboardingActivationCounterInteractor));
    }

    /**
     * Declared after the static provider method, but declaration order has no effect. The argument
     * order still matches the constructor, and the raw providers are checked only by the casts in
     * newInstance().
     */
    public static SettingsInteractorFactory create(CommonMainModule module, Provider settingsProvider, Provider remoteSettingsProvider, Provider domainSettingsProvider) {
        return new SettingsInteractorFactory(module, settingsProvider, remoteSettingsProvider, domainSettingsProvider);
    }

    public CheckShouldShowOnboardingInteractor newInstance() {
        return provideSettingsInteractor(this.module, (SettingsRepository) this.settingsProvider.get(), (RemoteConfigSource) this.remoteSettingsProvider.get(), (GetLocalOnboardingActivationCounterInteractor) this.domainSettingsProvider.get());
    }

    @Override
    public Object get() {
        return this.newInstance();
    }
}
