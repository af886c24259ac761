/*
 * Creates the AppLifecycleObserver by reading an EventMediator from its provider and passing it to
 * CommonUtilsModule.provideAppLifecycleObserver, throwing NullPointerException on a null result.
 * get forwards to resolve, and the static method accepts a mediator directly.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.lifecycle.AppLifecycleObserver;

public final class LifecycleObserverFactory implements dagger.internal.Factory {
    private final CommonUtilsModule module;

    private final javax.inject.Provider eventMediatorProvider;

    public LifecycleObserverFactory(CommonUtilsModule module, javax.inject.Provider eventMediatorProvider) {

        this.module = module;
        this.eventMediatorProvider = eventMediatorProvider;
    }

    public static AppLifecycleObserver provideLifecycleObserver(CommonUtilsModule module, EventMediator eventMediator) {
        return (AppLifecycleObserver) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAppLifecycleObserver(eventMediator));
    }

    public static LifecycleObserverFactory create(CommonUtilsModule module, javax.inject.Provider eventMediatorProvider) {
        return new LifecycleObserverFactory(module, eventMediatorProvider);
    }

    public AppLifecycleObserver resolve() {
        // The mediator is read on each resolve; the component passes its memoized mediator
        // provider, so the observer shares the mediator other consumers use.
        return provideLifecycleObserver(module, (EventMediator) eventMediatorProvider.get());
    }

    @Override
    public Object get() {
        return resolve();
    }
}
