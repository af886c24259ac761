/*
 * Supplies a PlayersRecommendationsInjector from
 * MainFeedModule.providePlayersRecommendationsInjector. The module method receives a
 * PlayerRecommendationsMapper taken from a provider, which is the type PlayersMapperFactory
 * produces.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerRecommendationsMapper;
import com.valvorix.feature_tags_main_feed.presentation.state.PlayersRecommendationsInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayersInjectorFactory implements Factory {
    private final MainFeedModule module;
    /**
     * Must yield a PlayerRecommendationsMapper; it is cast at the moment providePlayersInjector
     * runs, and any other type throws ClassCastException.
     */
    private final Provider playersMapperProvider;

    public PlayersInjectorFactory(MainFeedModule module, Provider playersMapperProvider) {
        this.module = module;
        this.playersMapperProvider = playersMapperProvider;
    }

    public static PlayersInjectorFactory create(MainFeedModule module,
            Provider playersMapperProvider) {
        return new PlayersInjectorFactory(module, playersMapperProvider);
    }

    public static PlayersRecommendationsInjector proxyProvidePlayersInjector(
            MainFeedModule instance, PlayerRecommendationsMapper playersMapper) {
        // Throws NullPointerException if the module returns null, so callers never see a null
        // injector.
        return Preconditions.checkNotNullFromProvides(instance.providePlayersRecommendationsInjector(playersMapper));
    }

    public PlayersRecommendationsInjector providePlayersInjector() {
        // The mapper is requested anew from its provider on each call.
        return proxyProvidePlayersInjector(module, (PlayerRecommendationsMapper) playersMapperProvider.get());
    }

    @Override
    public Object get() {
        return providePlayersInjector();
    }
}
