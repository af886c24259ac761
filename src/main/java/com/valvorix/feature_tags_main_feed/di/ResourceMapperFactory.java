/*
 * Supplies a PlayerStatsUIMapper, the type FeedItemsStateFactory consumes, by passing a
 * ResourceManager from its provider to MainFeedModule.provideKeyStatisticUIMapper.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerStatsUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourceMapperFactory implements Factory {
    private final MainFeedModule module;
    /**
     * Must yield a ResourceManager, cast when provideResourceMapper runs.
     */
    private final Provider resourceManagerProvider;

    public ResourceMapperFactory(MainFeedModule module, Provider resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static ResourceMapperFactory create(MainFeedModule module,
                                                 Provider resourceManagerProvider) {
        return new ResourceMapperFactory(module, resourceManagerProvider);
    }

    public static PlayerStatsUIMapper proxyProvideResourceMapper(
            MainFeedModule instance, ResourceManager resourceManager) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideKeyStatisticUIMapper(resourceManager));
    }

    public PlayerStatsUIMapper provideResourceMapper() {
        // Each call fetches the ResourceManager and calls the module again; nothing is cached.
        return proxyProvideResourceMapper(module, (ResourceManager) resourceManagerProvider.get());
    }

    @Override
    public Object get() {
        return provideResourceMapper();
    }
}
