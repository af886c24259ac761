package com.valvorix.core.core_network.di;

import android.content.Context;
import com.facebook.flipper.plugins.network.b;
import com.valvorix.core.core_network.inspection.NetworkInspection;
import dagger.internal.c;
import dagger.internal.f;
import javax.inject.a;

/**
 * Supplies the NetworkInspection created by createInspectorInitializer. The context and plugin are
 * read from their holders on every get() rather than stored.
 */
public final class InspectionProvider implements c {
    private final a contextProvider;
    private final a flipperPluginProvider;
    private final NetworkClientModule module;

    public InspectionProvider(NetworkClientModule networkClientModule, a aVar, a aVar2) {
        this.module = networkClientModule;
        this.contextProvider = aVar;
        this.flipperPluginProvider = aVar2;
    }

    public static InspectionProvider create(NetworkClientModule networkClientModule, a aVar, a aVar2) {
        return new InspectionProvider(networkClientModule, aVar, aVar2);
    }

    public static NetworkInspection provideInspection(NetworkClientModule networkClientModule, Context context, b bVar) {
        return (NetworkInspection) f.e(networkClientModule.createInspectorInitializer(context, bVar));
    }

    public NetworkInspection getInspection() {
        // Holder order matters: the first constructor holder must yield a Context and the second
        // the plugin, or the casts fail here.
        return provideInspection(this.module, (Context) this.contextProvider.get(), (b) this.flipperPluginProvider.get());
    }

    @Override
    public Object get() {
        return getInspection();
    }
}
