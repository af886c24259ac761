/*
 * One player stat for a match, as a title string and a value string.
 */
package com.valvorix.common.common_models.domain.player

data class PlayerMatchStatModel(
    val title: String,
    val value: String,
)
