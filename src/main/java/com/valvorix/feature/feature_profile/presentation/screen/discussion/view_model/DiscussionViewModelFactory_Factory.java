/*
 * Builds DiscussionViewModelFactory objects from nineteen providers: create or the constructor
 * stores them, and each get passes them through newInstance to a new factory. Eighteen providers
 * are handed over as they are, while the vote interactor provider is asked for its value inside
 * newInstance, so a VoteInteractor is obtained every time a factory is built. The providers are
 * raw types, so nothing but argument position ties each one to its constructor parameter.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link DiscussionViewModelFactory}: keeps the providers and hands them on unresolved; each get
 * builds a new DiscussionViewModelFactory.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DiscussionViewModelFactory_Factory implements Factory<DiscussionViewModelFactory> {
    // Fields are final and set once in the constructor; their order matches the parameter order of
    // every method below, which is the only thing keeping each provider aligned with the
    // dependency it supplies.
    private final Provider mainInfoProvider;
    private final Provider commentsProvider;
    private final Provider lastCommentReadProvider;
    // The one provider newInstance resolves rather than forwards; whatever it returns is cast to
    // VoteInteractor.
    private final Provider voteInteractorProvider;
    private final Provider complaintsInteractorProvider;
    private final Provider sendCommentProvider;
    private final Provider stateReducerProvider;
    private final Provider analyticsProvider;
    private final Provider threadAnalyticsProvider;
    private final Provider deleteCommentProvider;
    private final Provider editCommentProvider;
    private final Provider userSettingsProvider;
    private final Provider appNavigatorProvider;
    private final Provider eventMediatorProvider;
    private final Provider addReactionsProvider;
    private final Provider permanentlyBanUserProvider;
    private final Provider temporaryBanUserProvider;
    private final Provider currentUserInfoProvider;
    private final Provider adminCheckerProvider;

    // Stores the providers without calling get on any of them, so building this object creates no
    // dependencies.
    public DiscussionViewModelFactory_Factory(Provider mainInfoProvider, Provider commentsProvider, Provider lastCommentReadProvider, Provider voteInteractorProvider, Provider complaintsInteractorProvider, Provider sendCommentProvider, Provider stateReducerProvider, Provider analyticsProvider, Provider threadAnalyticsProvider, Provider deleteCommentProvider, Provider editCommentProvider, Provider userSettingsProvider, Provider appNavigatorProvider, Provider eventMediatorProvider, Provider addReactionsProvider, Provider permanentlyBanUserProvider, Provider temporaryBanUserProvider, Provider currentUserInfoProvider, Provider adminCheckerProvider) {
        this.mainInfoProvider = mainInfoProvider;
        this.commentsProvider = commentsProvider;
        this.lastCommentReadProvider = lastCommentReadProvider;
        this.voteInteractorProvider = voteInteractorProvider;
        this.complaintsInteractorProvider = complaintsInteractorProvider;
        this.sendCommentProvider = sendCommentProvider;
        this.stateReducerProvider = stateReducerProvider;
        this.analyticsProvider = analyticsProvider;
        this.threadAnalyticsProvider = threadAnalyticsProvider;
        this.deleteCommentProvider = deleteCommentProvider;
        this.editCommentProvider = editCommentProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.eventMediatorProvider = eventMediatorProvider;
        this.addReactionsProvider = addReactionsProvider;
        this.permanentlyBanUserProvider = permanentlyBanUserProvider;
        this.temporaryBanUserProvider = temporaryBanUserProvider;
        this.currentUserInfoProvider = currentUserInfoProvider;
        this.adminCheckerProvider = adminCheckerProvider;
    }

    // Static entry point equal to the constructor; with raw Provider parameters, two providers
    // passed in swapped order still compile and only show up when the built factory or the cast
    // uses them.
    public static DiscussionViewModelFactory_Factory create(Provider mainInfoProvider, Provider commentsProvider, Provider lastCommentReadProvider, Provider voteInteractorProvider, Provider complaintsInteractorProvider, Provider sendCommentProvider, Provider stateReducerProvider, Provider analyticsProvider, Provider threadAnalyticsProvider, Provider deleteCommentProvider, Provider editCommentProvider, Provider userSettingsProvider, Provider appNavigatorProvider, Provider eventMediatorProvider, Provider addReactionsProvider, Provider permanentlyBanUserProvider, Provider temporaryBanUserProvider, Provider currentUserInfoProvider, Provider adminCheckerProvider) {
        return new DiscussionViewModelFactory_Factory(mainInfoProvider, commentsProvider, lastCommentReadProvider, voteInteractorProvider, complaintsInteractorProvider, sendCommentProvider, stateReducerProvider, analyticsProvider, threadAnalyticsProvider, deleteCommentProvider, editCommentProvider, userSettingsProvider, appNavigatorProvider, eventMediatorProvider, addReactionsProvider, permanentlyBanUserProvider, temporaryBanUserProvider, currentUserInfoProvider, adminCheckerProvider);
    }

    // Static so a caller holding providers can build a factory without keeping a
    // DiscussionViewModelFactory_Factory instance.
    public static DiscussionViewModelFactory newInstance(Provider mainInfoProvider, Provider commentsProvider, Provider lastCommentReadProvider, Provider voteInteractorProvider, Provider complaintsInteractorProvider, Provider sendCommentProvider, Provider stateReducerProvider, Provider analyticsProvider, Provider threadAnalyticsProvider, Provider deleteCommentProvider, Provider editCommentProvider, Provider userSettingsProvider, Provider appNavigatorProvider, Provider eventMediatorProvider, Provider addReactionsProvider, Provider permanentlyBanUserProvider, Provider temporaryBanUserProvider, Provider currentUserInfoProvider, Provider adminCheckerProvider) {
        // voteInteractorProvider.get() runs here on each call; if the provider yields an object
        // that is not a VoteInteractor, the cast throws ClassCastException before any factory
        // exists, and an exception from get propagates the same way.
        return new DiscussionViewModelFactory(mainInfoProvider, commentsProvider, lastCommentReadProvider, (com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor) voteInteractorProvider.get(), complaintsInteractorProvider, sendCommentProvider, stateReducerProvider, analyticsProvider, threadAnalyticsProvider, deleteCommentProvider, editCommentProvider, userSettingsProvider, appNavigatorProvider, eventMediatorProvider, addReactionsProvider, permanentlyBanUserProvider, temporaryBanUserProvider, currentUserInfoProvider, adminCheckerProvider);
    }

    @Override
    public DiscussionViewModelFactory get() {
        // Passes the stored fields through newInstance, so two calls give two distinct factories
        // and two VoteInteractor lookups; whether those lookups return the same instance depends
        // on the provider's scope.
        return newInstance(mainInfoProvider, commentsProvider, lastCommentReadProvider, voteInteractorProvider, complaintsInteractorProvider, sendCommentProvider, stateReducerProvider, analyticsProvider, threadAnalyticsProvider, deleteCommentProvider, editCommentProvider, userSettingsProvider, appNavigatorProvider, eventMediatorProvider, addReactionsProvider, permanentlyBanUserProvider, temporaryBanUserProvider, currentUserInfoProvider, adminCheckerProvider);
    }
}
