package com.valvorix.common.common_bl.table.di;

import com.valvorix.common.common_bl.table.domen.team.TeamTableInteractor;
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableInteractor;

/**
 * What the table component hands out to the rest of the app.
 */
public interface TableApi {
    TeamTableInteractor getTeamTableInteractor();

    TournamentTableInteractor getTournamentTableInteractor();
}
