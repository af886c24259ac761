/*
 * Builds ChatDependencies by resolving eight providers and handing their values, with the
 * DependenciesModule, to DependenciesModule.provideChatComponent. Unlike BlogFeatureFactory it
 * takes an AdsApi rather than an AdsCoreApi, and it also takes a ChatsComponent. get() runs
 * provideInstance, which queries every provider afresh and calls the module each time, so repeated
 * calls can yield distinct instances unless the module or a wrapping provider caches them.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsComponentProvider;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.chats.di.ChatsComponent;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.feature_chat.di.ChatDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatFeatureFactory implements Factory {
    private final DependenciesModule module;
    private final Provider analyticsProvider;
    private final Provider commonUtilsProvider;
    private final Provider navigationProvider;
    private final Provider chatsProvider;
    private final Provider userProvider;
    private final Provider adsProvider;
    private final Provider adminProvider;
    private final Provider complaintsProvider;

    /**
     * The argument order here, in create and in provideInstance must stay aligned: all eight
     * providers share one raw type, so a mix-up compiles and only fails on the cast at get().
     */
    public ChatFeatureFactory(DependenciesModule module, Provider analyticsProvider,
        Provider commonUtilsProvider, Provider navigationProvider, Provider chatsProvider, Provider userProvider,
        Provider adsProvider, Provider adminProvider, Provider complaintsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
        this.commonUtilsProvider = commonUtilsProvider;
        this.navigationProvider = navigationProvider;
        this.chatsProvider = chatsProvider;
        this.userProvider = userProvider;
        this.adsProvider = adsProvider;
        this.adminProvider = adminProvider;
        this.complaintsProvider = complaintsProvider;
    }

    public static ChatFeatureFactory create(DependenciesModule module,
        Provider analyticsProvider, Provider commonUtilsProvider, Provider navigationProvider,
        Provider chatsProvider, Provider userProvider, Provider adsProvider, Provider adminProvider,
        Provider complaintsProvider) {
        return new ChatFeatureFactory(module, analyticsProvider, commonUtilsProvider, navigationProvider, chatsProvider, userProvider, adsProvider, adminProvider, complaintsProvider);
    }

    /**
     * Values pass to the module in the same order as these parameters, and the result is
     * null-checked before it is returned.
     */
    public static ChatDependencies provideFeatureChatComponent(
        DependenciesModule instance, AnalyticsComponent analytics, CommonUtilsApi commonUtilsApi,
        AppNavigator appNavigator, ChatsComponent chatsComponent, UserApi user, AdsApi adsApi,
        AdminApi admin, ComplaintsComponentProvider complaints) {
        // A null from provideChatComponent becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideChatComponent(analytics, commonUtilsApi, appNavigator, chatsComponent, user, adsApi, admin, complaints));
    }

    public ChatDependencies provideInstance() {
        // Arguments evaluate left to right, so analyticsProvider is asked first and
        // complaintsProvider last; a failing provider leaves the rest unasked and the module call
        // never happens.
        return provideFeatureChatComponent(this.module,
            (AnalyticsComponent)this.analyticsProvider.get(),
            (CommonUtilsApi)this.commonUtilsProvider.get(),
            (AppNavigator)this.navigationProvider.get(),
            (ChatsComponent)this.chatsProvider.get(), (UserApi)this.userProvider.get(),
            (AdsApi)this.adsProvider.get(), (AdminApi)this.adminProvider.get(),
            (ComplaintsComponentProvider)this.complaintsProvider.get());
    }

    @Override
public Object get() {
        return provideInstance();
    }
}
