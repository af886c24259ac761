/*
 * Builds the OkHttpClient through NetworkClientModule.createOkHttpClient. It is fed a header
 * interceptor provider, a NetworkInspection, a Flipper OkHttp interceptor and a
 * NetworkCallInterceptor. get() goes through resolveClient, which pulls each dependency from its
 * Provider and then calls the static provideOkHttpClient.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.inspection.NetworkInspection;
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider;
import com.valvorix.core.core_network.interceptor.NetworkCallInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Factory {
    private final NetworkClientModule module;
    /**
     * Must yield a HeaderInterceptorProvider. The field is a raw Provider, so a wrong type only
     * shows up as a ClassCastException in resolveClient.
     */
    private final Provider interceptorProvider;
    /**
     * Must yield a NetworkInspection for the client.
     */
    private final Provider inspectionProvider;
    /**
     * Must yield a com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor.
     */
    private final Provider flipperProvider;
    /**
     * Must yield a NetworkCallInterceptor.
     */
    private final Provider callInterceptorProvider;

    public OkHttpClientProvider(NetworkClientModule module, Provider interceptorProvider,
            Provider inspectionProvider, Provider flipperProvider, Provider callInterceptorProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
        this.inspectionProvider = inspectionProvider;
        this.flipperProvider = flipperProvider;
        this.callInterceptorProvider = callInterceptorProvider;
    }

    public static OkHttpClientProvider create(NetworkClientModule module,
            Provider interceptorProvider, Provider inspectionProvider, Provider flipperProvider, Provider callInterceptorProvider) {
        return new OkHttpClientProvider(module, interceptorProvider, inspectionProvider, flipperProvider, callInterceptorProvider);
    }

    /**
     * Can be called directly once all four dependencies are in hand. It passes them to the module
     * unchanged and rejects a null client.
     */
    public static OkHttpClient provideOkHttpClient(NetworkClientModule module,
            HeaderInterceptorProvider interceptorProvider, NetworkInspection inspection,
            com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor flipper, NetworkCallInterceptor callInterceptor) {
        // A null from createOkHttpClient throws NullPointerException.
        return (OkHttpClient) Preconditions.checkNotNullFromProvides(module.createOkHttpClient(
                interceptorProvider, inspection, flipper, callInterceptor));
    }

    public OkHttpClient resolveClient() {
        // Java evaluates the arguments left to right, so the providers are asked in the order
        // header, inspection, flipper, call interceptor. A failed cast stops the call before
        // createOkHttpClient runs. Nothing is cached, so each call goes to the module again.
        return provideOkHttpClient(module,
                (HeaderInterceptorProvider) interceptorProvider.get(),
                (NetworkInspection) inspectionProvider.get(),
                (com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor) flipperProvider.get(),
                (NetworkCallInterceptor) callInterceptorProvider.get());
    }

    @Override
    public Object get() {
        // Returns Object because Factory is used as a raw type. Callers must cast the result to
        // OkHttpClient.
        return resolveClient();
    }
}
