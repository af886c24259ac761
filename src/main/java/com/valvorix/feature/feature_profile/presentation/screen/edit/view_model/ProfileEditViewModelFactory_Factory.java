/*
 * Builds ProfileEditViewModelFactory objects from eleven providers: the constructor or create
 * stores them, and each get passes all of them, unresolved, through newInstance to a new factory,
 * so no dependency is created until the built factory asks for it. The raw Provider types leave
 * argument position as the only link between a provider and its parameter.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link ProfileEditViewModelFactory}: keeps the providers and hands them on unresolved; each get
 * builds a new ProfileEditViewModelFactory.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProfileEditViewModelFactory_Factory implements Factory<ProfileEditViewModelFactory> {
    // Set once in the constructor; their order matches every parameter list in this class, and
    // that order has to be kept when a dependency is added or removed.
    private final Provider uploadImageProvider;
    private final Provider profileUpdatedNotificationProvider;
    private final Provider imageUploadUrlProvider;
    private final Provider userInformationProvider;
    private final Provider countriesProvider;
    private final Provider updateUserProvider;
    private final Provider mapperProvider;
    private final Provider stateReducerProvider;
    private final Provider analyticsProvider;
    private final Provider dispatchersProvider;
    private final Provider appNavigatorProvider;

    // Only stores references; no provider's get is called.
    public ProfileEditViewModelFactory_Factory(Provider uploadImageProvider, Provider profileUpdatedNotificationProvider, Provider imageUploadUrlProvider, Provider userInformationProvider, Provider countriesProvider, Provider updateUserProvider, Provider mapperProvider, Provider stateReducerProvider, Provider analyticsProvider, Provider dispatchersProvider, Provider appNavigatorProvider) {
        this.uploadImageProvider = uploadImageProvider;
        this.profileUpdatedNotificationProvider = profileUpdatedNotificationProvider;
        this.imageUploadUrlProvider = imageUploadUrlProvider;
        this.userInformationProvider = userInformationProvider;
        this.countriesProvider = countriesProvider;
        this.updateUserProvider = updateUserProvider;
        this.mapperProvider = mapperProvider;
        this.stateReducerProvider = stateReducerProvider;
        this.analyticsProvider = analyticsProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.appNavigatorProvider = appNavigatorProvider;
    }

    // Gives the same result as calling the constructor with the same arguments.
    public static ProfileEditViewModelFactory_Factory create(Provider uploadImageProvider, Provider profileUpdatedNotificationProvider, Provider imageUploadUrlProvider, Provider userInformationProvider, Provider countriesProvider, Provider updateUserProvider, Provider mapperProvider, Provider stateReducerProvider, Provider analyticsProvider, Provider dispatchersProvider, Provider appNavigatorProvider) {
        return new ProfileEditViewModelFactory_Factory(uploadImageProvider, profileUpdatedNotificationProvider, imageUploadUrlProvider, userInformationProvider, countriesProvider, updateUserProvider, mapperProvider, stateReducerProvider, analyticsProvider, dispatchersProvider, appNavigatorProvider);
    }

    // Forwards each provider itself, not its value, so a provider that would fail only fails when
    // the built factory calls get on it.
    public static ProfileEditViewModelFactory newInstance(Provider uploadImageProvider, Provider profileUpdatedNotificationProvider, Provider imageUploadUrlProvider, Provider userInformationProvider, Provider countriesProvider, Provider updateUserProvider, Provider mapperProvider, Provider stateReducerProvider, Provider analyticsProvider, Provider dispatchersProvider, Provider appNavigatorProvider) {
        return new ProfileEditViewModelFactory(uploadImageProvider, profileUpdatedNotificationProvider, imageUploadUrlProvider, userInformationProvider, countriesProvider, updateUserProvider, mapperProvider, stateReducerProvider, analyticsProvider, dispatchersProvider, appNavigatorProvider);
    }

    // Each call yields a new ProfileEditViewModelFactory; none is cached here.
    @Override
    public ProfileEditViewModelFactory get() {
        return newInstance(uploadImageProvider, profileUpdatedNotificationProvider, imageUploadUrlProvider, userInformationProvider, countriesProvider, updateUserProvider, mapperProvider, stateReducerProvider, analyticsProvider, dispatchersProvider, appNavigatorProvider);
    }
}
