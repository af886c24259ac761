/*
 * Builds ProfileInfoHeaderViewModelFactory objects for Dagger from seven providers kept in final
 * fields. create stores them, get forwards them to the static newInstance, and newInstance passes
 * all seven, unresolved, to the ProfileInfoHeaderViewModelFactory constructor, so no dependency is
 * fetched while this factory runs.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link ProfileInfoHeaderViewModelFactory}: keeps the providers and hands them on unresolved; each get
 * builds a new ProfileInfoHeaderViewModelFactory.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProfileInfoHeaderViewModelFactory_Factory implements Factory<ProfileInfoHeaderViewModelFactory> {
    // The fields are raw Provider, so the compiler cannot tell appNavigatorProvider from
    // innerNavigatorProvider. Swapping the sixth and seventh arguments anywhere in this class
    // would still compile and hand each navigator to the other's parameter.
    private final Provider userInformationProvider;
    private final Provider stateReducerProvider;
    private final Provider analyticsProvider;
    private final Provider profileUpdatedNotificationProvider;
    private final Provider dispatchersProvider;
    private final Provider appNavigatorProvider;
    private final Provider innerNavigatorProvider;

    public ProfileInfoHeaderViewModelFactory_Factory(Provider userInformationProvider, Provider stateReducerProvider, Provider analyticsProvider, Provider profileUpdatedNotificationProvider, Provider dispatchersProvider, Provider appNavigatorProvider, Provider innerNavigatorProvider) {
        this.userInformationProvider = userInformationProvider;
        this.stateReducerProvider = stateReducerProvider;
        this.analyticsProvider = analyticsProvider;
        this.profileUpdatedNotificationProvider = profileUpdatedNotificationProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.innerNavigatorProvider = innerNavigatorProvider;
    }

    // create only stores the providers, in the same order the constructor takes them.
    public static ProfileInfoHeaderViewModelFactory_Factory create(Provider userInformationProvider, Provider stateReducerProvider, Provider analyticsProvider, Provider profileUpdatedNotificationProvider, Provider dispatchersProvider, Provider appNavigatorProvider, Provider innerNavigatorProvider) {
        return new ProfileInfoHeaderViewModelFactory_Factory(userInformationProvider, stateReducerProvider, analyticsProvider, profileUpdatedNotificationProvider, dispatchersProvider, appNavigatorProvider, innerNavigatorProvider);
    }

    // Can be called without a factory instance. It resolves nothing, so a dependency that cannot
    // be produced shows up later, when the built factory calls get on that provider.
    public static ProfileInfoHeaderViewModelFactory newInstance(Provider userInformationProvider, Provider stateReducerProvider, Provider analyticsProvider, Provider profileUpdatedNotificationProvider, Provider dispatchersProvider, Provider appNavigatorProvider, Provider innerNavigatorProvider) {
        return new ProfileInfoHeaderViewModelFactory(userInformationProvider, stateReducerProvider, analyticsProvider, profileUpdatedNotificationProvider, dispatchersProvider, appNavigatorProvider, innerNavigatorProvider);
    }

    // Each call builds a new ProfileInfoHeaderViewModelFactory; nothing is cached between calls.
    @Override
    public ProfileInfoHeaderViewModelFactory get() {
        return newInstance(userInformationProvider, stateReducerProvider, analyticsProvider, profileUpdatedNotificationProvider, dispatchersProvider, appNavigatorProvider, innerNavigatorProvider);
    }
}
