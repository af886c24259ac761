/*
 * Supplies a PersonMatchStatsBottomSheetMapper built from three provided dependencies: a
 * PlayerStatGroupUIMapper, a MatchTeaserMapper and a ResourceManager. These are passed to
 * MainFeedModule.providePersonMatchStatsInfoUIMapper. get() delegates to provideMatchUIMapper,
 * which resolves the providers and calls the static proxy. The proxy makes the module call and
 * rejects a null result. The two mapper inputs are the types that MatchMapperFactory and
 * MatchesMapperFactory produce.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.match.PersonMatchStatsBottomSheetMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.PlayerStatGroupUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchUIMapperFactory implements Factory {
    private final MainFeedModule module;

    /**
     * Must yield a PlayerStatGroupUIMapper; the value is cast at call time, and any other type
     * throws ClassCastException.
     */
    private final Provider matchMapperProvider;

    /**
     * Must yield a MatchTeaserMapper, the second argument to the module method.
     */
    private final Provider matchesMapperProvider;

    /**
     * Must yield a ResourceManager, cast when provideMatchUIMapper runs.
     */
    private final Provider resourceManagerProvider;

    public MatchUIMapperFactory(MainFeedModule module, Provider matchMapperProvider,
            Provider matchesMapperProvider, Provider resourceManagerProvider) {
        this.module = module;
        this.matchMapperProvider = matchMapperProvider;
        this.matchesMapperProvider = matchesMapperProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static MatchUIMapperFactory create(MainFeedModule module,
                                                Provider matchMapperProvider,
                                                Provider matchesMapperProvider,
                                                Provider resourceManagerProvider) {
        return new MatchUIMapperFactory(module, matchMapperProvider, matchesMapperProvider, resourceManagerProvider);
    }

    public static PersonMatchStatsBottomSheetMapper proxyProvideMatchUIMapper(MainFeedModule instance,
            PlayerStatGroupUIMapper matchMapper, MatchTeaserMapper matchesMapper,
            ResourceManager resourceManager) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providePersonMatchStatsInfoUIMapper(matchMapper, matchesMapper, resourceManager));
    }

    public PersonMatchStatsBottomSheetMapper provideMatchUIMapper() {
        // Providers are queried in parameter order on every call: match mapper, then teaser
        // mapper, then resource manager.
        return proxyProvideMatchUIMapper(module, (PlayerStatGroupUIMapper) matchMapperProvider.get(), (MatchTeaserMapper) matchesMapperProvider.get(), (ResourceManager) resourceManagerProvider.get());
    }

    @Override
    public Object get() {
        return provideMatchUIMapper();
    }
}
