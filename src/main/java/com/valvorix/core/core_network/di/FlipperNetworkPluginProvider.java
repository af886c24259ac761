/*
 * Dagger Factory with no Provider inputs. get() calls
 * NetworkClientModule.createNetworkFlipperPlugin and throws NullPointerException via
 * checkNotNullFromProvides if that returns null. The plugin type matches the plugin inputs of
 * FlipperNetworkPluginFactory and InspectionProvider. Nothing is cached, so each get() asks the
 * module again.
 */
package com.valvorix.core.core_network.di;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlipperNetworkPluginProvider implements Factory {
    private final NetworkClientModule module;

    public FlipperNetworkPluginProvider(NetworkClientModule networkClientModule) {
        this.module = networkClientModule;
    }

    public static FlipperNetworkPluginProvider create(NetworkClientModule networkClientModule) {
        return new FlipperNetworkPluginProvider(networkClientModule);
    }

    public static NetworkFlipperPlugin provideFlipperNetworkPlugin(NetworkClientModule networkClientModule) {
        return (NetworkFlipperPlugin) Preconditions.checkNotNullFromProvides(networkClientModule.createNetworkFlipperPlugin());
    }

    public NetworkFlipperPlugin getFlipperNetworkPlugin() {
        return provideFlipperNetworkPlugin(this.module);
    }

    @Override
    public Object get() {
        return getFlipperNetworkPlugin();
    }
}
