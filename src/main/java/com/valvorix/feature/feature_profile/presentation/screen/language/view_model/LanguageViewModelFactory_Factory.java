/*
 * Dagger factory that builds a SelectLanguageViewModelFactory from five providers. The create
 * method wraps the providers in a factory instance. Each get call goes through createInstance to
 * newInstance, which passes the providers themselves to the view model factory's constructor
 * rather than their values. As a result, none of the five dependencies is resolved while this
 * factory runs.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LanguageViewModelFactory_Factory implements Factory {
    private final Provider navigatorProvider;

    private final Provider languagesProvider;

    private final Provider settingsInteractorProvider;

    private final Provider analyticsInteractorProvider;

    private final Provider stateReducerProvider;

    /**
     * All fields use the raw Provider type, so swapping two arguments still compiles; the five
     * must be passed in the order the SelectLanguageViewModelFactory constructor expects.
     */
    public LanguageViewModelFactory_Factory(Provider navigatorProvider, Provider languagesProvider, Provider settingsInteractorProvider, Provider analyticsInteractorProvider, Provider stateReducerProvider) {
        this.navigatorProvider = navigatorProvider;
        this.languagesProvider = languagesProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
        this.analyticsInteractorProvider = analyticsInteractorProvider;
        this.stateReducerProvider = stateReducerProvider;
    }

    public static LanguageViewModelFactory_Factory create(Provider navigatorProvider, Provider languagesProvider, Provider settingsInteractorProvider, Provider analyticsInteractorProvider, Provider stateReducerProvider) {
        return new LanguageViewModelFactory_Factory(navigatorProvider, languagesProvider, settingsInteractorProvider, analyticsInteractorProvider, stateReducerProvider);
    }

    /**
     * Static so that callers holding providers can build the view model factory without creating
     * this Dagger factory first.
     */
    public static SelectLanguageViewModelFactory newInstance(Provider navigatorProvider, Provider languagesProvider, Provider settingsInteractorProvider, Provider analyticsInteractorProvider, Provider stateReducerProvider) {
        return new SelectLanguageViewModelFactory(navigatorProvider, languagesProvider, settingsInteractorProvider, analyticsInteractorProvider, stateReducerProvider);
    }

    public SelectLanguageViewModelFactory createInstance() {
        return newInstance(navigatorProvider, languagesProvider, settingsInteractorProvider, analyticsInteractorProvider, stateReducerProvider);
    }

    /**
     * Returns a new SelectLanguageViewModelFactory on every call; nothing is cached here.
     */
    @Override
    public Object get() {
        return createInstance();
    }
}
