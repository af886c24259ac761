package com.valvorix.features.feed.feature_feed_main.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.feed.feature_feed_news.presentation.screen.Factory;
import javax.inject.Provider;

/**
 * Supplies MatchShortTeaserUIMapper, whose only input is the ResourceManager.
 * MainFeedStateReducerFactory takes this type as one of its three mappers.
 */
public final class MatchShortTeaserUIMapperFactory implements Factory<MatchShortTeaserUIMapper> {
    private final MainFeedModule module;

    private final Provider<ResourceManager> resourceManagerProvider;

    public MatchShortTeaserUIMapperFactory(MainFeedModule mainFeedModule,
            Provider<ResourceManager> resourceManagerProvider) {
        this.module = mainFeedModule;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static MatchShortTeaserUIMapperFactory create(MainFeedModule mainFeedModule,
            Provider<ResourceManager> resourceManagerProvider) {
        return new MatchShortTeaserUIMapperFactory(mainFeedModule, resourceManagerProvider);
    }

    public static MatchShortTeaserUIMapper provideMatchShortTeaserUIMapper(
            MainFeedModule mainFeedModule, ResourceManager resourceManager) {
        return (MatchShortTeaserUIMapper) dagger.internal.Preconditions
                .checkNotNullFromProvides(mainFeedModule.provideMatchShortTeaserUIMapper(resourceManager));
    }

    /**
     * The resource manager is fetched on each call, so the mapper is built with whatever instance
     * that provider returns at that moment.
     */
    @Override // javax.inject.Provider
    public MatchShortTeaserUIMapper get() {
        return provideMatchShortTeaserUIMapper(this.module, this.resourceManagerProvider.get());
    }
}
