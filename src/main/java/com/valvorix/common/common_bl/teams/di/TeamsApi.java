/*
 * Lists what the teams component exposes: TeamsRepository itself plus sixteen interactors. All
 * interactors except UpdateTeamsInteractor are keyed by a team id; that one takes TeamFlags
 * instead. TeamsComponentBuilder implements every getter by building a repository and passing it
 * to a TeamsModule method, so each call goes back to the module.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_bl.teams.domain.GetTeamDetailsInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamFormInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamHomeTournamentAndSeasonInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamIconInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamInfoInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamPlayerStatsByAttributeInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamPlayerStatsInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamPlayersInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamRangeStatsInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonPlayersInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamStatisticsInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamStatsByIdsInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamTournamentInteractor;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import com.valvorix.common.common_bl.teams.domain.UpdateTeamsInteractor;

/**
 * What the teams component hands out to the rest of the app.
 */
public interface TeamsApi {
    /**
     * Exposes the repository directly, letting callers reach TeamsRepository methods without going
     * through an interactor.
     */
    TeamsRepository getTeamsRepository();

    GetTeamInfoInteractor getTeamInfoInteractor();

    GetTeamFormInteractor getTeamFormInteractor();

    /**
     * The only getter here whose interactor is not keyed by a team id; it takes TeamFlags and
     * returns season briefs.
     */
    UpdateTeamsInteractor getUpdateTeamsInteractor();

    GetTeamSeasonInteractor getTeamSeasonInteractor();

    GetTeamDetailsInteractor getTeamDetailsInteractor();

    GetTeamSeasonPlayersInteractor getTeamSeasonPlayersInteractor();

    GetTeamTournamentInteractor getTeamTournamentInteractor();

    GetTeamHomeTournamentAndSeasonInteractor getTeamHomeTournamentAndSeasonInteractor();

    /**
     * Its implementation is built from both the repository and
     * getTeamHomeTournamentAndSeasonInteractor().
     */
    GetTeamPopularLineupInteractor getTeamPopularLineupInteractor();

    GetTeamIconInteractor getTeamIconInteractor();

    GetTeamStatsByIdsInteractor getTeamStatsByIdsInteractor();

    GetTeamPlayerStatsByAttributeInteractor getTeamPlayerStatsByAttributeInteractor();

    GetTeamPlayerStatsInteractor getTeamPlayerStatsInteractor();

    GetTeamStatisticsInteractor getTeamStatisticsInteractor();

    GetTeamPlayersInteractor getTeamPlayersInteractor();

    GetTeamRangeStatsInteractor getTeamRangeStatsInteractor();
}
