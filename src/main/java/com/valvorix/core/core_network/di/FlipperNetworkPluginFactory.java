/*
 * Dagger Factory that turns the NetworkFlipperPlugin from its one Provider into a
 * FlipperOkhttpInterceptor via NetworkClientModule.createInspectorInterceptor. get() reads the
 * plugin and calls the static provideFlipperNetworkInterceptor. A null from the module throws
 * NullPointerException through checkNotNullFromProvides. No result is cached here, so each get()
 * asks the module again.
 */
package com.valvorix.core.core_network.di;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FlipperNetworkPluginFactory implements Factory {
    private final Provider flipperPluginProvider;
    private final NetworkClientModule module;

    public FlipperNetworkPluginFactory(NetworkClientModule networkClientModule, Provider aVar) {
        this.module = networkClientModule;
        this.flipperPluginProvider = aVar;
    }

    public static FlipperNetworkPluginFactory create(NetworkClientModule networkClientModule, Provider aVar) {
        return new FlipperNetworkPluginFactory(networkClientModule, aVar);
    }

    /**
     * Callers that already hold a plugin can call this static method directly and skip the
     * Provider lookup.
     */
    public static com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor provideFlipperNetworkInterceptor(NetworkClientModule networkClientModule, NetworkFlipperPlugin bVar) {
        return (com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor) Preconditions.checkNotNullFromProvides(networkClientModule.createInspectorInterceptor(bVar));
    }

    public com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor getFlipperNetworkInterceptor() {
        return provideFlipperNetworkInterceptor(this.module, (NetworkFlipperPlugin) this.flipperPluginProvider.get());
    }

    @Override
    public Object get() {
        return getFlipperNetworkInterceptor();
    }
}
