/*
 * Assembles BlogComponentDependencies by resolving ten providers and passing their values, along
 * with the DependenciesModule, to DependenciesModule.provideBlogComponent. The AdsCoreApi,
 * VoteCoreApi and AnalyticsComponent inputs are the types that AdsComponentFactory,
 * PageComponentFactory and AnalyticsComponentFactory produce. Every get() re-resolves all ten
 * providers and calls the module again, and nothing is stored between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsComponentProvider;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.feature_blog.di.BlogComponentDependencies;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BlogFeatureFactory implements Factory {
    private final DependenciesModule module;
    private final Provider commonUtilsProvider;
    private final Provider navigationProvider;
    private final Provider sourceComponentProvider;
    private final Provider settingsProvider;
    private final Provider voteProvider;
    private final Provider complaintsProvider;
    private final Provider adsCoreProvider;
    private final Provider analyticsProvider;
    private final Provider adminProvider;
    private final Provider userProvider;

    /**
     * Parameters are stored as given, and their order must match create and the argument order in
     * provideInstance: every provider shares the raw Provider type, so a swap would compile but
     * fail with ClassCastException at get().
     */
    public BlogFeatureFactory(DependenciesModule module, Provider commonUtilsProvider,
        Provider navigationProvider, Provider sourceComponentProvider, Provider settingsProvider, Provider voteProvider,
        Provider complaintsProvider, Provider adsCoreProvider, Provider analyticsProvider, Provider adminProvider,
        Provider userProvider) {
        this.module = module;
        this.commonUtilsProvider = commonUtilsProvider;
        this.navigationProvider = navigationProvider;
        this.sourceComponentProvider = sourceComponentProvider;
        this.settingsProvider = settingsProvider;
        this.voteProvider = voteProvider;
        this.complaintsProvider = complaintsProvider;
        this.adsCoreProvider = adsCoreProvider;
        this.analyticsProvider = analyticsProvider;
        this.adminProvider = adminProvider;
        this.userProvider = userProvider;
    }

    public static BlogFeatureFactory create(DependenciesModule module, Provider commonUtilsProvider,
        Provider navigationProvider, Provider sourceComponentProvider, Provider settingsProvider, Provider voteProvider,
        Provider complaintsProvider, Provider adsCoreProvider, Provider analyticsProvider, Provider adminProvider,
        Provider userProvider) {
        return new BlogFeatureFactory(module, commonUtilsProvider, navigationProvider, sourceComponentProvider, settingsProvider, voteProvider, complaintsProvider, adsCoreProvider, analyticsProvider, adminProvider, userProvider);
    }

    /**
     * Static, so callers holding ready values can bypass the providers; the ten values go to the
     * module method in the same order they arrive.
     */
    public static BlogComponentDependencies provideBlogComponent(
        DependenciesModule instance, CommonUtilsApi commonUtilsApi,
        AppNavigator appNavigator, SourceComponent sourceComponent, SettingsComponent settings,
        VoteCoreApi vote, ComplaintsComponentProvider complaints, AdsCoreApi adsCoreApi,
        AnalyticsComponent analytics, AdminApi admin, UserApi user) {
        // Checks the module's result for null and throws NullPointerException rather than let a
        // null BlogComponentDependencies leave the factory.
        return Preconditions.checkNotNullFromProvides(instance.provideBlogComponent(commonUtilsApi, appNavigator, sourceComponent, settings, vote, complaints, adsCoreApi, analytics, admin, user));
    }

    public BlogComponentDependencies provideInstance() {
        // Java evaluates these arguments left to right, so the providers are queried in field
        // order, commonUtilsProvider first and userProvider last; a provider that throws stops the
        // later ones from being asked and the module is never called.
        return provideBlogComponent(this.module,
            (CommonUtilsApi)this.commonUtilsProvider.get(),
            (AppNavigator)this.navigationProvider.get(),
            (SourceComponent)this.sourceComponentProvider.get(),
            (SettingsComponent)this.settingsProvider.get(),
            (VoteCoreApi)this.voteProvider.get(),
            (ComplaintsComponentProvider)this.complaintsProvider.get(),
            (AdsCoreApi)this.adsCoreProvider.get(),
            (AnalyticsComponent)this.analyticsProvider.get(),
            (AdminApi)this.adminProvider.get(), (UserApi)this.userProvider.get());
    }

    @Override
public Object get() {
        return provideInstance();
    }
}
