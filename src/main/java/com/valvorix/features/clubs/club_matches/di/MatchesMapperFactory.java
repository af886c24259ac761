/*
 * Dagger factory producing the MatchTeaserMapper used by this feature, built by the module's
 * provideMatchTeaserUIMapper from a DateFormatter and a ResourceManager. Both providers are
 * resolved only when get() runs; ScreenMapperFactory takes a provider of this mapper type.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchesMapperFactory implements Factory<MatchTeaserMapper> {

    private final ClubMatchesModule module;

    private final Provider<DateFormatter> dateFormatter;

    private final Provider<ResourceManager> resourceManager;

    /**
     * Keeps references only; constructing the factory triggers no provider calls.
     */
    public MatchesMapperFactory(ClubMatchesModule clubMatchesModule,
                                Provider<DateFormatter> dateFormatterProvider,
                                Provider<ResourceManager> resourceManagerProvider) {
        this.module = clubMatchesModule;
        this.dateFormatter = dateFormatterProvider;
        this.resourceManager = resourceManagerProvider;
    }

    public static MatchesMapperFactory create(ClubMatchesModule clubMatchesModule,
                                              Provider<DateFormatter> dateFormatterProvider,
                                              Provider<ResourceManager> resourceManagerProvider) {
        return new MatchesMapperFactory(clubMatchesModule, dateFormatterProvider, resourceManagerProvider);
    }

    public static MatchTeaserMapper proxyMatchesMapper(ClubMatchesModule clubMatchesModule,
                                                       DateFormatter dateFormatter,
                                                       ResourceManager resourceManager) {
        // Arguments go in the module method's order, date formatter first; a null result throws
        // NullPointerException.
        return (MatchTeaserMapper) Preconditions.checkNotNullFromProvides(clubMatchesModule.provideMatchTeaserUIMapper(dateFormatter,
                resourceManager));
    }

    public MatchTeaserMapper provideMatchesMapper() {
        // Resolves the date formatter provider before the resource manager one, then delegates to
        // the static method, so each get() makes a fresh module call.
        return proxyMatchesMapper(this.module, (DateFormatter) this.dateFormatter.get(), (ResourceManager) this.resourceManager.get());
    }

    /**
     * Provider contract entry point; it simply delegates to provideMatchesMapper.
     */
    @Override // dagger.internal.Factory, javax.inject.Provider
    public MatchTeaserMapper get() {
        return provideMatchesMapper();
    }
}
