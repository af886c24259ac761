/*
 * Dagger Factory for OkHttpWebSocketEngine. get() reads an OkHttpClient from its one Provider and
 * passes it to NetworkClientModule.createOkHttpWebSocketEngine through the static
 * provideWebSocketEngine. That method throws NullPointerException via checkNotNullFromProvides if
 * the module returns null. The engine type matches the socket engine input that
 * ApolloClientProvider reads. Nothing is cached, so each get() reads the client and calls the
 * module again.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.ws.OkHttpWebSocketEngine;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class WebSocketEngineProvider implements Factory {
    private final Provider okHttpClientProvider;
    private final NetworkClientModule module;

    public WebSocketEngineProvider(NetworkClientModule networkClientModule, Provider aVar) {
        this.module = networkClientModule;
        this.okHttpClientProvider = aVar;
    }

    public static WebSocketEngineProvider create(NetworkClientModule networkClientModule, Provider aVar) {
        return new WebSocketEngineProvider(networkClientModule, aVar);
    }

    public static OkHttpWebSocketEngine provideWebSocketEngine(NetworkClientModule networkClientModule, OkHttpClient okHttpClient) {
        return (OkHttpWebSocketEngine) Preconditions.checkNotNullFromProvides(networkClientModule.createOkHttpWebSocketEngine(okHttpClient));
    }

    public OkHttpWebSocketEngine getWebSocketEngine() {
        return provideWebSocketEngine(this.module, (OkHttpClient) this.okHttpClientProvider.get());
    }

    @Override
    public Object get() {
        return getWebSocketEngine();
    }
}
