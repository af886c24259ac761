/*
 * Builds ProfileMainViewModelFactory objects from five providers kept in final fields and hands
 * all five to its constructor unresolved. create stores them, get calls createInstance, and
 * createInstance calls the static newInstance, which runs the constructor.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.main.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * userDataLocalSourceProvider is declared last but passed third. That argument order must match
 * the ProfileMainViewModelFactory constructor.
 */
public final class MainViewModelFactory_Factory implements Factory {
    private final Provider appNavigatorProvider;

    private final Provider analyticsInteractorProvider;


    private final Provider screensCounterProvider;

    private final Provider eventMediatorProvider;

    private final Provider userDataLocalSourceProvider;

    public MainViewModelFactory_Factory(Provider appNavigatorProvider, Provider analyticsInteractorProvider, Provider userDataLocalSourceProvider, Provider screensCounterProvider, Provider eventMediatorProvider) {
        this.appNavigatorProvider = appNavigatorProvider;
        this.analyticsInteractorProvider = analyticsInteractorProvider;
        this.userDataLocalSourceProvider = userDataLocalSourceProvider;
        this.screensCounterProvider = screensCounterProvider;
        this.eventMediatorProvider = eventMediatorProvider;
    }

    /**
     * create stores the providers without resolving any of them.
     */
    public static MainViewModelFactory_Factory create(Provider appNavigatorProvider, Provider analyticsInteractorProvider, Provider userDataLocalSourceProvider, Provider screensCounterProvider, Provider eventMediatorProvider) {
        return new MainViewModelFactory_Factory(appNavigatorProvider, analyticsInteractorProvider, userDataLocalSourceProvider, screensCounterProvider, eventMediatorProvider);
    }

    /**
     * Provider is raw here, so any reordering of these five arguments is accepted by the compiler.
     */
    public static ProfileMainViewModelFactory newInstance(Provider appNavigatorProvider, Provider analyticsInteractorProvider, Provider userDataLocalSourceProvider, Provider screensCounterProvider, Provider eventMediatorProvider) {
        // The constructor receives Provider objects rather than resolved values, so nothing is
        // fetched until ProfileMainViewModelFactory calls get on one of them.
        return new ProfileMainViewModelFactory(appNavigatorProvider, analyticsInteractorProvider, userDataLocalSourceProvider, screensCounterProvider, eventMediatorProvider);
    }

    /**
     * Instance counterpart of newInstance. It passes the fields in constructor order:
     * appNavigator, analyticsInteractor, userDataLocalSource, screensCounter, eventMediator.
     */
    public ProfileMainViewModelFactory createInstance() {
        return newInstance(appNavigatorProvider, analyticsInteractorProvider, userDataLocalSourceProvider, screensCounterProvider, eventMediatorProvider);
    }

    /**
     * Nothing is memoized. Every get() yields a new ProfileMainViewModelFactory.
     */
    @Override
    public Object get() {
        // The class implements raw Factory, so get returns Object and callers must cast the result
        // to ProfileMainViewModelFactory.
        return createInstance();
    }
}
