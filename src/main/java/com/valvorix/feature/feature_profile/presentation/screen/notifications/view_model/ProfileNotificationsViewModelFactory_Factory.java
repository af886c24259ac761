/*
 * A Dagger Factory that holds six raw providers and, on every get, builds a new
 * ProfileNotificationsViewModelFactory around them without resolving any of them. create and the
 * constructor take the providers in one order. newInstance passes them on in the order that
 * ProfileNotificationsViewModelFactory's constructor declares: unread count, discussions, reducer,
 * analytics, event mediator, navigator.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link ProfileNotificationsViewModelFactory}: keeps the providers and hands them on unresolved; each get
 * builds a new ProfileNotificationsViewModelFactory.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProfileNotificationsViewModelFactory_Factory implements Factory<ProfileNotificationsViewModelFactory> {
    // The fields are declared with the discussions provider first, unlike the constructor; only
    // the parameter order matters for wiring.
    private final Provider userDiscussionsProvider;
    private final Provider unreadCountProvider;
    private final Provider stateReducerProvider;
    private final Provider analyticsProvider;
    private final Provider eventMediatorProvider;
    private final Provider appNavigatorProvider;

    // The unread-count provider comes first here, matching create, newInstance and the Kotlin
    // constructor.
    public ProfileNotificationsViewModelFactory_Factory(Provider unreadCountProvider, Provider userDiscussionsProvider, Provider stateReducerProvider, Provider analyticsProvider, Provider eventMediatorProvider, Provider appNavigatorProvider) {
        this.userDiscussionsProvider = userDiscussionsProvider;
        this.unreadCountProvider = unreadCountProvider;
        this.stateReducerProvider = stateReducerProvider;
        this.analyticsProvider = analyticsProvider;
        this.eventMediatorProvider = eventMediatorProvider;
        this.appNavigatorProvider = appNavigatorProvider;
    }

    public static ProfileNotificationsViewModelFactory_Factory create(Provider unreadCountProvider, Provider userDiscussionsProvider, Provider stateReducerProvider, Provider analyticsProvider, Provider eventMediatorProvider, Provider appNavigatorProvider) {
        return new ProfileNotificationsViewModelFactory_Factory(unreadCountProvider, userDiscussionsProvider, stateReducerProvider, analyticsProvider, eventMediatorProvider, appNavigatorProvider);
    }

    // Because the Provider types are raw, two swapped arguments still compile; the wrong object
    // would only show up at runtime, when the view model factory calls get.
    public static ProfileNotificationsViewModelFactory newInstance(Provider unreadCountProvider, Provider userDiscussionsProvider, Provider stateReducerProvider, Provider analyticsProvider, Provider eventMediatorProvider, Provider appNavigatorProvider) {
        return new ProfileNotificationsViewModelFactory(unreadCountProvider, userDiscussionsProvider, stateReducerProvider, analyticsProvider, eventMediatorProvider, appNavigatorProvider);
    }

    @Override
    public ProfileNotificationsViewModelFactory get() {
        // Builds a new ProfileNotificationsViewModelFactory on every call and caches nothing here.
        return newInstance(unreadCountProvider, userDiscussionsProvider, stateReducerProvider, analyticsProvider, eventMediatorProvider, appNavigatorProvider);
    }
}
