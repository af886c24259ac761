package com.valvorix.common.common_models.domain.statistics

/** Another name of [TeamStatModel]. */
typealias TeamStat = TeamStatModel
