/*
 * Turns PlayersDependencies into the PlayersApi through DomainApiModule.providePlayersApi. get()
 * delegates to provideInstance(), which resolves the raw provider, casts its result and calls the
 * static providePlayersApi(). That method rejects a null from the module.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.players.di.PlayersApi;
import com.valvorix.common.common_bl.players.di.PlayersDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() resolves PlayersDependencies afresh and calls the module, with nothing cached.
 */
public final class StatisticsFactory implements Factory {
    private final DomainApiModule module;
    /**
     * This is a raw Provider, so a provider of the wrong type is not caught at compile time and
     * fails as ClassCastException in provideInstance().
     */
    private final Provider dependenciesProvider;

    public StatisticsFactory(DomainApiModule module, Provider dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static StatisticsFactory create(DomainApiModule module, Provider dependenciesProvider) {
        return new StatisticsFactory(module, dependenciesProvider);
    }

    public static PlayersApi providePlayersApi(
        DomainApiModule instance,
        PlayersDependencies dependencies
    ) {
        // The module must not return null; if it does, this throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providePlayersApi(dependencies));
    }

    public PlayersApi provideInstance() {
        return providePlayersApi(this.module, (PlayersDependencies)this.dependenciesProvider.get());
    }

    /**
     * Declared as Object because Factory is implemented raw, so callers cast the result to
     * PlayersApi.
     */
    @Override
public Object get() {
        return provideInstance();
    }
}
