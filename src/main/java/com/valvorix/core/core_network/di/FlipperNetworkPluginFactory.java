package com.valvorix.core.core_network.di;

import com.facebook.flipper.plugins.network.b;
import dagger.internal.c;
import dagger.internal.f;
import javax.inject.a;

/**
 * Despite the name, this supplies the network interceptor from createInspectorInterceptor, built
 * from the plugin read from its single holder.
 */
public final class FlipperNetworkPluginFactory implements c {
    private final a flipperPluginProvider;
    private final NetworkClientModule module;

    public FlipperNetworkPluginFactory(NetworkClientModule networkClientModule, a aVar) {
        this.module = networkClientModule;
        this.flipperPluginProvider = aVar;
    }

    public static FlipperNetworkPluginFactory create(NetworkClientModule networkClientModule, a aVar) {
        return new FlipperNetworkPluginFactory(networkClientModule, aVar);
    }

    public static com.facebook.flipper.plugins.network.a provideFlipperNetworkInterceptor(NetworkClientModule networkClientModule, b bVar) {
        return (com.facebook.flipper.plugins.network.a) f.e(networkClientModule.createInspectorInterceptor(bVar));
    }

    public com.facebook.flipper.plugins.network.a getFlipperNetworkInterceptor() {
        // The plugin is read anew on each get(), so the interceptor is built from whatever that
        // holder yields at the time.
        return provideFlipperNetworkInterceptor(this.module, (b) this.flipperPluginProvider.get());
    }

    @Override
    public Object get() {
        return getFlipperNetworkInterceptor();
    }
}
