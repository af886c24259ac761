/*
 * Sits between the search component and ViewModelFactory. The component calls create once with its
 * eleven providers and keeps the result; the Lazy it hands the fragment calls get when first read.
 * get goes through newInstance, which passes the providers themselves, not their values, into
 * ViewModelFactory, so resolving the interactors, settings and other objects is left to
 * ViewModelFactory.
 */
package com.example.feature_search.presentation.screen.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link ViewModelFactory}: keeps the eleven providers and hands them on
 * unresolved; each get builds a new ViewModelFactory.
 */
public final class SearchViewModelFactory implements Factory<ViewModelFactory> {
    /**
     * All eleven fields are raw Providers, so neither this class nor its callers check element
     * types, and swapping two arguments of create still compiles.
     */
    private final Provider searchInteractorProvider;

    private final Provider analyticsInteractorProvider;

    private final Provider userDataLocalSourceProvider;

    private final Provider recommendationsInteractorProvider;

    private final Provider unreadDiscussionsCountProvider;

    private final Provider currentUserInfoProvider;

    private final Provider footerBannerAdProvider;

    private final Provider appNavigatorProvider;

    private final Provider stateReducerProvider;

    private final Provider screensCounterProvider;

    private final Provider eventMediatorProvider;

    /**
     * Stores each provider as given, without null checks.
     */
    public SearchViewModelFactory(Provider searchInteractorProvider, Provider analyticsInteractorProvider, Provider userDataLocalSourceProvider, Provider recommendationsInteractorProvider, Provider unreadDiscussionsCountProvider, Provider currentUserInfoProvider, Provider footerBannerAdProvider, Provider appNavigatorProvider, Provider stateReducerProvider, Provider screensCounterProvider, Provider eventMediatorProvider) {
        this.searchInteractorProvider = searchInteractorProvider;
        this.analyticsInteractorProvider = analyticsInteractorProvider;
        this.userDataLocalSourceProvider = userDataLocalSourceProvider;
        this.recommendationsInteractorProvider = recommendationsInteractorProvider;
        this.unreadDiscussionsCountProvider = unreadDiscussionsCountProvider;
        this.currentUserInfoProvider = currentUserInfoProvider;
        this.footerBannerAdProvider = footerBannerAdProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.stateReducerProvider = stateReducerProvider;
        this.screensCounterProvider = screensCounterProvider;
        this.eventMediatorProvider = eventMediatorProvider;
    }

    /**
     * Static entry point used by the search component. Its argument order matches the constructor
     * and newInstance, and must match ViewModelFactory's constructor, since raw types catch no
     * mismatch.
     */
    public static SearchViewModelFactory create(Provider searchInteractorProvider, Provider analyticsInteractorProvider, Provider userDataLocalSourceProvider, Provider recommendationsInteractorProvider, Provider unreadDiscussionsCountProvider, Provider currentUserInfoProvider, Provider footerBannerAdProvider, Provider appNavigatorProvider, Provider stateReducerProvider, Provider screensCounterProvider, Provider eventMediatorProvider) {
        return new SearchViewModelFactory(searchInteractorProvider, analyticsInteractorProvider, userDataLocalSourceProvider, recommendationsInteractorProvider, unreadDiscussionsCountProvider, currentUserInfoProvider, footerBannerAdProvider, appNavigatorProvider, stateReducerProvider, screensCounterProvider, eventMediatorProvider);
    }

    /**
     * The unchecked warning comes from handing raw Providers to ViewModelFactory; no get is called
     * on them here.
     */
    @SuppressWarnings("unchecked")
    public static ViewModelFactory newInstance(Provider searchInteractorProvider, Provider analyticsInteractorProvider, Provider userDataLocalSourceProvider, Provider recommendationsInteractorProvider, Provider unreadDiscussionsCountProvider, Provider currentUserInfoProvider, Provider footerBannerAdProvider, Provider appNavigatorProvider, Provider stateReducerProvider, Provider screensCounterProvider, Provider eventMediatorProvider) {
        return new ViewModelFactory(searchInteractorProvider, analyticsInteractorProvider, userDataLocalSourceProvider, recommendationsInteractorProvider, unreadDiscussionsCountProvider, currentUserInfoProvider, footerBannerAdProvider, appNavigatorProvider, stateReducerProvider, screensCounterProvider, eventMediatorProvider);
    }

    @Override
    public ViewModelFactory get() {
        // Returns a new ViewModelFactory on every call; the DoubleCheck.lazy built in the search
        // component keeps the first one per injection.
        return newInstance(searchInteractorProvider, analyticsInteractorProvider, userDataLocalSourceProvider, recommendationsInteractorProvider, unreadDiscussionsCountProvider, currentUserInfoProvider, footerBannerAdProvider, appNavigatorProvider, stateReducerProvider, screensCounterProvider, eventMediatorProvider);
    }
}
