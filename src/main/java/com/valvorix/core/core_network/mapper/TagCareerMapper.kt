/*
 * Turns the player-career query result into the app's career model. mapCareer requires a field
 * position, then sends each entry of the club, national and coaching groups through mapPeriod.
 * mapPeriod builds the team, the years and one transfer per period, with toYear and the transfer
 * type lookup as its helpers.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.career.CareerDataModel
import com.valvorix.common.common_models.domain.career.CareerPeriodModel
import com.valvorix.common.common_models.domain.career.CareerPeriodTeam
import com.valvorix.common.common_models.domain.career.CareerStats
import com.valvorix.common.common_models.domain.career.CareerTransferModel
import com.valvorix.common.common_models.domain.career.CareerTransferType
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.core.core_network.GetPlayersCareerQuery
import com.valvorix.core.core_network.fragment.DefaultValueHolderFragment
import com.valvorix.core.core_network.type.TransferType

/**
 * A person's career as club, national team and coaching periods. A period's years come from its
 * start and end dates; a period still running has no end year.
 */
class TagCareerMapper(
    private val commonMapper: CoreMappers,
    private val dateFormatter: DateFormatter,
) {
    /**
     * Null when the person has no known field position.
     */
    fun mapCareer(career: GetPlayersCareerQuery.Career): CareerDataModel? {
        // Without a position nothing is returned, so the three period lists are dropped as well,
        // even when they hold data.
        val position = commonMapper.mapPlayersPosition(career.position) ?: return null
        // A missing group reads as an empty list. Null entries, entries without the fragment and
        // periods that mapPeriod rejects are skipped, and the server's order is kept.
        return CareerDataModel(
            position = position,
            careerPeriodsClub = career.careersGroup?.club.orEmpty()
                .mapNotNull { it?.defaultValueHolderFragment?.let(::mapPeriod) },
            careerPeriodsNational = career.careersGroup?.national.orEmpty()
                .mapNotNull { it?.defaultValueHolderFragment?.let(::mapPeriod) },
            careerPeriodsCoach = career.careersGroup?.coach.orEmpty()
                .mapNotNull { it?.defaultValueHolderFragment?.let(::mapPeriod) },
        )
    }

    /**
     * A period without a readable start year is left out.
     */
    private fun mapPeriod(period: DefaultValueHolderFragment): CareerPeriodModel? {
        // A period with no team is left out too, before any year is read.
        val team = period.team ?: return null
        val periodTeam = CareerPeriodTeam(
            id = team.id,
            tagId = team.tag?.id.orEmpty(),
            name = team.name,
            type = commonMapper.mapTeamType(team.type),
            classType = commonMapper.mapTeamClassType(team.teamClass),
            icon = team.logo?.main.orEmpty(),
        )
        // The return inside the argument list leaves the whole method, so the team built above is
        // discarded. An end date that is missing or unreadable gives a null yearEnd, the same as a
        // running period. A transferValue that is not a whole number, such as "1.5M", becomes a
        // price of 0.
        return CareerPeriodModel(
            yearStart = period.startDate?.let(::toYear) ?: return null,
            yearEnd = period.endDate?.let(::toYear),
            stats = CareerStats(),
            team = periodTeam,
            careerRoleTitle = commonMapper.mapCareerRoleTitle(period.role),
            seasons = emptyList(),
            transfers = listOf(
                CareerTransferModel(
                    id = team.id,
                    startDate = period.startDate.orEmpty(),
                    endDate = period.endDate.orEmpty(),
                    price = period.transferValue.toLongOrNull() ?: 0,
                    transferCurrency = period.transferCurrency,
                    transferType = period.transferType.toCareerTransferType(),
                )
            ),
            trophies = period.trophies,
        )
    }

    /**
     * Rewrites the date from DATE_FORMAT to YEAR_FORMAT and parses it, so "2019-07-01" becomes
     * 2019; any result that is not a number gives null.
     */
    private fun toYear(date: String): Int? =
        dateFormatter.reformat(date, DATE_FORMAT, YEAR_FORMAT).toIntOrNull()

    /**
     * Matched by enum name. A server value with no same-named entry in CareerTransferType becomes
     * UNKNOWN.
     */
    private fun TransferType.toCareerTransferType(): CareerTransferType =
        CareerTransferType.entries.find { it.name == name } ?: CareerTransferType.UNKNOWN

    private companion object {
        const val DATE_FORMAT = "yyyy-MM-dd"
        const val YEAR_FORMAT = "yyyy"
    }
}
