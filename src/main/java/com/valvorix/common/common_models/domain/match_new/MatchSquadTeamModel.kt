/*
 * Describes a squad team with identity, formation and optional line-up, injuries and coach.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.TeamSide

/**
 * Private teamSide, defaulting to HOME, still counts in equals and hashCode.
 */
data class MatchSquadTeamModel(
    val id: String,
    val tagId: String,
    val logo: String,
    val name: String,
    val lineUp: List<MatchSquadPlayerModel>? = null,
    val injured: List<MatchSquadPlayerModel>? = null,
    val coach: MatchSquadCoachModel? = null,
    val formationName: String,
    private val teamSide: TeamSide = TeamSide.HOME,
)
