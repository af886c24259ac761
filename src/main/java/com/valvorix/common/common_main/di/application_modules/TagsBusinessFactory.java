/*
 * Builds PageDependencies from a CommonUtilsApi, a SettingsComponent and a SourceComponent. get()
 * calls provideInstance(), which reads the three raw providers in that order and casts their
 * values. It passes them, with the module, to the static providePageComponent, which calls
 * DependenciesModule.providePageComponent and rejects a null. No instance is held, so each call
 * repeats the whole path.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.page.di.PageDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagsBusinessFactory implements Factory {
    private final DependenciesModule module;
    /**
     * The providers are raw, so their types are checked only by the casts in provideInstance. A
     * misplaced provider fails with ClassCastException at the first get(), not at construction.
     */
    private final Provider commonUtilsProvider;
    private final Provider settingsProvider;
    private final Provider sourceComponentProvider;

    public TagsBusinessFactory(DependenciesModule module, Provider commonUtilsProvider,
        Provider settingsProvider, Provider sourceComponentProvider) {
        this.module = module;
        this.commonUtilsProvider = commonUtilsProvider;
        this.settingsProvider = settingsProvider;
        this.sourceComponentProvider = sourceComponentProvider;
    }

    public static TagsBusinessFactory create(DependenciesModule module,
        Provider commonUtilsProvider, Provider settingsProvider, Provider sourceComponentProvider) {
        return new TagsBusinessFactory(module, commonUtilsProvider, settingsProvider, sourceComponentProvider);
    }

    public static PageDependencies providePageComponent(
        DependenciesModule instance,
        CommonUtilsApi commonUtilsApi,
        SettingsComponent settings,
        SourceComponent sourceComponent
    ) {
        // checkNotNullFromProvides throws if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providePageComponent(commonUtilsApi, settings, sourceComponent));
    }

    public PageDependencies provideInstance() {
        return providePageComponent(this.module, (CommonUtilsApi)this.commonUtilsProvider.get(),
            (SettingsComponent)this.settingsProvider.get(),
            (SourceComponent)this.sourceComponentProvider.get());
    }

    @Override
public Object get() {
        return provideInstance();
    }
}
