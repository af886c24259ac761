/*
 * Lists the four objects the auth component offers to its consumers, the Facebook auth service,
 * auth interactor, Google auth handler and authorized-status interactor, each read through a
 * getter.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.core.core_auth.data.facebook.FacebookAuthService;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_auth.presentation.google.GoogleAuthHandler;

public interface CoreAuthDependencies {
    FacebookAuthService getFacebookAuthSource();
    AuthInteractor getAuthInteractor();
    GoogleAuthHandler getGoogleAuthPresenter();
    AuthorizedStatusInteractor getAuthNotification();

}
