/*
 * Builds a RulesViewModelFactory for Dagger from one stored provider: get calls createInstance,
 * which calls the static newInstance and then the RulesViewModelFactory constructor.
 */
package com.valvorix.feature.feature_profile.presentation.screen.rules.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Wraps one provider and passes it through unresolved. Each get() builds a new
 * RulesViewModelFactory around it.
 */
public final class RulesViewModelFactory_Factory implements Factory {
    private final Provider interactorProvider;


    public RulesViewModelFactory_Factory(Provider interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    /**
     * create stores the provider without resolving it.
     */
    public static RulesViewModelFactory_Factory create(Provider interactorProvider) {
        return new RulesViewModelFactory_Factory(interactorProvider);
    }

    public static RulesViewModelFactory newInstance(Provider interactorProvider) {
        return new RulesViewModelFactory(interactorProvider);
    }

    public RulesViewModelFactory createInstance() {
        return newInstance(interactorProvider);
    }

    /**
     * Factory is raw here, so get returns Object and a caller has to cast the result to
     * RulesViewModelFactory.
     */
    @Override
    public Object get() {
        return createInstance();
    }
}
