/*
 * Supplies the auth bindings through Dagger @Provides methods. These are the repository over
 * AuthNetworkSource and the auth interactor that combines it with Firebase, user settings and the
 * subscription and premium interactors. They also include the Facebook, Firebase and Google
 * services, the screen reducers, the validator, the analytics interactor and the time-left
 * updater. No method carries a scope annotation, so each injection gets a new instance.
 */
package com.valvorix.core.core_auth.di

import android.content.Context
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_auth.data.facebook.FacebookAuthService
import com.valvorix.core.core_auth.data.facebook.FacebookAuthServicesImpl
import com.valvorix.core.core_auth.data.firebase.FirebaseAuthServices
import com.valvorix.core.core_auth.data.firebase.FirebaseAuthServicesImpl
import com.valvorix.core.core_auth.data.repository.AuthRepositoryImpl
import com.valvorix.core.core_auth.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.core.core_auth.domain.interactor.analytics.AnalyticsInteractorImpl
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractorImpl
import com.valvorix.core.core_auth.domain.interactor.validator.AuthValidatorInteractor
import com.valvorix.core.core_auth.domain.interactor.validator.AuthValidatorInteractorImpl
import com.valvorix.core.core_auth.domain.repository.AuthRepository
import com.valvorix.core.core_auth.presentation.google.GoogleAuthHandler
import com.valvorix.core.core_auth.presentation.google.GoogleAuthServicesImpl
import com.valvorix.core.core_auth.presentation.screen.email_verification.state.TimeLeftStateUpdater
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordReducer
import com.valvorix.core.core_auth.presentation.screen.sign_in.SignInStateReducer
import com.valvorix.core.core_auth.presentation.screen.sign_up.SignUpStateReducer
import com.valvorix.core.core_network.source.AuthNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import dagger.Module
import dagger.Provides

/**
 * Builds the four auth implementations (interactor, Firebase, Facebook and Google services) and
 * what the auth screens need around them.
 */
@Module
class CoreAuthModule {

    /**
     * Wraps the AnalyticsTracker from the graph in the auth module's analytics interactor.
     */
    @Provides
    fun analyticsInteractor(analytics: AnalyticsTracker): AnalyticsInteractor = AnalyticsInteractorImpl(analytics)

    /**
     * The arguments are matched by name, not position. dispatchers becomes dispatcherProvider,
     * userSettingsDataSource becomes userDataLocalSource, and appScopeProvider keeps its name.
     */
    @Provides
    fun authInteractor(
        dispatchers: CoroutineDispatchers,
        userSettingsDataSource: UserSettingsDataSource,
        authRepository: AuthRepository,
        authorizedStatusInteractor: AuthorizedStatusInteractor,
        firebaseAuthServices: FirebaseAuthServices,
        getSubscriptionProfileIdInteractor: GetSubscriptionProfileIdInteractor,
        addPremiumForCurrentUserInteractor: AddPremiumForCurrentUserInteractor,
        appScopeProvider: CoroutineScopes,
    ): AuthInteractor = AuthInteractorImpl(
        userDataLocalSource = userSettingsDataSource,
        authRepository = authRepository,
        authorizedStatusInteractor = authorizedStatusInteractor,
        firebaseAuthServices = firebaseAuthServices,
        dispatcherProvider = dispatchers,
        getSubscriptionProfileIdInteractor = getSubscriptionProfileIdInteractor,
        addPremiumForCurrentUserInteractor = addPremiumForCurrentUserInteractor,
        appScopeProvider = appScopeProvider,
    )

    /**
     * authInteractor receives the AuthRepository built here, a new AuthRepositoryImpl each time.
     */
    @Provides
    fun authRepository(networkSource: AuthNetworkSource): AuthRepository = AuthRepositoryImpl(networkSource)

    /**
     * Needs DateFormatter and ResourceManager bindings from outside this module.
     */
    @Provides
    fun timeLeftStateUpdater(dateFormatter: DateFormatter, resourceManager: ResourceManager): TimeLeftStateUpdater =
        TimeLeftStateUpdater(dateFormatter, resourceManager)

    /**
     * Built with no arguments, so it needs nothing else from the graph.
     */
    @Provides
    fun facebookAuthService(): FacebookAuthService = FacebookAuthServicesImpl()

    /**
     * Needs a Context binding in the component graph; this module does not provide one.
     */
    @Provides
    fun firebaseAuthServices(context: Context): FirebaseAuthServices = FirebaseAuthServicesImpl(context)

    /**
     * The GoogleAuthHandler binding is served by the class GoogleAuthServicesImpl, which takes a
     * Context and the dispatchers.
     */
    @Provides
    fun googleAuthHandler(context: Context, dispatchers: CoroutineDispatchers): GoogleAuthHandler =
        GoogleAuthServicesImpl(context, dispatchers)

    /**
     * No return type is declared, so the binding is the concrete ProfileResetPasswordReducer
     * class, and injection sites must ask for that class.
     */
    @Provides
    fun profileResetPasswordReducer() = ProfileResetPasswordReducer()

    /**
     * Bound under its own class, SignInStateReducer, because the return type is inferred.
     */
    @Provides
    fun signInStateReducer() = SignInStateReducer()

    /**
     * Bound under its own class, SignUpStateReducer, because the return type is inferred.
     */
    @Provides
    fun signUpStateReducer() = SignUpStateReducer()

    /**
     * Takes no dependencies; the interface is bound to a fresh AuthValidatorInteractorImpl.
     */
    @Provides
    fun authValidatorInteractor(): AuthValidatorInteractor = AuthValidatorInteractorImpl()
}
