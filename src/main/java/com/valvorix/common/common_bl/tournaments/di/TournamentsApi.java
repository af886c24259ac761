/*
 * Lists the four objects the tournaments component hands out. TournamentsComponent implements it,
 * and DaggerTournamentsComponent fills each getter by passing a freshly requested
 * TournamentsRepository into a TournamentsModule method.
 */
package com.valvorix.common.common_bl.tournaments.di;

import com.valvorix.common.common_bl.tournaments.domain.GetTournamentParticipantsInteractor;
import com.valvorix.common.common_bl.tournaments.domain.TopTournamentsForTransfersProvider;
import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor;
import com.valvorix.common.common_bl.tournaments.domain.TournamentSeasonsProvider;

/**
 * What the tournaments component hands out to the rest of the app.
 */
public interface TournamentsApi {
    TopTournamentsForTransfersProvider getTopTournamentsForTransfersProvider();

    GetTournamentParticipantsInteractor getTournamentParticipantsInteractor();

    TournamentSeasonsProvider getTournamentSeasonsProvider();

    TournamentInteractor getTournamentInteractor();
}
