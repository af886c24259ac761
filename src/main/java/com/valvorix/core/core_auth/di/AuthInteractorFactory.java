/*
 * Dagger factory that builds an AuthInteractor from CoreAuthModule plus eight dependencies. The
 * constructor stores the eight Providers in order. provideInstance fetches one value from each
 * Provider, casts it to the type at the same position in provideAuthInteractor and hands all of
 * them to CoreAuthModule.authInteractor. get only delegates to provideInstance, so each request
 * fetches fresh values from every provider and calls the module again. The result is null-checked,
 * so a null from the module throws instead of being returned.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor;
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.core.core_auth.data.firebase.FirebaseAuthServices;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_auth.domain.repository.AuthRepository;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthInteractorFactory implements Factory {
    private final CoreAuthModule module;

    /**
     * Its value is cast to CoroutineDispatchers and goes into the first dependency slot of the
     * module call.
     */
    private final Provider dispatchersProvider;

    private final Provider userSettingsProvider;

    private final Provider repositoryProvider;

    private final Provider notificationProvider;

    private final Provider firebaseSourceProvider;

    private final Provider subscriptionsProvider;

    /**
     * Read as an AddPremiumForCurrentUserInteractor and passed in the seventh dependency slot.
     */
    private final Provider userProvider;

    /**
     * Read as a CoroutineScopes, not a CoroutineDispatchers; the dispatchers come from
     * dispatchersProvider instead.
     */
    private final Provider coroutineDispatchersProvider;

    /**
     * Providers are untyped and matched only by position, so swapping two arguments still compiles
     * but fails with ClassCastException when provideInstance first casts them.
     */
    public AuthInteractorFactory(CoreAuthModule module, Provider dispatchersProvider,
            Provider userSettingsProvider, Provider repositoryProvider,
            Provider notificationProvider, Provider firebaseSourceProvider,
            Provider subscriptionsProvider, Provider userProvider,
            Provider coroutineDispatchersProvider) {
        this.module = module;
        this.dispatchersProvider = dispatchersProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.notificationProvider = notificationProvider;
        this.firebaseSourceProvider = firebaseSourceProvider;
        this.subscriptionsProvider = subscriptionsProvider;
        this.userProvider = userProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    }

    /**
     * Usable without a factory instance; the argument order must match
     * CoreAuthModule.authInteractor exactly, since the values are forwarded unchanged.
     */
    public static AuthInteractor provideAuthInteractor(CoreAuthModule instance,
            CoroutineDispatchers dispatchers, UserSettingsDataSource userSettingsDataSource,
            AuthRepository authRepository, AuthorizedStatusInteractor notificationInteractor,
            FirebaseAuthServices firebaseAuthServices, GetSubscriptionProfileIdInteractor subscriptionsInteractor,
            AddPremiumForCurrentUserInteractor addPremiumForCurrentUserInteractor,
            CoroutineScopes coroutineDispatchers) {
        // A null from the module raises NullPointerException here rather than later at the first
        // use of the interactor.
        return (AuthInteractor) Preconditions.checkNotNullFromProvides(instance.authInteractor(dispatchers, userSettingsDataSource, authRepository, notificationInteractor, firebaseAuthServices, subscriptionsInteractor, addPremiumForCurrentUserInteractor, coroutineDispatchers));
    }

    public static AuthInteractorFactory create(CoreAuthModule module,
            Provider dispatchersProvider,
            Provider userSettingsProvider,
            Provider repositoryProvider,
            Provider notificationProvider,
            Provider firebaseSourceProvider,
            Provider subscriptionsProvider,
            Provider userProvider,
            Provider coroutineDispatchersProvider) {
        return new AuthInteractorFactory(module, dispatchersProvider, userSettingsProvider, repositoryProvider, notificationProvider, firebaseSourceProvider, subscriptionsProvider, userProvider, coroutineDispatchersProvider);
    }

    public AuthInteractor provideInstance() {
        // Cast order is dispatchers, user settings, repository, notification, Firebase services,
        // subscriptions, premium interactor, scopes; each provider's get runs here on every
        // request.
        return provideAuthInteractor(this.module, (CoroutineDispatchers) this.dispatchersProvider.get(), (UserSettingsDataSource) this.userSettingsProvider.get(), (AuthRepository) this.repositoryProvider.get(), (AuthorizedStatusInteractor) this.notificationProvider.get(), (FirebaseAuthServices) this.firebaseSourceProvider.get(), (GetSubscriptionProfileIdInteractor) this.subscriptionsProvider.get(), (AddPremiumForCurrentUserInteractor) this.userProvider.get(), (CoroutineScopes) this.coroutineDispatchersProvider.get());
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
