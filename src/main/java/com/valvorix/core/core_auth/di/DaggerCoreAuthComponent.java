/*
 * Builds the auth module's dependency graph by hand from one external dependencies object and one
 * module, and serves it through CoreAuthComponent. The component constructor turns each external
 * getter into a provider and then wires the module factories. Data sources, interactors and
 * sign-in services are wrapped in DoubleCheck, so one instance lives per component; reducers and
 * the timer updater are not. The getters hand out the cached instances. Each inject method gives a
 * fragment lazy holders, so a view-model factory or sign-in service is built only when the
 * fragment first asks for it. A component comes only from the builder, after its dependencies are
 * set.
 */
package com.valvorix.core.core_auth.di;

import android.content.Context;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor;
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_auth.data.facebook.FacebookAuthService;
import com.valvorix.core.core_auth.domain.interactor.analytics.AnalyticsInteractor;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_auth.domain.interactor.validator.AuthValidatorInteractor;
import com.valvorix.core.core_auth.presentation.google.GoogleAuthHandler;
import com.valvorix.core.core_auth.presentation.screen.email_verification.ProfileEmailVerificationFragment;
import com.valvorix.core.core_auth.presentation.screen.email_verification.state.TimeLeftStateUpdater;
import com.valvorix.core.core_auth.presentation.screen.email_verification.view_model.ProfileEmailVerificationViewModelFactory;
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment;
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordReducer;
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordViewModel;
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment;
import com.valvorix.core.core_auth.presentation.screen.sign_in.SignInStateReducer;
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment;
import com.valvorix.core.core_auth.presentation.screen.sign_up.SignUpStateReducer;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_navigation_api.inner.InnerNavigator;
import com.valvorix.core.core_network.source.AuthNetworkSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Entry point for building the auth component; builder() is the only way in. The interactor and
 * the three sign-in services are singletons of the component; screens get fresh view-model
 * factories.
 */
public final class DaggerCoreAuthComponent {
    /**
     * Private, so no instance of this holder class can be made; only the static builder is used.
     */
    private DaggerCoreAuthComponent() {
    }

    /**
     * Each call starts a new builder, and each build from it makes a separate component with its
     * own singletons.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the inputs for one component; only the external dependencies can be set, as the
     * module field has no setter.
     */
    public static final class Builder {
        private CoreAuthModule coreAuthModule;
        private CoreAuthExternalDependencies dependencies;

        private Builder() {
        }

        /**
         * Rejects null at once with a NullPointerException; a second call replaces the earlier
         * value.
         */
        public Builder dependencies(CoreAuthExternalDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public CoreAuthComponent build() {
            // The module is never set from outside, so every build creates a fresh CoreAuthModule
            // here.
            if (coreAuthModule == null) {
                coreAuthModule = new CoreAuthModule();
            }
            // Throws an IllegalStateException if dependencies() was never called, so a component
            // cannot exist without its external inputs.
            Preconditions.checkBuilderRequirement(dependencies, CoreAuthExternalDependencies.class);
            return new CoreAuthComponentImpl(coreAuthModule, dependencies);
        }
    }

    /**
     * Holds the providers of one built graph; instances cached by a DoubleCheck provider live as
     * long as this object.
     */
    private static final class CoreAuthComponentImpl implements CoreAuthComponent {
        private final Provider<AppNavigator> appNavigatorProvider;
        private final Provider<InnerNavigator> innerNavigatorProvider;
        private final Provider<AuthorizedStatusInteractor> authorizedStatusProvider;
        /**
         * Raw Provider fields: each getter and inject method below casts to the interface it
         * expects, and that cast is checked only when the value is read.
         */
        private final Provider analyticsInteractorProvider;
        private final Provider authInteractorProvider;
        private final Provider facebookAuthServiceProvider;
        private final Provider googleAuthHandlerProvider;
        private final Provider validatorInteractorProvider;
        private final Provider signInStateReducerProvider;
        private final Provider signUpStateReducerProvider;
        private final Provider resetPasswordReducerProvider;
        private final Provider timeLeftStateUpdaterProvider;

