/*
 * Provides the BestPostsUIMapper by passing a ResourceManager to
 * FeatureFeedNewsModule.provideBestPostsUIMapper. get() resolves the ResourceManager from the
 * stored provider on every call, while the static method takes one directly. Both paths end in a
 * null check on the module's result.
 */
package com.valvorix.features.feed.feature_feed_news.di;

import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BestPostsUIMapperFactory implements Factory<BestPostsUIMapper> {
    private final FeatureFeedNewsModule module;

    private final Provider<ResourceManager> resourceManagerProvider;

    public BestPostsUIMapperFactory(FeatureFeedNewsModule featureFeedNewsModule,
            Provider<ResourceManager> resourceManagerProvider) {
        this.module = featureFeedNewsModule;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    /**
     * Throws a NullPointerException when the module returns null, so consumers never receive a
     * null mapper.
     */
    public static BestPostsUIMapper provideBestPostsUIMapper(FeatureFeedNewsModule featureFeedNewsModule,
            ResourceManager resourceManager) {
        return (BestPostsUIMapper) dagger.internal.Preconditions.checkNotNullFromProvides(featureFeedNewsModule.provideBestPostsUIMapper(resourceManager));
    }

    public static BestPostsUIMapperFactory create(FeatureFeedNewsModule featureFeedNewsModule,
            Provider<ResourceManager> resourceManagerProvider) {
        return new BestPostsUIMapperFactory(featureFeedNewsModule, resourceManagerProvider);
    }

    @Override // javax.inject.Provider
    public BestPostsUIMapper get() {
        // Nothing is cached: repeated calls hit the provider and the module each time.
        return provideBestPostsUIMapper(this.module, this.resourceManagerProvider.get());
    }
}
