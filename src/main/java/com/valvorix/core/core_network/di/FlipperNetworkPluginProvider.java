package com.valvorix.core.core_network.di;

import com.facebook.flipper.plugins.network.b;
import dagger.internal.c;
import dagger.internal.f;

/**
 * Supplies the network plugin from createNetworkFlipperPlugin and needs only the module.
 * InspectionProvider and FlipperNetworkPluginFactory each take a plugin of this type as input.
 */
public final class FlipperNetworkPluginProvider implements c {
    private final NetworkClientModule module;

    public FlipperNetworkPluginProvider(NetworkClientModule networkClientModule) {
        this.module = networkClientModule;
    }

    public static FlipperNetworkPluginProvider create(NetworkClientModule networkClientModule) {
        return new FlipperNetworkPluginProvider(networkClientModule);
    }

    public static b provideFlipperNetworkPlugin(NetworkClientModule networkClientModule) {
        return (b) f.e(networkClientModule.createNetworkFlipperPlugin());
    }

    public b getFlipperNetworkPlugin() {
        return provideFlipperNetworkPlugin(this.module);
    }

    @Override
    public Object get() {
        return getFlipperNetworkPlugin();
    }
}
