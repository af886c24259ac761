/*
 * Dagger factory producing ClubMatchesTableMapper through the module's provideTableUIMapper from a
 * TableFiltersUIMapper, whose provider is of the type TableFiltersMapperFactory builds;
 * TableScreenStateFactory consumes this mapper type.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper;
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.ClubMatchesTableMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TableStateMapperFactory implements Factory<ClubMatchesTableMapper> {

    private final ClubMatchesModule module;

    private final Provider<TableFiltersUIMapper> tableFiltersUIMapper;

    /**
     * Keeps references only; the filters mapper is not requested at construction.
     */
    public TableStateMapperFactory(ClubMatchesModule clubMatchesModule, Provider<TableFiltersUIMapper> tableFiltersUIMapperProvider) {
        this.module = clubMatchesModule;
        this.tableFiltersUIMapper = tableFiltersUIMapperProvider;
    }

    /**
     * Static creator mirroring the constructor.
     */
    public static TableStateMapperFactory create(ClubMatchesModule clubMatchesModule, Provider<TableFiltersUIMapper> tableFiltersUIMapperProvider) {
        return new TableStateMapperFactory(clubMatchesModule, tableFiltersUIMapperProvider);
    }

    public static ClubMatchesTableMapper proxyTableStateMapper(ClubMatchesModule clubMatchesModule, TableFiltersUIMapper tableFiltersUIMapper) {
        // Throws NullPointerException if the module returns null.
        return (ClubMatchesTableMapper) Preconditions.checkNotNullFromProvides(clubMatchesModule.provideTableUIMapper(tableFiltersUIMapper));
    }

    public ClubMatchesTableMapper provideTableStateMapper() {
        // Resolves the filters mapper on every call and asks the module again, so nothing is
        // cached here.
        return proxyTableStateMapper(this.module, (TableFiltersUIMapper) this.tableFiltersUIMapper.get());
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public ClubMatchesTableMapper get() {
        return provideTableStateMapper();
    }
}
