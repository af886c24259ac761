/*
 * Maps each transfers domain interface to its implementation through plain factory methods. One
 * TransfersRepository, built from the network source, the main settings source and the result
 * handler, feeds all four use cases. The latest-top-transfers interactor is built on the
 * tournament transfers interactor plus TransferUtils, not on the repository. So its inputs chain
 * from the repository to the tournament use case to that interactor.
 */
package com.valvorix.common.common_bl.transfers.di

import com.valvorix.common.common_bl.transfers.data.GetLatestTopTransfersByTournamentInteractorImpl
import com.valvorix.common.common_bl.transfers.data.TeamTransferWindowsUseCaseImpl
import com.valvorix.common.common_bl.transfers.data.TeamTransfersUseCaseImpl
import com.valvorix.common.common_bl.transfers.data.TournamentTransferWindowsUseCaseImpl
import com.valvorix.common.common_bl.transfers.data.TournamentTransfersUseCaseImpl
import com.valvorix.common.common_bl.transfers.data.TransfersRepositoryImpl
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.TransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.TransfersRepository
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.util.TransferUtils
import com.valvorix.core.core_network.source.TransfersNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

class TransfersModule {

    /**
     * Wraps the tournament transfers interactor with TransferUtils and exposes the result as the
     * general TransfersInteractor type.
     */
    fun provideGetLatestTopTransfersByTournamentInteractor(
        getTournamentTransfersInteractor: GetTournamentTransfersInteractor,
        transfersUtil: TransferUtils
    ): TransfersInteractor = GetLatestTopTransfersByTournamentInteractorImpl(
        getTournamentTransfersInteractor,
        transfersUtil
    )

    /**
     * Returns the team transfer windows use case. This method name and the next two differ from
     * the interface each one supplies, so match them by return type.
     */
    fun provideTransfersInteractor(transfersRepository: TransfersRepository): GetTeamTransferWindowsInteractor {
        return TeamTransferWindowsUseCaseImpl(transfersRepository)
    }

    fun provideTransfersCountInteractor(transfersRepository: TransfersRepository): GetTeamTransfersInteractor {
        return TeamTransfersUseCaseImpl(transfersRepository)
    }

    fun provideTransfersStatsInteractor(transfersRepository: TransfersRepository): GetTournamentTransferWindowsInteractor {
        return TournamentTransferWindowsUseCaseImpl(transfersRepository)
    }

    fun provideTournamentTransfersInteractor(transfersRepository: TransfersRepository): GetTournamentTransfersInteractor {
        return TournamentTransfersUseCaseImpl(transfersRepository)
    }

    /**
     * Every use case above takes this repository type; it gets the network source, the main
     * settings source and resultHandler.
     */
    fun provideTransfersRepository(
        transfersNetworkSource: TransfersNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler
    ): TransfersRepository =
        TransfersRepositoryImpl(transfersNetworkSource, settingsLocalSource, resultHandler)

}
