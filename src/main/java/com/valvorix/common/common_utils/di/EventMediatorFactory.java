/*
 * Supplies the EventMediator from CommonUtilsModule.provideEventMediator with no other inputs,
 * rejecting a null result with NullPointerException. The component memoizes it and shares that
 * provider with the lifecycle observer and network logger factories.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.event_mediator.EventMediator;

public final class EventMediatorFactory implements dagger.internal.Factory {
    private final CommonUtilsModule module;

    public EventMediatorFactory(CommonUtilsModule module) {
        this.module = module;
    }

    public static EventMediatorFactory create(CommonUtilsModule module) {
        return new EventMediatorFactory(module);
    }

    public static EventMediator provideEventMediator(CommonUtilsModule module) {
        return (EventMediator) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideEventMediator());
    }

    public EventMediator resolve() {
        return provideEventMediator(module);
    }

    @Override
    public Object get() {
        return resolve();
    }
}
