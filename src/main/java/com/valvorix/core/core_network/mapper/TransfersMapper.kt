/*
 * Handles both directions of the transfers request. It builds a TransfersQuery from a
 * TransfersIntent by turning the domain enums into schema enums. It maps the response rows into
 * CommonTransferModel entries, keeping only the rows that pass isValidTransfer, and computes the
 * flags that hide the block and signal further pages.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.core.core_network.type.StatInOut
import com.valvorix.core.core_network.type.StatTransferSort
import com.valvorix.core.core_network.type.StatWindowTransfers
import com.valvorix.core.core_network.type.FilterTransfersInput
import com.valvorix.core.core_network.type.TransferType
import com.valvorix.core.core_network.TransfersQuery
import com.valvorix.common.common_models.domain.transfers.TransferType as DomainTransferType
import com.valvorix.common.common_models.domain.transfers.TransfersPlayer
import com.valvorix.common.common_models.domain.transfers.TransfersTeam
import com.valvorix.common.common_models.domain.transfers.TransfersData
import com.valvorix.common.common_models.domain.transfers.TransfersIntent
import com.valvorix.common.common_models.domain.transfers.CommonTransferModel
import com.valvorix.common.common_models.domain.extensions.orThrow
import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.apollographql.apollo.api.Optional

class TransfersMapper(
    private val localeMapper: LocaleMapper,
    private val commonMapper: CoreMappers
) {
    private fun TransfersQuery.TransferData.isValidTransfer() =
        player != null && team != null && transferType.isTransferLike()

    /**
     * Every type not listed here, including UNKNOWN, counts as not transfer-like.
     */
    private fun TransferType.isTransferLike() = when (this) {
        TransferType.LOAN,
        TransferType.BACK_FROM_LOAN,
        TransferType.TRANSFER,
        TransferType.FREE_TRANSFER,
        TransferType.FREE_AGENT,
        TransferType.PLAYER_SWAP -> true

        else -> false
    }

    /**
     * This when is used as a value and has no else branch, so adding a new TransfersDirection
     * constant stops compilation until a matching branch is added here.
     */
    private fun TransfersDirection.toStatInOut() = when (this) {
        TransfersDirection.ALL -> StatInOut.ALL
        TransfersDirection.IN -> StatInOut.IN
        TransfersDirection.OUT -> StatInOut.OUT
    }

    /**
     * The country is the first nationality's flag; a missing one gives an empty string.
     */
    private fun TransfersQuery.PlayerRef.mapTransferPlayer(jobTitle: String?): TransfersPlayer {
        // jobTitle comes from the row's occupation. The position and the career job title are
        // resolved by CoreMappers, and deathDate is always empty.
        return TransfersPlayer(
            id = id,
            tagId = tag?.id.orEmpty(),
            name = tag?.title?.defaultValue.orEmpty(),
            birthDate = dateOfBirth,
            deathDate = "",
            logo = tag?.logo?.url.toStringOrEmpty(),
            countryLogo = nationality?.firstOrNull()?.picture?.main.orEmpty(),
            position = commonMapper.mapPlayersPosition(fieldPosition),
            careerJobTitle = commonMapper.mapCareerJobTitle(jobTitle)
        )
    }

    /**
     * Like toStatInOut, a new sort type needs a new branch here before the code compiles.
     */
    private fun TransfersIntent.toStatTransferSort() = when (sortType) {
        TransfersSortType.DESC_DATE -> StatTransferSort.DESC_DATE
        TransfersSortType.DESC_PRICE -> StatTransferSort.DESC_PRICE
    }

    /**
     * The joined team takes its name from titleV, while the team the player left uses title. The
     * country icon is read without a null fallback.
     */
    private fun TransfersQuery.Team.mapTransferClub(): TransfersTeam {
        return TransfersTeam(
            id = id,
            tagId = tag?.id.orEmpty(),
            name = tag?.titleV?.defaultValue.orEmpty(),
            countryIcon = country.picture.main
        )
    }

    /**
     * A missing team the player left maps to null, while the team he joined is required and is
     * checked by isValidTransfer.
     */
    private fun TransfersQuery.TeamOut?.mapOptionalTransferClub(): TransfersTeam? {
        return if (this == null) null else TransfersTeam(
            id = id,
            tagId = tag?.id.orEmpty(),
            name = tag?.title?.defaultValue.orEmpty(),
            countryIcon = country.picture.main
        )
    }

    /**
     * Loans keep their own kind, while the four outright kinds all become TRANSFER in the domain
     * model.
     */
    private fun TransferType.toDomainTransferType() = when (this) {
        TransferType.LOAN -> DomainTransferType.LOAN
        TransferType.BACK_FROM_LOAN -> DomainTransferType.BACK_FROM_LOAN
        TransferType.TRANSFER,
        TransferType.FREE_TRANSFER,
        TransferType.FREE_AGENT,
        TransferType.PLAYER_SWAP -> DomainTransferType.TRANSFER

        TransferType.UNKNOWN -> DomainTransferType.UNKNOWN

        else -> throw UnsupportedOperationException("Unacceptable transferType type: ${name}")
    }

    /**
     * Maps the summer and winter windows one to one, with no fallback branch.
     */
    private fun TransfersIntent.toStatWindowTransfers() = when (transferWindowType) {
        TransferWindowType.SUMMER -> StatWindowTransfers.SUMMER
        TransferWindowType.WINTER -> StatWindowTransfers.WINTER
    }

    fun buildTransfersQuery(
        intent: TransfersIntent,
        localeCode: String
    ): TransfersQuery {
        // A null leagueId leaves tournamentId absent from the query instead of sending null.
        return TransfersQuery(
            tournamentId = Optional.presentIfNotNull(intent.leagueId),
            input = FilterTransfersInput(
                year = intent.season,
                window = intent.toStatWindowTransfers(),
                // An empty club list is sent as no club filter
                teams = Optional.presentIfNotNull(intent.clubIds.ifEmpty { null }),
                transfersType = intent.direction.toStatInOut(),
                currentPage = intent.targetPage,
                sort = intent.toStatTransferSort(),
                pagesize = intent.pageSize,
            )
        )
    }

    /**
     * hasNextPage compares the unfiltered row count with pageSize, so rows dropped by the filter
     * still count. For example, with a pageSize of 20, receiving 20 rows gives true even if 3 were
     * dropped. The block is hidden when no row came back.
     */
    fun mapTransfersResponse(
        pageSize: Int,
        data: TransfersQuery.Data
    ): TransfersData {
        // A null row list counts as empty. In that case hideTransferBlock is true, and with a
        // positive pageSize hasMore is false, because 0 is less than pageSize.
        val rows = data.stat.football.stat_transfers.orEmpty()
        // tagHRU is always empty, and transferCurrency is passed through unchanged.
        return TransfersData(
            tagHRU = "",
            transfers = rows.filter { it.isValidTransfer() }.map {
                // A transferValue that does not parse as a Long becomes 0.
                CommonTransferModel(
                    player = it.player.orThrow().mapTransferPlayer(it.occupation),
                    teamIn = it.team.orThrow().mapTransferClub(),
                    teamOut = it.teamOut.mapOptionalTransferClub(),
                    startDate = it.startDate.orEmpty(),
                    endDate = it.endDate.orEmpty(),
                    price = it.transferValue.toLongOrNull() ?: 0,
                    transferCurrency = it.transferCurrency,
                    transferType = it.transferType.toDomainTransferType()
                )
            },
            hideTransferBlock = rows.isEmpty(),
            hasMore = rows.size >= pageSize
        )
    }
}
