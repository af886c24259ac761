/*
 * Wraps NetworkClientModule.createApolloClient as a Dagger Factory. get() pulls an OkHttpClient,
 * OkHttpWebSocketEngine, WebSocketMessageInterceptor, Function0 and String from five Providers and
 * passes them, with the module, to the static provideApolloClient. That method calls the module
 * and turns a null result into a NullPointerException through
 * Preconditions.checkNotNullFromProvides. No instance is kept here, so each get() reads all five
 * Providers and calls the module again.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.ws.OkHttpWebSocketEngine;
import com.valvorix.core.core_network.ws.WebSocketMessageInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Builds the ApolloClient that every network source provider here takes as input. It is made from
 * the HTTP client, socket engine, message interceptor, Provider function and Provider String.
 */
public final class ApolloClientProvider implements Factory {
    private final Provider function0Provider;
    private final Provider okHttpClientProvider;
    private final Provider stringProvider;
    private final NetworkClientModule module;
    private final Provider webSocketEngineProvider;
    private final Provider webSocketMessageInterceptorProvider;

    /**
     * The constructor order differs from the field order. aVar is the OkHttpClient holder, aVar2
     * the socket engine, aVar3 the interceptor, aVar4 the Function0 and aVar5 the String. Swapping
     * two of them makes a cast in getApolloClient throw ClassCastException.
     */
    public ApolloClientProvider(NetworkClientModule networkClientModule, Provider aVar, Provider aVar2, Provider aVar3, Provider aVar4, Provider aVar5) {
        this.module = networkClientModule;
        this.okHttpClientProvider = aVar;
        this.webSocketEngineProvider = aVar2;
        this.webSocketMessageInterceptorProvider = aVar3;
        this.function0Provider = aVar4;
        this.stringProvider = aVar5;
    }

    public static ApolloClientProvider create(NetworkClientModule networkClientModule, Provider aVar, Provider aVar2, Provider aVar3, Provider aVar4, Provider aVar5) {
        return new ApolloClientProvider(networkClientModule, aVar, aVar2, aVar3, aVar4, aVar5);
    }

    public static ApolloClient provideApolloClient(NetworkClientModule networkClientModule, OkHttpClient okHttpClient, OkHttpWebSocketEngine okHttpWebSocketEngine, WebSocketMessageInterceptor webSocketMessageInterceptor, kotlin.jvm.functions.Function0 aVar, String str) {
        return (ApolloClient) Preconditions.checkNotNullFromProvides(networkClientModule.createApolloClient(okHttpClient, okHttpWebSocketEngine, webSocketMessageInterceptor, aVar, str));
    }

    public ApolloClient getApolloClient() {
        // Providers are read in the order the module method takes its arguments, so each cast
        // lines up with one parameter.
        return provideApolloClient(this.module, (OkHttpClient) this.okHttpClientProvider.get(), (OkHttpWebSocketEngine) this.webSocketEngineProvider.get(), (WebSocketMessageInterceptor) this.webSocketMessageInterceptorProvider.get(), (kotlin.jvm.functions.Function0) this.function0Provider.get(), (String) this.stringProvider.get());
    }

    @Override
    public Object get() {
        return getApolloClient();
    }
}
