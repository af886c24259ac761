/*
 * Dagger Factory for HeaderInterceptorProvider. get() reads five Function0 values, a Context, an
 * EventMediator, CoroutineDispatchers and an AppTypeHolder. It passes them in that order to
 * NetworkClientModule.createHeaderInterceptorProvider via the static
 * provideHeaderInterceptorProvider. A null from the module throws NullPointerException through
 * checkNotNullFromProvides.
 */
package com.valvorix.core.core_network.di;

import android.content.Context;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds Provider HeaderInterceptorProvider from nine injected holders. Nothing is cached, so each get()
 * reads all nine holders and calls the module again.
 */
public final class NetworkInterceptorFactory implements Factory {
    private final Provider appTypeHolder;
    private final Provider context;
    private final Provider coroutineDispatchers;
    private final Provider eventMediator;
    private final NetworkClientModule module;
    /**
     * provider1 to provider5 each yield a Kotlin Function0 and are told apart only by position.
     * Their order here, in the constructor and in the module call is what keeps each function in
     * the same slot.
     */
    private final Provider provider1;
    private final Provider provider2;
    private final Provider provider3;
    private final Provider provider4;
    private final Provider provider5;

    /**
     * aVar to aVar5 fill provider1 to provider5, and aVar6 to aVar9 fill context, eventMediator,
     * coroutineDispatchers and appTypeHolder. Swapping two of the first five still runs, because
     * each is only cast to Function0, but the module then gets those functions in other slots.
     * Swapping any of the rest fails with ClassCastException in getHeaderInterceptorProvider.
     */
    public NetworkInterceptorFactory(NetworkClientModule networkClientModule, Provider aVar, Provider aVar2, Provider aVar3, Provider aVar4, Provider aVar5, Provider aVar6, Provider aVar7, Provider aVar8, Provider aVar9) {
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

    public static NetworkInterceptorFactory create(NetworkClientModule networkClientModule, Provider aVar, Provider aVar2, Provider aVar3, Provider aVar4, Provider aVar5, Provider aVar6, Provider aVar7, Provider aVar8, Provider aVar9) {
        return new NetworkInterceptorFactory(networkClientModule, aVar, aVar2, aVar3, aVar4, aVar5, aVar6, aVar7, aVar8, aVar9);
    }

    /**
     * Static entry point that takes the nine values directly and adds nothing beyond the module
     * call and the null check.
     */
    public static HeaderInterceptorProvider provideHeaderInterceptorProvider(NetworkClientModule networkClientModule, kotlin.jvm.functions.Function0 aVar, kotlin.jvm.functions.Function0 aVar2, kotlin.jvm.functions.Function0 aVar3, kotlin.jvm.functions.Function0 aVar4, kotlin.jvm.functions.Function0 aVar5, Context context, EventMediator eventMediator, CoroutineDispatchers coroutineDispatchers, AppTypeHolder appTypeHolder) {
        return (HeaderInterceptorProvider) Preconditions.checkNotNullFromProvides(networkClientModule.createHeaderInterceptorProvider(aVar, aVar2, aVar3, aVar4, aVar5, context, eventMediator, coroutineDispatchers, appTypeHolder));
    }

    public HeaderInterceptorProvider getHeaderInterceptorProvider() {
        return provideHeaderInterceptorProvider(this.module, (kotlin.jvm.functions.Function0) this.provider1.get(), (kotlin.jvm.functions.Function0) this.provider2.get(), (kotlin.jvm.functions.Function0) this.provider3.get(), (kotlin.jvm.functions.Function0) this.provider4.get(), (kotlin.jvm.functions.Function0) this.provider5.get(), (Context) this.context.get(), (EventMediator) this.eventMediator.get(), (CoroutineDispatchers) this.coroutineDispatchers.get(), (AppTypeHolder) this.appTypeHolder.get());
    }

    @Override
    public Object get() {
        return getHeaderInterceptorProvider();
    }
}
