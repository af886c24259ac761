package com.valvorix.common.common_models.domain.transfers

/** A transfers request: a tournament's (leagueId) or clubs' transfers of one window and season. */
data class TransfersIntent(
    val leagueId: String?,
    val clubIds: List<String>,
    val pageSize: Int,
    val targetPage: Int,
    val sortType: TransfersSortType,
    val season: Int,
    val transferWindowType: TransferWindowType,
    val direction: TransfersDirection,
    val transferType: TransferType? = null,
    val countryId: String? = null,
)
