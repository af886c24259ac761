/*
 * Produces OnboardingFeatureDependencies by passing the DependenciesModule and the values of its
 * providers to DependenciesModule.provideOnboardingComponent. Control runs from get() to
 * provideInstance, which casts each provider's value and calls the static
 * provideOnboardingComponent, and that method null-checks the module's result. Besides the
 * navigation, user and analytics inputs it takes a SettingsBlComponent and a
 * SubscriptionsComponent, which no other factory here takes.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.settings.di.SettingsBlComponent;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_auth.di.CoreAuthDependencies;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.onboarding.di.OnboardingFeatureDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds OnboardingFeatureDependencies from seven providers, which are resolved again on every get().
 * The last input is CoreAuthDependencies, the type AuthComponentFactory supplies.
 */
public final class OnboardingFeatureFactory implements Factory {
    /**
     * The module whose provideOnboardingComponent does the construction; it is the same object
     * across calls, unlike the provider values.
     */
    private final DependenciesModule module;
    private final Provider commonUtilsProvider;
    private final Provider navigationProvider;
    private final Provider userProvider;
    private final Provider analyticsProvider;
    private final Provider settingsProvider;
    private final Provider subscriptionsProvider;
    private final Provider coreAuthProvider;

    /**
     * The constructor, create and provideInstance list the providers in one order; since all are
     * raw Provider fields, swapping two compiles and only fails as a ClassCastException at get().
     */
    public OnboardingFeatureFactory(DependenciesModule module, Provider commonUtilsProvider,
        Provider navigationProvider, Provider userProvider, Provider analyticsProvider, Provider settingsProvider,
        Provider subscriptionsProvider, Provider coreAuthProvider) {
        this.module = module;
        this.commonUtilsProvider = commonUtilsProvider;
        this.navigationProvider = navigationProvider;
        this.userProvider = userProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        this.subscriptionsProvider = subscriptionsProvider;
        this.coreAuthProvider = coreAuthProvider;
    }

    public static OnboardingFeatureFactory create(DependenciesModule module,
        Provider commonUtilsProvider, Provider navigationProvider, Provider userProvider, Provider analyticsProvider,
        Provider settingsProvider, Provider subscriptionsProvider, Provider coreAuthProvider) {
        return new OnboardingFeatureFactory(module, commonUtilsProvider, navigationProvider, userProvider, analyticsProvider, settingsProvider, subscriptionsProvider, coreAuthProvider);
    }

    /**
     * Static entry that takes ready values, letting a caller skip the providers; the arguments are
     * forwarded in the same order.
     */
    public static OnboardingFeatureDependencies provideOnboardingComponent(
        DependenciesModule instance, CommonUtilsApi commonUtilsApi,
        AppNavigator appNavigator, UserApi user, AnalyticsComponent analytics,
        SettingsBlComponent settingsBlComponent,
        SubscriptionsComponent subscriptionsComponent,
        CoreAuthDependencies coreAuthDependencies) {
        // A null from the module becomes a NullPointerException, so get() never returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideOnboardingComponent(commonUtilsApi, appNavigator, user, analytics, settingsBlComponent, subscriptionsComponent, coreAuthDependencies));
    }

    public OnboardingFeatureDependencies provideInstance() {
        // Arguments evaluate left to right, so commonUtilsProvider is asked first and
        // coreAuthProvider last; an exception from any provider stops the ones after it and the
        // module call.
        return provideOnboardingComponent(this.module,
            (CommonUtilsApi)this.commonUtilsProvider.get(),
            (AppNavigator)this.navigationProvider.get(),
            (UserApi)this.userProvider.get(),
            (AnalyticsComponent)this.analyticsProvider.get(),
            (SettingsBlComponent)this.settingsProvider.get(),
            (SubscriptionsComponent)this.subscriptionsProvider.get(),
            (CoreAuthDependencies)this.coreAuthProvider.get());
    }

    @Override
public Object get() {
        return provideInstance();
    }
}
