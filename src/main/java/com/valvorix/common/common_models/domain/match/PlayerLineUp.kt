package com.valvorix.common.common_models.domain.match

/** Whether a player started the match. */
enum class PlayerLineUp {
    STARTING
}
