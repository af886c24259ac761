/*
 * Supplies a WidgetState by passing a PlayerLastMatchStatsMapper, the type
 * PresentationMapperFactory produces, to MainFeedModule.providePlayerLastMatchStatsState.
 * WidgetState is one of the inputs ScreenModelFactory casts for.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerLastMatchStatsMapper;
import com.valvorix.feature_tags_main_feed.presentation.state.WidgetState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WidgetStateFactory implements Factory {
    private final MainFeedModule module;

    /**
     * Must yield a PlayerLastMatchStatsMapper; any other type throws ClassCastException once
     * provideWidgetState runs.
     */
    private final Provider presentationMapperProvider;

    public WidgetStateFactory(MainFeedModule module, Provider presentationMapperProvider) {
        this.module = module;
        this.presentationMapperProvider = presentationMapperProvider;
    }

    public static WidgetStateFactory create(MainFeedModule module, Provider presentationMapperProvider) {
        return new WidgetStateFactory(module, presentationMapperProvider);
    }

    public static WidgetState proxyProvideWidgetState(MainFeedModule instance, PlayerLastMatchStatsMapper presentationMapper) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providePlayerLastMatchStatsState(presentationMapper));
    }

    public WidgetState provideWidgetState() {
        // The mapper is requested from the provider on every call, and the module builds a new
        // result each time.
        return proxyProvideWidgetState(module, (PlayerLastMatchStatsMapper) presentationMapperProvider.get());
    }

    @Override
    public Object get() {
        return provideWidgetState();
    }
}
