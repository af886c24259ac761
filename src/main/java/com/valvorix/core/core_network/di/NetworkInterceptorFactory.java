package com.valvorix.core.core_network.di;

import android.content.Context;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider;
import dagger.internal.c;
import dagger.internal.f;
import javax.inject.a;

/**
 * Builds a HeaderInterceptorProvider from nine injected holders. Nothing is cached, so each get()
 * reads all nine holders and calls the module again.
 */
public final class NetworkInterceptorFactory implements c {
    private final a appTypeHolder;
    private final a context;
    private final a coroutineDispatchers;
    private final a eventMediator;
    private final NetworkClientModule module;
    private final a provider1;
    private final a provider2;
    private final a provider3;
    private final a provider4;
    private final a provider5;

    /**
     * Holders are matched by position. The first five feed the five function arguments in order,
     * followed by context, event mediator, dispatchers and app type holder.
     */
    public NetworkInterceptorFactory(NetworkClientModule networkClientModule, a aVar, a aVar2, a aVar3, a aVar4, a aVar5, a aVar6, a aVar7, a aVar8, a aVar9) {
        this.module = networkClientModule;
        this.provider1 = aVar;
        this.provider2 = aVar2;
        this.provider3 = aVar3;
        this.provider4 = aVar4;
        this.provider5 = aVar5;
        this.context = aVar6;
        this.eventMediator = aVar7;
        this.coroutineDispatchers = aVar8;
        this.appTypeHolder = aVar9;
    }

    public static NetworkInterceptorFactory create(NetworkClientModule networkClientModule, a aVar, a aVar2, a aVar3, a aVar4, a aVar5, a aVar6, a aVar7, a aVar8, a aVar9) {
        return new NetworkInterceptorFactory(networkClientModule, aVar, aVar2, aVar3, aVar4, aVar5, aVar6, aVar7, aVar8, aVar9);
    }

    public static HeaderInterceptorProvider provideHeaderInterceptorProvider(NetworkClientModule networkClientModule, kotlin.jvm.functions.a aVar, kotlin.jvm.functions.a aVar2, kotlin.jvm.functions.a aVar3, kotlin.jvm.functions.a aVar4, kotlin.jvm.functions.a aVar5, Context context, EventMediator eventMediator, CoroutineDispatchers coroutineDispatchers, AppTypeHolder appTypeHolder) {
        return (HeaderInterceptorProvider) f.e(networkClientModule.createHeaderInterceptorProvider(aVar, aVar2, aVar3, aVar4, aVar5, context, eventMediator, coroutineDispatchers, appTypeHolder));
    }

    public HeaderInterceptorProvider getHeaderInterceptorProvider() {
        // The casts are only checked when this runs. A holder of the wrong type fails here with
        // ClassCastException, not at construction.
        return provideHeaderInterceptorProvider(this.module, (kotlin.jvm.functions.a) this.provider1.get(), (kotlin.jvm.functions.a) this.provider2.get(), (kotlin.jvm.functions.a) this.provider3.get(), (kotlin.jvm.functions.a) this.provider4.get(), (kotlin.jvm.functions.a) this.provider5.get(), (Context) this.context.get(), (EventMediator) this.eventMediator.get(), (CoroutineDispatchers) this.coroutineDispatchers.get(), (AppTypeHolder) this.appTypeHolder.get());
    }

    @Override
    public Object get() {
        return getHeaderInterceptorProvider();
    }
}
