package com.valvorix.common.common_models.domain.team

/** The team type of [com.valvorix.common.common_models.domain.TeamType]. */
typealias TeamType = com.valvorix.common.common_models.domain.TeamType
