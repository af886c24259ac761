/*
 * Dagger Factory for NetworkInspection. get() reads an Android Context and a NetworkFlipperPlugin
 * from two Providers and passes them to NetworkClientModule.createInspectorInitializer through the
 * static provideInspection. A null from the module throws NullPointerException through
 * checkNotNullFromProvides. Nothing is cached, so each get() reads both Providers and calls the
 * module again.
 */
package com.valvorix.core.core_network.di;

import android.content.Context;
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.valvorix.core.core_network.inspection.NetworkInspection;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InspectionProvider implements Factory {
    private final Provider contextProvider;
    private final Provider flipperPluginProvider;
    private final NetworkClientModule module;

    public InspectionProvider(NetworkClientModule networkClientModule, Provider aVar, Provider aVar2) {
        this.module = networkClientModule;
        this.contextProvider = aVar;
        this.flipperPluginProvider = aVar2;
    }

    public static InspectionProvider create(NetworkClientModule networkClientModule, Provider aVar, Provider aVar2) {
        return new InspectionProvider(networkClientModule, aVar, aVar2);
    }

    /**
     * Static entry point for callers that already have the Context and plugin. The module receives
     * them in the same order, context first.
     */
    public static NetworkInspection provideInspection(NetworkClientModule networkClientModule, Context context, NetworkFlipperPlugin bVar) {
        return (NetworkInspection) Preconditions.checkNotNullFromProvides(networkClientModule.createInspectorInitializer(context, bVar));
    }

    public NetworkInspection getInspection() {
        // Holder order matters: the first constructor holder must yield Provider Context and the second
        // the plugin, or the casts fail here.
        return provideInspection(this.module, (Context) this.contextProvider.get(), (NetworkFlipperPlugin) this.flipperPluginProvider.get());
    }

    @Override
    public Object get() {
        return getInspection();
    }
}
