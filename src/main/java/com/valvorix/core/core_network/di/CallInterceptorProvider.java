/*
 * Dagger Factory for the NetworkCallInterceptor. get() reads an EventMediator and
 * CoroutineDispatchers from its two Providers. The static provideCallInterceptor hands them to
 * NetworkClientModule.createNetworkCallInterceptor and throws NullPointerException if that returns
 * null. Nothing is stored between calls, so each get() asks the module again.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.core.core_network.interceptor.NetworkCallInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CallInterceptorProvider implements Factory {
    private final Provider coroutineDispatchersProvider;
    private final Provider eventMediatorProvider;
    private final NetworkClientModule module;

    /**
     * aVar must yield the EventMediator and aVar2 the CoroutineDispatchers. getCallInterceptor
     * casts them in that order, so a swap fails with ClassCastException.
     */
    public CallInterceptorProvider(NetworkClientModule networkClientModule, Provider aVar, Provider aVar2) {
        this.module = networkClientModule;
        this.eventMediatorProvider = aVar;
        this.coroutineDispatchersProvider = aVar2;
    }

    public static CallInterceptorProvider create(NetworkClientModule networkClientModule, Provider aVar, Provider aVar2) {
        return new CallInterceptorProvider(networkClientModule, aVar, aVar2);
    }

    public static NetworkCallInterceptor provideCallInterceptor(NetworkClientModule networkClientModule, EventMediator eventMediator, CoroutineDispatchers coroutineDispatchers) {
        return (NetworkCallInterceptor) Preconditions.checkNotNullFromProvides(networkClientModule.createNetworkCallInterceptor(eventMediator, coroutineDispatchers));
    }

    public NetworkCallInterceptor getCallInterceptor() {
        return provideCallInterceptor(this.module, (EventMediator) this.eventMediatorProvider.get(), (CoroutineDispatchers) this.coroutineDispatchersProvider.get());
    }

    @Override
    public Object get() {
        return getCallInterceptor();
    }
}
