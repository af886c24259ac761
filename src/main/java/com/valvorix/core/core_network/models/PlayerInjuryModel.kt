package com.valvorix.core.core_network.models

/**
 * One injury of a player: its kind, how long it lasted in days and missed games, and the team he
 * was with. endDate is null while the injury lasts.
 */
data class PlayerInjuryModel(
    val type: String,
    val days: Int?,
    val startDate: String,
    val endDate: String?,
    val games: Int?,
    val teamLogo: String,
)
