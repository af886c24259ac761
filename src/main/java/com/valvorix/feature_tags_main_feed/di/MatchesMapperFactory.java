/*
 * Supplies a MatchTeaserMapper by passing a DateFormatter and a ResourceManager, each read from
 * its provider, to MainFeedModule.provideMatchesTeaserUIMapper. get() goes through
 * provideMatchesMapper to the static proxy, which makes the call.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchesMapperFactory implements Factory {
    private final MainFeedModule module;

    /**
     * Must yield a DateFormatter; the value is cast only when provideMatchesMapper runs.
     */
    private final Provider dateProvider;

    /**
     * Must yield a ResourceManager, the second module argument.
     */
    private final Provider resourceManagerProvider;

    public MatchesMapperFactory(MainFeedModule module, Provider dateProvider,
            Provider resourceManagerProvider) {
        this.module = module;
        this.dateProvider = dateProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static MatchesMapperFactory create(MainFeedModule module, Provider dateProvider, Provider resourceManagerProvider) {
        return new MatchesMapperFactory(module, dateProvider, resourceManagerProvider);
    }

    public static MatchTeaserMapper proxyProvideMatchesMapper(MainFeedModule instance, DateFormatter date, ResourceManager resourceManager) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideMatchesTeaserUIMapper(date, resourceManager));
    }

    public MatchTeaserMapper provideMatchesMapper() {
        // The date formatter is fetched before the resource manager, matching the parameter order
        // of the module method.
        return proxyProvideMatchesMapper(module, (DateFormatter) dateProvider.get(), (ResourceManager) resourceManagerProvider.get());
    }

    @Override
    public Object get() {
        return provideMatchesMapper();
    }
}
