/*
 * Builds an FcmNotificationsHelper from an Android Context, an AnalyticsInteractor and a
 * ChatScreenVisibilityStateResolver by calling PushModule.createFcmNotificationsHelper. The
 * resolver input is the type ChatScreenVisibilityResolverFactory produces, and the same PushModule
 * class backs both factories. Each get() resolves all three providers again and invokes the
 * module, so any single-instance behaviour must come from outside this class.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;

import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor;
import com.valvorix.common.common_main.push.ChatScreenVisibilityStateResolver;
import com.valvorix.common.common_main.push.FcmNotificationsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FcmNotificationsHelperFactory implements Factory {
    private final PushModule module;
    private final Provider contextProvider;
    private final Provider analyticsProvider;
    /**
     * Held as a Provider rather than a value, so the resolver is only obtained when get() runs,
     * not when this factory is created.
     */
    private final Provider chatScreenVisibilityResolverProvider;

    public FcmNotificationsHelperFactory(PushModule module, Provider contextProvider,
        Provider analyticsProvider, Provider chatScreenVisibilityResolverProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.chatScreenVisibilityResolverProvider = chatScreenVisibilityResolverProvider;
    }

    public static FcmNotificationsHelperFactory create(PushModule module,
        Provider contextProvider, Provider analyticsProvider,
        Provider chatScreenVisibilityResolverProvider) {
        return new FcmNotificationsHelperFactory(module, contextProvider, analyticsProvider, chatScreenVisibilityResolverProvider);
    }

    public static FcmNotificationsHelper createFcmNotificationsHelper(PushModule instance,
        Context context, AnalyticsInteractor analyticsInteractor,
        ChatScreenVisibilityStateResolver chatScreenVisibilityStateResolver) {
        // A null helper from the module ends in a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.createFcmNotificationsHelper(context, analyticsInteractor, chatScreenVisibilityStateResolver));
    }

    public FcmNotificationsHelper provideInstance() {
        // Providers are read in the order context, analytics, resolver; if one throws, the later
        // ones are not read.
        return createFcmNotificationsHelper(this.module,
            (Context)this.contextProvider.get(),
            (AnalyticsInteractor)this.analyticsProvider.get(),
            (ChatScreenVisibilityStateResolver)this.chatScreenVisibilityResolverProvider.get());
    }

    @Override
public Object get() {
        return provideInstance();
    }
}
