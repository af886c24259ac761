/*
 * Groups a list of player match stats under one logo string.
 */
package com.valvorix.common.common_models.domain.player

data class PlayerMatchStatGroupModel(
    val logo: String,
    val stats: List<PlayerMatchStatModel>,
)
