/*
 * Builds DiscussionsComponent from a CommonUtilsApi, a SourceComponent and a SettingsComponent.
 * get() calls provideInstance(), which reads the three raw providers and casts each value. It
 * passes them, with the module, to the static provideDiscussionsComponent, which calls
 * DependenciesModule.provideDiscussionsComponent and rejects a null result. Each call repeats the
 * whole path.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserActionsBusinessFactory implements Factory {
    private final DependenciesModule module;
    private final Provider commonUtilsProvider;
    private final Provider sourceComponentProvider;
    private final Provider settingsProvider;

    /**
     * Here the order is utils, source, settings, whereas the other factories in this package that
     * take these three use utils, settings, source. Because the providers are raw, passing them in
     * that other order compiles and fails only at the casts in provideInstance.
     */
    public UserActionsBusinessFactory(DependenciesModule module, Provider commonUtilsProvider,
        Provider sourceComponentProvider, Provider settingsProvider) {
        this.module = module;
        this.commonUtilsProvider = commonUtilsProvider;
        this.sourceComponentProvider = sourceComponentProvider;
        this.settingsProvider = settingsProvider;
    }

    public static UserActionsBusinessFactory create(DependenciesModule module,
        Provider commonUtilsProvider, Provider sourceComponentProvider, Provider settingsProvider) {
        return new UserActionsBusinessFactory(module, commonUtilsProvider, sourceComponentProvider, settingsProvider);
    }

    public static DiscussionsComponent provideDiscussionsComponent(
        DependenciesModule instance, CommonUtilsApi commonUtilsApi,
        SourceComponent sourceComponent, SettingsComponent settings) {
        // A null from the module makes checkNotNullFromProvides throw.
        return Preconditions.checkNotNullFromProvides(instance.provideDiscussionsComponent(commonUtilsApi, sourceComponent, settings));
    }

    public DiscussionsComponent provideInstance() {
        // Arguments are evaluated left to right: utils, then source, then settings. If one
        // provider throws, the later ones are not read and the module is not called.
        return provideDiscussionsComponent(this.module,
            (CommonUtilsApi)this.commonUtilsProvider.get(),
            (SourceComponent)this.sourceComponentProvider.get(),
            (SettingsComponent)this.settingsProvider.get());
    }

    @Override
public Object get() {
        return provideInstance();
    }
}
