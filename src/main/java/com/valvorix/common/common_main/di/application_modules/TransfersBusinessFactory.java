/*
 * Builds NewsDependencies from a CommonUtilsApi, a SettingsComponent and a SourceComponent. get()
 * calls provideInstance(), which reads the three raw providers in that order and casts each value.
 * It passes them, with the module, to the static provideNewsComponent, which calls
 * DependenciesModule.provideNewsComponent and rejects a null. No instance is stored, so each get()
 * repeats the whole path.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.news.di.NewsDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransfersBusinessFactory implements Factory {
    private final DependenciesModule module;
    private final Provider commonUtilsProvider;
    private final Provider settingsProvider;
    private final Provider sourceComponentProvider;

    /**
     * The order is utils, settings, source. Because the providers are raw, a swap compiles and
     * only fails at the casts in provideInstance.
     */
    public TransfersBusinessFactory(DependenciesModule module, Provider commonUtilsProvider,
        Provider settingsProvider, Provider sourceComponentProvider) {
        this.module = module;
        this.commonUtilsProvider = commonUtilsProvider;
        this.settingsProvider = settingsProvider;
        this.sourceComponentProvider = sourceComponentProvider;
    }

    public static TransfersBusinessFactory create(DependenciesModule module, Provider commonUtilsProvider,
        Provider settingsProvider, Provider sourceComponentProvider) {
        return new TransfersBusinessFactory(module, commonUtilsProvider, settingsProvider, sourceComponentProvider);
    }

    public static NewsDependencies provideNewsComponent(
        DependenciesModule instance,
        CommonUtilsApi commonUtilsApi,
        SettingsComponent settings, SourceComponent sourceComponent
    ) {
        // checkNotNullFromProvides throws if the module returns null, so provideInstance does not
        // return null.
        return Preconditions.checkNotNullFromProvides(instance.provideNewsComponent(commonUtilsApi, settings, sourceComponent));
    }

    public NewsDependencies provideInstance() {
        return provideNewsComponent(this.module, (CommonUtilsApi)this.commonUtilsProvider.get(),
            (SettingsComponent)this.settingsProvider.get(),
            (SourceComponent)this.sourceComponentProvider.get());
    }

    @Override
public Object get() {
        return provideInstance();
    }
}
