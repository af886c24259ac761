/*
 * Builds the TeamsDependencies object from three app-level pieces: a CommonUtilsApi, a
 * SettingsComponent and a SourceComponent. get() delegates to provide(), which reads the three
 * providers and hands their values, with the module, to the static provideTeams. provideTeams
 * calls DependenciesModule.provideTeamsComponent and rejects a null result. Nothing is stored, so
 * each call repeats the whole path.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.teams.di.TeamsDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayersBusinessFactory implements Factory {
    private final DependenciesModule module;

    private final Provider serviceProvider;

    private final Provider settingsProvider;

    private final Provider utilsProvider;

    /**
     * Providers arrive in the order utils, settings, service, and create passes them through
     * unchanged. Because they are raw, swapping two of them still compiles and only fails at the
     * casts in provide().
     */
    public PlayersBusinessFactory(DependenciesModule dependenciesModule, Provider utilsProvider, Provider settingsProvider, Provider serviceProvider) {
        this.module = dependenciesModule;
        this.utilsProvider = utilsProvider;
        this.settingsProvider = settingsProvider;
        this.serviceProvider = serviceProvider;
    }

    public static PlayersBusinessFactory create(DependenciesModule dependenciesModule, Provider utilsProvider, Provider settingsProvider, Provider serviceProvider) {
        return new PlayersBusinessFactory(dependenciesModule, utilsProvider, settingsProvider, serviceProvider);
    }

    /**
     * A null from the module method makes checkNotNullFromProvides throw, so null never reaches
     * the graph.
     */
    public static TeamsDependencies provideTeams(DependenciesModule dependenciesModule, CommonUtilsApi commonUtilsApi, SettingsComponent settingsComponent, SourceComponent sourceComponent) {
        return (TeamsDependencies) Preconditions.checkNotNullFromProvides(dependenciesModule.provideTeamsComponent(commonUtilsApi, settingsComponent, sourceComponent));
    }

    public TeamsDependencies provide() {
        // Arguments are evaluated left to right: utils, then settings, then service. If one
        // provider throws, the later ones are not read and the module is not called.
        return provideTeams(this.module, (CommonUtilsApi) this.utilsProvider.get(), (SettingsComponent) this.settingsProvider.get(), (SourceComponent) this.serviceProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }
}