        /**
         * The dependency lambdas made here do not run yet; each runs only when a provider built on
         * it calls get().
         */
        private CoreAuthComponentImpl(CoreAuthModule module, CoreAuthExternalDependencies dependencies) {
            // Each dependency getter is read, and null-checked, at every get.
            Provider<Context> contextProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getContext());
            Provider<CoroutineScopes> coroutineScopesProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getCoroutineScopes());
            Provider<CoroutineDispatchers> coroutineDispatchersProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getCoroutineDispatchers());
            Provider<AnalyticsTracker> analyticsProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsApi());
            Provider<UserSettingsDataSource> userSettingsProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getUserSettings());
            Provider<AuthNetworkSource> networkSourceProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getNetworkSource());
            Provider<GetSubscriptionProfileIdInteractor> subscriptionsProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getSubscriptionsInteractor());
            Provider<AddPremiumForCurrentUserInteractor> userProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getUserInteractor());
            Provider<DateFormatter> dateUtilsProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getDateUtils());
            Provider<ResourceManager> resourceManagerProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getResourceManager());
            // Unlike the other dependency providers, the navigators and the authorized-status
            // source are kept as fields because the getters and inject methods pass them on
            // directly. They are not cached, so each get asks the dependencies object again.
            this.appNavigatorProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getNavigationApi());
            this.innerNavigatorProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getInnerNavigation());
            this.authorizedStatusProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAuthNotification());

            // The repository and the Firebase source stay local because only the auth interactor's
            // factory takes them; DoubleCheck keeps one instance of each for this component.
            Provider repositoryProvider = DoubleCheck.provider(AuthRepositoryFactory.create(module, networkSourceProvider));
            Provider firebaseSourceProvider = DoubleCheck.provider(FirebaseAuthSourceFactory.create(module, contextProvider));
            this.analyticsInteractorProvider = DoubleCheck.provider(AnalyticsInteractorFactory.create(module, analyticsProvider));
            // The auth interactor takes nine inputs and is cached after its first get, so every
            // screen in this component shares it. A null from a dependency getter throws when a
            // provider is read, not here.
            this.authInteractorProvider = DoubleCheck.provider(AuthInteractorFactory.create(module, coroutineDispatchersProvider, userSettingsProvider, repositoryProvider, authorizedStatusProvider, firebaseSourceProvider, subscriptionsProvider, userProvider, coroutineScopesProvider));
            this.facebookAuthServiceProvider = DoubleCheck.provider(FacebookAuthSourceFactory.create(module));
            this.googleAuthHandlerProvider = DoubleCheck.provider(GoogleAuthPresenterFactory.create(module, contextProvider, coroutineDispatchersProvider));
            this.validatorInteractorProvider = DoubleCheck.provider(ValidatorInteractorFactory.create(module));
            // The three reducers and the timer updater are not wrapped in DoubleCheck, so the
            // component keeps no instance of them; whether each get makes a new one depends on the
            // module.
            this.signInStateReducerProvider = SignInPresenterFactory.create(module);
            this.signUpStateReducerProvider = SignUpPresenterFactory.create(module);
            this.resetPasswordReducerProvider = ResetPasswordPresenterFactory.create(module);
            this.timeLeftStateUpdaterProvider = EmailVerificationStateFactory.create(module, dateUtilsProvider, resourceManagerProvider);
        }

        /**
         * This getter and the two below return the instance DoubleCheck cached, so repeated calls
         * give the same object.
         */
        @Override
        public FacebookAuthService getFacebookAuthSource() {
            return (FacebookAuthService) facebookAuthServiceProvider.get();
        }

        @Override
        public AuthInteractor getAuthInteractor() {
            return (AuthInteractor) authInteractorProvider.get();
        }

        @Override
        public GoogleAuthHandler getGoogleAuthPresenter() {
            return (GoogleAuthHandler) googleAuthHandlerProvider.get();
        }

        /**
         * Not cached: every call reads getAuthNotification() from the dependencies again and
         * throws if it returns null.
         */
        @Override
        public AuthorizedStatusInteractor getAuthNotification() {
            return authorizedStatusProvider.get();
        }

        /**
         * DoubleCheck.lazy builds the view-model factory once, on the fragment's first get. The
         * factory receives providers, not instances, so the interactor, validator and analytics
         * stay the shared singletons, while reducers come from their unscoped provider.
         */
        @Override
        public void inject(ProfileSignInFragment fragment) {
            fragment.setFactoryCreator(DoubleCheck.lazy(() -> new ProfileSignInFragment.ViewModelFactory(
                (Provider<AuthInteractor>) authInteractorProvider,
                (Provider<AuthValidatorInteractor>) validatorInteractorProvider,
                (Provider<SignInStateReducer>) signInStateReducerProvider,
                appNavigatorProvider,
                (Provider<AnalyticsInteractor>) analyticsInteractorProvider,
                innerNavigatorProvider)));
            // The sign-in services are wrapped in Lazy too, so a fragment that never uses Facebook
            // or Google sign-in never triggers their creation.
            fragment.setFacebookAuthServices(DoubleCheck.lazy((Provider<FacebookAuthService>) facebookAuthServiceProvider));
            fragment.setGoogleAuthServices(DoubleCheck.lazy((Provider<GoogleAuthHandler>) googleAuthHandlerProvider));
        }

        /**
         * Same wiring as sign-in, with the sign-up reducer and both sign-in services.
         */
        @Override
        public void inject(ProfileSignUpFragment fragment) {
            fragment.setFactoryCreator(DoubleCheck.lazy(() -> new ProfileSignUpFragment.Factory(
                (Provider<AuthInteractor>) authInteractorProvider,
                (Provider<AuthValidatorInteractor>) validatorInteractorProvider,
                (Provider<SignUpStateReducer>) signUpStateReducerProvider,
                appNavigatorProvider,
                innerNavigatorProvider,
                (Provider<AnalyticsInteractor>) analyticsInteractorProvider)));
            fragment.setGoogleAuthServices(DoubleCheck.lazy((Provider<GoogleAuthHandler>) googleAuthHandlerProvider));
            fragment.setFacebookAuthServices(DoubleCheck.lazy((Provider<FacebookAuthService>) facebookAuthServiceProvider));
        }

        /**
         * Reset password gets no social sign-in services, so only the view-model factory is
         * injected.
         */
        @Override
        public void inject(ProfileResetPasswordFragment fragment) {
            fragment.setFactoryCreator(DoubleCheck.lazy(() -> new ProfileResetPasswordViewModel.Factory(
                (Provider<AuthInteractor>) authInteractorProvider,
                (Provider<AuthValidatorInteractor>) validatorInteractorProvider,
                (Provider<ProfileResetPasswordReducer>) resetPasswordReducerProvider,
                (Provider<AnalyticsInteractor>) analyticsInteractorProvider,
                appNavigatorProvider,
                innerNavigatorProvider)));
        }

        /**
         * The verification factory gets the uncached authorized-status provider and the timer
         * updater provider, which the component does not cache either.
         */
        @Override
        public void inject(ProfileEmailVerificationFragment fragment) {
            fragment.setFactoryCreator(DoubleCheck.lazy(() -> new ProfileEmailVerificationViewModelFactory(
                appNavigatorProvider,
                (Provider<AuthInteractor>) authInteractorProvider,
                authorizedStatusProvider,
                (Provider<TimeLeftStateUpdater>) timeLeftStateUpdaterProvider)));
        }
    }
}
