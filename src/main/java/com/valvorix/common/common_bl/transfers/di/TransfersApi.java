/*
 * Lists five interactor getters. The transfers component in DaggerComponent overrides getters of
 * these same five names and returns a newly built object on every call.
 */
package com.valvorix.common.common_bl.transfers.di;

import com.valvorix.common.common_bl.transfers.domain.GetTeamTransferWindowsInteractor;
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransfersInteractor;
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransferWindowsInteractor;
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor;
import com.valvorix.common.common_bl.transfers.domain.TransfersInteractor;

/**
 * What the transfers component hands out to the rest of the app.
 */
public interface TransfersApi {
    GetTeamTransferWindowsInteractor getTeamTransferWindowsInteractor();

    GetTeamTransfersInteractor getTeamTransfersInteractor();

    GetTournamentTransferWindowsInteractor getTournamentTransferWindowsInteractor();

    GetTournamentTransfersInteractor getTournamentTransfersInteractor();

    /**
     * In DaggerComponent this one is built on top of the result of
     * getTournamentTransfersInteractor().
     */
    TransfersInteractor getTransfersInteractor();
}
