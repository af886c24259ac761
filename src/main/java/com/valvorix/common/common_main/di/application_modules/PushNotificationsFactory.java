/*
 * Creates a PushSettingsInteractor from a PushEventSource, a CommonUtilsApi and a
 * SettingsComponent through PushModule.createPushSettingsInteractor. What get() returns is that
 * interactor, built fresh on each call via provideInstance and the static
 * createPushSettingsInteractor.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_main.push.PushEventSource;
import com.valvorix.common.common_main.push.PushSettingsInteractor;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_settings.di.SettingsComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushNotificationsFactory implements Factory {
    private final PushModule module;
    private final Provider pushEventSourceProvider;
    private final Provider commonUtilsProvider;
    private final Provider settingsProvider;

    public PushNotificationsFactory(PushModule module, Provider pushEventSourceProvider,
        Provider commonUtilsProvider, Provider settingsProvider) {
        this.module = module;
        this.pushEventSourceProvider = pushEventSourceProvider;
        this.commonUtilsProvider = commonUtilsProvider;
        this.settingsProvider = settingsProvider;
    }

    public static PushNotificationsFactory create(PushModule module,
        Provider pushEventSourceProvider, Provider commonUtilsProvider, Provider settingsProvider) {
        return new PushNotificationsFactory(module, pushEventSourceProvider, commonUtilsProvider, settingsProvider);
    }

    public static PushSettingsInteractor createPushSettingsInteractor(PushModule instance,
        PushEventSource pushEventSource,
        CommonUtilsApi commonUtilsApi, SettingsComponent settings) {
        // A null from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.createPushSettingsInteractor(pushEventSource, commonUtilsApi, settings));
    }

    public PushSettingsInteractor provideInstance() {
        // Providers are queried in the order event source, common utils, settings; a cast fails
        // with ClassCastException if a provider yields another type.
        return createPushSettingsInteractor(this.module,
            (PushEventSource)this.pushEventSourceProvider.get(),
            (CommonUtilsApi)this.commonUtilsProvider.get(),
            (SettingsComponent)this.settingsProvider.get());
    }

    /**
     * Returns Object because the class implements the raw Factory, so callers get the interactor
     * only after a cast of their own.
     */
    @Override
public Object get() {
        return provideInstance();
    }
}
