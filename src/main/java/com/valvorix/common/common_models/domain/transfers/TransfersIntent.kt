package com.valvorix.common.common_models.domain.transfers

/**
 * One transfers request, for a tournament (leagueId) or for clubs (clubIds); the team and
 * tournament intents are both turned into this before the query is built.
 */
data class TransfersIntent(
    val leagueId: String?,
    val clubIds: List<String>,
    val pageSize: Int,
    val targetPage: Int,
    val sortType: TransfersSortType,
    val season: Int,
    val transferWindowType: TransferWindowType,
    val direction: TransfersDirection,
    val transferType: String? = null,
    val countryId: String? = null,
)
