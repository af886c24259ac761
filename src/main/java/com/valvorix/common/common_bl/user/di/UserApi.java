/*
 * Unlike TransfersApi, exposes the repository itself next to four interactors. In
 * UserComponentBuilder each of these getters builds a fresh UserRepository, and each interactor
 * getter hands its own repository to a module provide method.
 */
package com.valvorix.common.common_bl.user.di;

import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserAuthTokenInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_bl.user.domain.UserRepository;

/**
 * What the user component hands out to the rest of the app.
 */
public interface UserApi {
    UserRepository getUserRepository();

    GetCurrentUserAuthTokenInteractor getCurrentUserAuthTokenInteractor();

    GetCurrentUserInfoInteractor getCurrentUserInfoInteractor();

    GetCurrentUserIdInteractor getCurrentUserIdInteractor();

    AddPremiumForCurrentUserInteractor getAddPremiumForCurrentUserInteractor();
}
