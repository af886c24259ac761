/*
 * Builds the WebSocketMessageInterceptor through
 * NetworkClientModule.createWebSocketMessageInterceptor. It is given an OkHttpWebSocketEngine, an
 * EventMediator and CoroutineDispatchers. get() goes through resolveInterceptor, which pulls each
 * dependency from its Provider before calling the static provideWebSocketInterceptor.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.core.core_network.ws.OkHttpWebSocketEngine;
import com.valvorix.core.core_network.ws.WebSocketMessageInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WebSocketInterceptorProvider implements Factory {
    private final NetworkClientModule module;
    /**
     * Must yield an OkHttpWebSocketEngine. The field is a raw Provider, so a wrong type fails with
     * ClassCastException only in resolveInterceptor.
     */
    private final Provider engineProvider;
    /**
     * Must yield the EventMediator given to the interceptor.
     */
    private final Provider eventMediatorProvider;
    /**
     * Must yield CoroutineDispatchers.
     */
    private final Provider dispatcherProvider;

    public WebSocketInterceptorProvider(NetworkClientModule module, Provider engineProvider,
            Provider eventMediatorProvider, Provider dispatcherProvider) {
        this.module = module;
        this.engineProvider = engineProvider;
        this.eventMediatorProvider = eventMediatorProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static WebSocketInterceptorProvider create(NetworkClientModule module,
            Provider engineProvider, Provider eventMediatorProvider, Provider dispatcherProvider) {
        return new WebSocketInterceptorProvider(module, engineProvider,
                eventMediatorProvider, dispatcherProvider);
    }

    /**
     * Usable directly when the engine, mediator and dispatchers are already in hand. It forwards
     * them in that order and rejects null.
     */
    public static WebSocketMessageInterceptor provideWebSocketInterceptor(NetworkClientModule module,
            OkHttpWebSocketEngine engine, EventMediator eventMediator,
            CoroutineDispatchers dispatchers) {
        // A null from createWebSocketMessageInterceptor throws NullPointerException.
        return (WebSocketMessageInterceptor) Preconditions.checkNotNullFromProvides(module.createWebSocketMessageInterceptor(
                engine, eventMediator, dispatchers));
    }

    public WebSocketMessageInterceptor resolveInterceptor() {
        // The arguments are evaluated left to right, so the engine, mediator and dispatcher
        // providers are asked in that order. A failed cast stops the call before the module runs.
        // Nothing is cached, so each call builds through the module again.
        return provideWebSocketInterceptor(module,
                (OkHttpWebSocketEngine) engineProvider.get(),
                (EventMediator) eventMediatorProvider.get(),
                (CoroutineDispatchers) dispatcherProvider.get());
    }

    @Override
    public Object get() {
        // Returns Object because Factory is used raw. Callers must cast the result to
        // WebSocketMessageInterceptor.
        return resolveInterceptor();
    }
}
