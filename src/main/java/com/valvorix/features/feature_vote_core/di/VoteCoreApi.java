package com.valvorix.features.feature_vote_core.di;

import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;

/**
 * What the vote core exposes to the features that show votes.
 */
public interface VoteCoreApi {

    VoteInteractor getVoteInteractor();
}
