/*
 * Three outcomes a match result can take: win, draw or lose.
 */
package com.valvorix.common.common_models.domain

enum class MatchResultState {
    WIN,
    DRAW,
    LOSE
}
