/*
 * Dagger factory producing TableStateReducer through the module's provideTableState from a
 * ClubMatchesTableMapper and a TableStageResolver. Those come from providers of the types
 * TableStateMapperFactory and TableMapperFactory build.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.features.clubs.club_matches.presentation.mapper.table.ClubMatchesTableMapper;
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.TableStageResolver;
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TableStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TableScreenStateFactory implements Factory<TableStateReducer> {

    private final ClubMatchesModule module;

    private final Provider<ClubMatchesTableMapper> tableMapper;

    private final Provider<TableStageResolver> tableStageResolver;

    /**
     * Stores references only; neither dependency is requested until get().
     */
    public TableScreenStateFactory(ClubMatchesModule clubMatchesModule,
                                   Provider<ClubMatchesTableMapper> tableMapperProvider,
                                   Provider<TableStageResolver> tableStageResolverProvider) {
        this.module = clubMatchesModule;
        this.tableMapper = tableMapperProvider;
        this.tableStageResolver = tableStageResolverProvider;
    }

    /**
     * Static creator with the constructor's arguments.
     */
    public static TableScreenStateFactory create(ClubMatchesModule clubMatchesModule,
                                                 Provider<ClubMatchesTableMapper> tableMapperProvider,
                                                 Provider<TableStageResolver> tableStageResolverProvider) {
        return new TableScreenStateFactory(clubMatchesModule, tableMapperProvider, tableStageResolverProvider);
    }

    public static TableStateReducer proxyTableScreenState(ClubMatchesModule clubMatchesModule,
                                                          ClubMatchesTableMapper clubMatchesTableMapper,
                                                          TableStageResolver tableStageResolver) {
        // Mapper first, resolver second, matching provideTableState; a null result throws
        // NullPointerException.
        return (TableStateReducer) Preconditions.checkNotNullFromProvides(clubMatchesModule.provideTableState(clubMatchesTableMapper,
                tableStageResolver));
    }

    public TableStateReducer provideTableScreenState() {
        // Fetches the mapper before the resolver on every call, without casts since the providers
        // are typed, and asks the module again each time.
        return proxyTableScreenState(this.module,
                this.tableMapper.get(),
                this.tableStageResolver.get());
    }

    /**
     * Provider contract entry point delegating to provideTableScreenState.
     */
    @Override // dagger.internal.Factory, javax.inject.Provider
    public TableStateReducer get() {
        return provideTableScreenState();
    }
}
