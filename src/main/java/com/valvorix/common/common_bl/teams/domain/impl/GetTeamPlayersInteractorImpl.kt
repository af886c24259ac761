package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamPlayersInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

internal class GetTeamPlayersInteractorImpl(
    private val repository: TeamsRepository
) : GetTeamPlayersInteractor {
    /**
     * type may be null and is passed as is. playersIdList is forwarded unchanged, even when it is
     * empty.
     */
    override suspend fun execute(
        teamId: String,
        type: Int?,
        playersIdList: List<String>
    ) = repository.getTeamPlayers(
        teamId = teamId,
        type = type,
        playersIdList = playersIdList
    )
}
