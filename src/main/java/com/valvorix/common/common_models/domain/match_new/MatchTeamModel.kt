package com.valvorix.common.common_models.domain.match_new

/** The match team of the [com.valvorix.common.common_models.domain.match] models. */
typealias MatchTeamModel = com.valvorix.common.common_models.domain.match.MatchTeamModel
