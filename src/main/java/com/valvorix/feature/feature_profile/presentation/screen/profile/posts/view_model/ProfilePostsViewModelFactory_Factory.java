/*
 * Builds ProfilePostsViewModelFactory objects for Dagger from twenty-one providers held in final
 * fields. create stores them, get forwards them to the static newInstance, and newInstance hands
 * every one, unresolved, to the ProfilePostsViewModelFactory constructor. Because nothing is
 * resolved here, building a factory fetches none of the post, ban, reaction or ad dependencies;
 * they are obtained only when the built factory calls get on a provider. No result is cached, so
 * each get returns a new factory.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link ProfilePostsViewModelFactory}: keeps the providers and hands them on unresolved; each get
 * builds a new ProfilePostsViewModelFactory.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProfilePostsViewModelFactory_Factory implements Factory<ProfilePostsViewModelFactory> {
    // All twenty-one fields are raw Provider, so only position links a provider to a parameter.
    // userPostsProvider is first and authorizedStatusProvider is twenty-first, in the constructor,
    // create, newInstance and get alike.
    private final Provider userPostsProvider;
    private final Provider userPostsDraftsProvider;
    private final Provider currentUserHasPostsProvider;
    // Like every field, stateReducerProvider is raw; the reducer it yields gets a type only inside
    // ProfilePostsViewModelFactory, not here.
    private final Provider stateReducerProvider;
    private final Provider analyticsProvider;
    private final Provider commentCountNotificatorProvider;
    private final Provider userSettingsProvider;
    private final Provider complaintsInteractorProvider;
    private final Provider voteInteractorProvider;
    private final Provider dispatchersProvider;
    // adsRepositoryProvider is eleventh and appNavigatorProvider twelfth, and both hold that place
    // in every argument list of this class.
    private final Provider adsRepositoryProvider;
    private final Provider appNavigatorProvider;
    private final Provider screensCounterProvider;
    // Positions 14 to 18 are, in order, deleteUserOwnPostProvider, addReactionsProvider,
    // permanentlyBanUserProvider, temporaryBanUserProvider and deleteUserPostProvider. Since every
    // field has the same raw type, swapping the two ban providers in any one of the four argument
    // lists would still compile, yet each would reach the other's parameter.
    private final Provider deleteUserOwnPostProvider;
    private final Provider addReactionsProvider;
    private final Provider permanentlyBanUserProvider;
    private final Provider temporaryBanUserProvider;
    private final Provider deleteUserPostProvider;
    // eventMediatorProvider, currentUserInfoProvider and authorizedStatusProvider are the last
    // three arguments, at positions 19 to 21, in every list of this class.
    private final Provider eventMediatorProvider;
    private final Provider currentUserInfoProvider;
    private final Provider authorizedStatusProvider;

    // Stores each argument as given; no argument is checked for null or resolved here.
    public ProfilePostsViewModelFactory_Factory(Provider userPostsProvider, Provider userPostsDraftsProvider, Provider currentUserHasPostsProvider, Provider stateReducerProvider, Provider analyticsProvider, Provider commentCountNotificatorProvider, Provider userSettingsProvider, Provider complaintsInteractorProvider, Provider voteInteractorProvider, Provider dispatchersProvider, Provider adsRepositoryProvider, Provider appNavigatorProvider, Provider screensCounterProvider, Provider deleteUserOwnPostProvider, Provider addReactionsProvider, Provider permanentlyBanUserProvider, Provider temporaryBanUserProvider, Provider deleteUserPostProvider, Provider eventMediatorProvider, Provider currentUserInfoProvider, Provider authorizedStatusProvider) {
        this.userPostsProvider = userPostsProvider;
        this.userPostsDraftsProvider = userPostsDraftsProvider;
        this.currentUserHasPostsProvider = currentUserHasPostsProvider;
        this.stateReducerProvider = stateReducerProvider;
        this.analyticsProvider = analyticsProvider;
        this.commentCountNotificatorProvider = commentCountNotificatorProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.complaintsInteractorProvider = complaintsInteractorProvider;
        this.voteInteractorProvider = voteInteractorProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.adsRepositoryProvider = adsRepositoryProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.screensCounterProvider = screensCounterProvider;
        this.deleteUserOwnPostProvider = deleteUserOwnPostProvider;
        this.addReactionsProvider = addReactionsProvider;
        this.permanentlyBanUserProvider = permanentlyBanUserProvider;
        this.temporaryBanUserProvider = temporaryBanUserProvider;
        this.deleteUserPostProvider = deleteUserPostProvider;
        this.eventMediatorProvider = eventMediatorProvider;
        this.currentUserInfoProvider = currentUserInfoProvider;
        this.authorizedStatusProvider = authorizedStatusProvider;
    }

    // create is a plain wrapper around the constructor with the same argument order.
    public static ProfilePostsViewModelFactory_Factory create(Provider userPostsProvider, Provider userPostsDraftsProvider, Provider currentUserHasPostsProvider, Provider stateReducerProvider, Provider analyticsProvider, Provider commentCountNotificatorProvider, Provider userSettingsProvider, Provider complaintsInteractorProvider, Provider voteInteractorProvider, Provider dispatchersProvider, Provider adsRepositoryProvider, Provider appNavigatorProvider, Provider screensCounterProvider, Provider deleteUserOwnPostProvider, Provider addReactionsProvider, Provider permanentlyBanUserProvider, Provider temporaryBanUserProvider, Provider deleteUserPostProvider, Provider eventMediatorProvider, Provider currentUserInfoProvider, Provider authorizedStatusProvider) {
        return new ProfilePostsViewModelFactory_Factory(userPostsProvider, userPostsDraftsProvider, currentUserHasPostsProvider, stateReducerProvider, analyticsProvider, commentCountNotificatorProvider, userSettingsProvider, complaintsInteractorProvider, voteInteractorProvider, dispatchersProvider, adsRepositoryProvider, appNavigatorProvider, screensCounterProvider, deleteUserOwnPostProvider, addReactionsProvider, permanentlyBanUserProvider, temporaryBanUserProvider, deleteUserPostProvider, eventMediatorProvider, currentUserInfoProvider, authorizedStatusProvider);
    }

    // Static, so a caller can build a ProfilePostsViewModelFactory without an instance of this
    // class. It passes the providers straight to the constructor.
    public static ProfilePostsViewModelFactory newInstance(Provider userPostsProvider, Provider userPostsDraftsProvider, Provider currentUserHasPostsProvider, Provider stateReducerProvider, Provider analyticsProvider, Provider commentCountNotificatorProvider, Provider userSettingsProvider, Provider complaintsInteractorProvider, Provider voteInteractorProvider, Provider dispatchersProvider, Provider adsRepositoryProvider, Provider appNavigatorProvider, Provider screensCounterProvider, Provider deleteUserOwnPostProvider, Provider addReactionsProvider, Provider permanentlyBanUserProvider, Provider temporaryBanUserProvider, Provider deleteUserPostProvider, Provider eventMediatorProvider, Provider currentUserInfoProvider, Provider authorizedStatusProvider) {
        return new ProfilePostsViewModelFactory(userPostsProvider, userPostsDraftsProvider, currentUserHasPostsProvider, stateReducerProvider, analyticsProvider, commentCountNotificatorProvider, userSettingsProvider, complaintsInteractorProvider, voteInteractorProvider, dispatchersProvider, adsRepositoryProvider, appNavigatorProvider, screensCounterProvider, deleteUserOwnPostProvider, addReactionsProvider, permanentlyBanUserProvider, temporaryBanUserProvider, deleteUserPostProvider, eventMediatorProvider, currentUserInfoProvider, authorizedStatusProvider);
    }

    // Not memoized: two get calls give two distinct ProfilePostsViewModelFactory objects that
    // share the same twenty-one provider references.
    @Override
    public ProfilePostsViewModelFactory get() {
        // Reads the twenty-one fields and forwards them in declaration order, which here matches
        // the constructor's parameter order.
        return newInstance(userPostsProvider, userPostsDraftsProvider, currentUserHasPostsProvider, stateReducerProvider, analyticsProvider, commentCountNotificatorProvider, userSettingsProvider, complaintsInteractorProvider, voteInteractorProvider, dispatchersProvider, adsRepositoryProvider, appNavigatorProvider, screensCounterProvider, deleteUserOwnPostProvider, addReactionsProvider, permanentlyBanUserProvider, temporaryBanUserProvider, deleteUserPostProvider, eventMediatorProvider, currentUserInfoProvider, authorizedStatusProvider);
    }
}
