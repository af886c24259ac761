/*
 * Supplies BestPostsUIMapper instances by handing a ResourceManager to
 * MainFeedModule.provideBestPostsUIMapper. Each get() first pulls a ResourceManager from the
 * injected provider and then calls the static helper. Both the provider and the module are
 * therefore consulted on every call, and no mapper is cached here.
 */
package com.valvorix.features.feed.feature_feed_main.di;

import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

public final class BestPostsUIMapperFactory implements dagger.internal.Factory<BestPostsUIMapper> {
    private final javax.inject.Provider<ResourceManager> resourceManagerProvider;
    private final MainFeedModule module;

    public BestPostsUIMapperFactory(MainFeedModule module, javax.inject.Provider<ResourceManager> resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static BestPostsUIMapper provideBestPostsUIMapper(MainFeedModule module, ResourceManager resourceManager) {
        // A null result from the module fails here with NullPointerException instead of reaching
        // the caller.
        return (BestPostsUIMapper) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBestPostsUIMapper(resourceManager));
    }

    public static BestPostsUIMapperFactory create(MainFeedModule module, javax.inject.Provider<ResourceManager> resourceManagerProvider) {
        return new BestPostsUIMapperFactory(module, resourceManagerProvider);
    }

    public BestPostsUIMapper provideBestPostsMapper() {
        return provideBestPostsUIMapper(module, resourceManagerProvider.get());
    }

    @Override
    public BestPostsUIMapper get() {
        return provideBestPostsMapper();
    }
}
