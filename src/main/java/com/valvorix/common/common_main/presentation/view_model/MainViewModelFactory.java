/*
 * A Dagger Factory whose get() builds a new BaseMainFragmentViewModelFactory from five stored
 * providers, going through createViewModel and then newInstance. The providers are passed on as
 * they are and are not resolved here, so running get() creates none of the interactors, the event
 * mediator or the navigator. Each get() call returns a fresh object, and nothing is cached.
 */
package com.valvorix.common.common_main.presentation.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainViewModelFactory implements Factory {
    /**
     * Held for the factory's lifetime and passed on unchanged on every get().
     */
    private final Provider analyticsInteractorProvider;
    private final Provider getCurrentUserInfoInteractorProvider;
    private final Provider authorizedStatusInteractorProvider;
    private final Provider eventMediatorProvider;
    private final Provider navigatorProvider;

    public MainViewModelFactory(Provider analyticsInteractorProvider,
                                Provider getCurrentUserInfoInteractorProvider,
                                Provider authorizedStatusInteractorProvider,
                                Provider eventMediatorProvider,
                                Provider navigatorProvider) {
        this.analyticsInteractorProvider = analyticsInteractorProvider;
        this.getCurrentUserInfoInteractorProvider = getCurrentUserInfoInteractorProvider;
        this.authorizedStatusInteractorProvider = authorizedStatusInteractorProvider;
        this.eventMediatorProvider = eventMediatorProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Static entry point that gives the same result as the constructor and keeps no instance
     * between calls.
     */
    public static MainViewModelFactory create(Provider analyticsInteractorProvider,
                                              Provider getCurrentUserInfoInteractorProvider,
                                              Provider authorizedStatusInteractorProvider,
                                              Provider eventMediatorProvider,
                                              Provider navigatorProvider) {
        return new MainViewModelFactory(analyticsInteractorProvider, getCurrentUserInfoInteractorProvider,
                authorizedStatusInteractorProvider, eventMediatorProvider, navigatorProvider);
    }

    /**
     * Argument order must match the BaseMainFragmentViewModelFactory constructor. Every parameter
     * is a raw Provider, so swapping two still compiles and the mistake shows only at run time.
     */
    public static BaseMainFragmentViewModelFactory newInstance(Provider analyticsInteractorProvider,
                                                               Provider getCurrentUserInfoInteractorProvider,
                                                               Provider authorizedStatusInteractorProvider,
                                                               Provider eventMediatorProvider,
                                                               Provider navigatorProvider) {
        return new BaseMainFragmentViewModelFactory(analyticsInteractorProvider, getCurrentUserInfoInteractorProvider,
                authorizedStatusInteractorProvider, eventMediatorProvider, navigatorProvider);
    }

    public BaseMainFragmentViewModelFactory createViewModel() {
        return newInstance(analyticsInteractorProvider,
                getCurrentUserInfoInteractorProvider,
                authorizedStatusInteractorProvider,
                eventMediatorProvider,
                navigatorProvider);
    }

    /**
     * Runs the whole chain on each call, so two injections get two distinct
     * BaseMainFragmentViewModelFactory objects.
     */
    @Override
    public Object get() {
        return createViewModel();
    }
}
