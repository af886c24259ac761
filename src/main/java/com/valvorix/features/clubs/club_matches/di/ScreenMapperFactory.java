/*
 * Dagger factory producing TagMatchesUIMapper, built by the module's provideTagMatchesUIMapper
 * from a ClubMatchesFilterMapper and a MatchTeaserMapper. Those come from providers of the types
 * ClubMatchesMapperFactory and MatchesMapperFactory build, and this mapper in turn is the input
 * type of ScreenContentStateFactory. Providers are resolved only when get() runs.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.features.clubs.club_matches.presentation.mapper.ClubMatchesFilterMapper;
import com.valvorix.features.clubs.club_matches.presentation.mapper.TagMatchesUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenMapperFactory implements Factory<TagMatchesUIMapper> {

    private final ClubMatchesModule module;

    private final Provider<ClubMatchesFilterMapper> clubMatchesFilterMapper;

    private final Provider<MatchTeaserMapper> matchTeaserMapper;

    /**
     * Holds references only; no mapper is created until get().
     */
    public ScreenMapperFactory(ClubMatchesModule clubMatchesModule,
                               Provider<ClubMatchesFilterMapper> clubMatchesFilterMapperProvider,
                               Provider<MatchTeaserMapper> matchTeaserMapperProvider) {
        this.module = clubMatchesModule;
        this.clubMatchesFilterMapper = clubMatchesFilterMapperProvider;
        this.matchTeaserMapper = matchTeaserMapperProvider;
    }

    /**
     * Static creator with the constructor's arguments.
     */
    public static ScreenMapperFactory create(ClubMatchesModule clubMatchesModule,
                                             Provider<ClubMatchesFilterMapper> clubMatchesFilterMapperProvider,
                                             Provider<MatchTeaserMapper> matchTeaserMapperProvider) {
        return new ScreenMapperFactory(clubMatchesModule, clubMatchesFilterMapperProvider, matchTeaserMapperProvider);
    }

    public static TagMatchesUIMapper proxyScreenMapper(ClubMatchesModule clubMatchesModule,
                                                       ClubMatchesFilterMapper clubMatchesFilterMapper,
                                                       MatchTeaserMapper matchTeaserMapper) {
        // The filter mapper goes first, matching the module method; a null result throws
        // NullPointerException.
        return (TagMatchesUIMapper) Preconditions.checkNotNullFromProvides(clubMatchesModule.provideTagMatchesUIMapper(clubMatchesFilterMapper,
                matchTeaserMapper));
    }

    public TagMatchesUIMapper provideScreenMapper() {
        // Fetches the filter mapper then the teaser mapper on every call; the typed providers make
        // casts unnecessary.
        return proxyScreenMapper(this.module,
                this.clubMatchesFilterMapper.get(),
                this.matchTeaserMapper.get());
    }

    /**
     * Provider contract entry point delegating to provideScreenMapper.
     */
    @Override // dagger.internal.Factory, javax.inject.Provider
    public TagMatchesUIMapper get() {
        return provideScreenMapper();
    }
}
