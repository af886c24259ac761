/*
 * Supplies a BestPostsUIMapper by reading a ResourceManager from the stored provider and passing
 * it to PostModule.provideBestPostsUIMapper. Nothing here caches the mapper, so every get()
 * returns whatever the module method returns on that call.
 */
package com.valvorix.features.content.feature_content_post.di;

import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BestPostsUIMapperFactory implements Factory {

    private final PostModule module;

    private final javax.inject.Provider provider;

    public BestPostsUIMapperFactory(PostModule postModule, Provider<ResourceManager> provider) {
        this.module = postModule;
        this.provider = provider;
    }

    /**
     * Static path for a caller that already holds a ResourceManager. If the module method returns
     * null, this throws NullPointerException instead of passing the null into the graph.
     */
    public static BestPostsUIMapper provideBestPostsUIMapper(PostModule postModule, ResourceManager resourceManager) {
        return (BestPostsUIMapper) Preconditions.checkNotNullFromProvides(postModule.provideBestPostsUIMapper(resourceManager));
    }

    public static BestPostsUIMapperFactory create(PostModule postModule, Provider<ResourceManager> provider) {
        return new BestPostsUIMapperFactory(postModule, provider);
    }

    public BestPostsUIMapper newInstance() {
        return provideBestPostsUIMapper(module, (ResourceManager) provider.get());
    }

    @Override // javax.inject.Provider
    public Object get() {
        return newInstance();
    }
}
