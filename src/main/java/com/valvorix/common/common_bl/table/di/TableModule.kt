/*
 * Dagger wiring for tables: one TableRepositoryImpl is made from the network source, main settings
 * source and ResultHandler, and each interactor wraps whatever repository Dagger supplies.
 */
package com.valvorix.common.common_bl.table.di

import com.valvorix.common.common_bl.table.data.TableRepositoryImpl
import com.valvorix.common.common_bl.table.data.team.TeamTableInteractorImpl
import com.valvorix.common.common_bl.table.data.tournament.TournamentTableInteractorImpl
import com.valvorix.common.common_bl.table.domen.TableRepository
import com.valvorix.common.common_bl.table.domen.team.TeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableInteractor
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TableNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import dagger.Module
import dagger.Provides

@Module
class TableModule {

    /**
     * No scope annotation is on these methods, so Dagger calls them again for each request.
     */
    @Provides
    fun provideTeamDataSource(repository: TableRepository): TeamTableInteractor =
        TeamTableInteractorImpl(repository)

    /**
     * Returns the tournament interactor, built over the same TableRepository binding as the team
     * interactor.
     */
    @Provides
    fun provideTournamentDataSource(repository: TableRepository): TournamentTableInteractor =
        TournamentTableInteractorImpl(repository)

    /**
     * Argument order matters here: TableRepositoryImpl takes the network source, then settings,
     * then the result handler.
     */
    @Provides
    fun provideTableRepository(
        tableNetworkSource: TableNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler,
    ): TableRepository = TableRepositoryImpl(tableNetworkSource, settingsLocalSource, resultHandler)
}
