package com.valvorix.common.common_models.domain.statistics

/** Another name of [PlayerStatModel]. */
typealias PlayerStat = PlayerStatModel
