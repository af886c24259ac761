/*
 * Creates the AuthorizedStatusInteractor by passing the CoroutineDispatchers from its provider to
 * CommonUtilsModule.provideAuthorizedStatusInteractor. The static provideAuthNotification does the
 * work, so a caller that already holds dispatchers can skip the provider, while resolve and get
 * only fetch dispatchers and delegate.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;

public final class AuthNotificationFactory implements dagger.internal.Factory {
    private final CommonUtilsModule module;

    private final javax.inject.Provider dispatchersProvider;

    public AuthNotificationFactory(CommonUtilsModule module, javax.inject.Provider dispatchersProvider) {

        this.module = module;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static AuthorizedStatusInteractor provideAuthNotification(CommonUtilsModule module, CoroutineDispatchers dispatchers) {
        // A null from the module method throws NullPointerException here instead of reaching
        // consumers.
        return (AuthorizedStatusInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAuthorizedStatusInteractor(dispatchers));
    }

    public static AuthNotificationFactory create(CommonUtilsModule module, javax.inject.Provider dispatchersProvider) {
        return new AuthNotificationFactory(module, dispatchersProvider);
    }

    public AuthorizedStatusInteractor resolve() {
        return provideAuthNotification(module, (CoroutineDispatchers) dispatchersProvider.get());
    }

    @Override
    public Object get() {
        return resolve();
    }
}
