/*
 * Assembles TournamentsBlDependencies from a CommonUtilsApi, a SettingsComponent and a
 * SourceComponent. get() goes through provide(), which reads the utils, settings and service
 * providers in that order and casts their values. It then passes them to the static
 * provideTournaments, which calls the module and rejects a null result. Code that already holds
 * the three values can call the static method directly.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.tournaments.di.TournamentsBlDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TournamentsBlDependencies through DependenciesModule.provideTournamentsComponent. No
 * instance is kept, so each get() asks the three providers again and calls the module again.
 */
public final class SeasonsBusinessFactory implements Factory {
    private final DependenciesModule module;

    private final Provider serviceProvider;

    private final Provider settingsProvider;

    private final Provider utilsProvider;

    /**
     * The parameter order is utils, settings, service, and create keeps it. With raw providers,
     * swapping two compiles and only fails at the casts in provide().
     */
    public SeasonsBusinessFactory(DependenciesModule dependenciesModule, Provider utilsProvider, Provider settingsProvider, Provider serviceProvider) {
        this.module = dependenciesModule;
        this.utilsProvider = utilsProvider;
        this.settingsProvider = settingsProvider;
        this.serviceProvider = serviceProvider;
    }

    public static SeasonsBusinessFactory create(DependenciesModule dependenciesModule, Provider utilsProvider, Provider settingsProvider, Provider serviceProvider) {
        return new SeasonsBusinessFactory(dependenciesModule, utilsProvider, settingsProvider, serviceProvider);
    }

    public static TournamentsBlDependencies provideTournaments(DependenciesModule dependenciesModule, CommonUtilsApi commonUtilsApi, SettingsComponent settingsComponent, SourceComponent sourceComponent) {
        // checkNotNullFromProvides throws if provideTournamentsComponent returns null, so a null
        // never reaches the graph.
        return (TournamentsBlDependencies) Preconditions.checkNotNullFromProvides(dependenciesModule.provideTournamentsComponent(commonUtilsApi, settingsComponent, sourceComponent));
    }

    public TournamentsBlDependencies provide() {
        // Each call resolves every provider anew. If one throws, the later ones are not read and
        // the module is not called.
        return provideTournaments(this.module, (CommonUtilsApi) this.utilsProvider.get(), (SettingsComponent) this.settingsProvider.get(), (SourceComponent) this.serviceProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }
}
