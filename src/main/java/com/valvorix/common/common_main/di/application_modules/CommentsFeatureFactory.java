/*
 * Supplies CommentsDependencies for the comments feature from a DependenciesModule and eleven
 * providers. Construction is lazy: the constructor and create only keep references. Each get()
 * resolves all the providers and passes the values to provideComments, which calls the module's
 * provideFeatureCommentsComponent. The provider order is the same in the constructor, create, get
 * and provideComments, and the module receives the values in that order: network, settings, vote,
 * complaints, commonUtils, adsCore, analytics, navigation, ads, user and admin.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsComponentProvider;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.feature_comments.di.CommentsDependencies;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentsFeatureFactory implements Factory<CommentsDependencies> {
  private final DependenciesModule module;

  private final Provider<SourceComponent> networkProvider;

  private final Provider<SettingsComponent> settingsProvider;

  private final Provider<VoteCoreApi> voteProvider;

  /**
   * Yields a ComplaintsComponentProvider, which is handed to the module as is; this factory never
   * calls into it.
   */
  private final Provider<ComplaintsComponentProvider> complaintsProvider;

  private final Provider<CommonUtilsApi> commonUtilsProvider;

  private final Provider<AdsCoreApi> adsCoreProvider;

  private final Provider<AnalyticsComponent> analyticsProvider;

  private final Provider<AppNavigator> navigationProvider;

  private final Provider<AdsApi> adsProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<AdminApi> adminProvider;

  /**
   * Every parameter has a different provider type, so if a caller reorders the arguments the code
   * fails to compile instead of silently swapping values.
   */
  public CommentsFeatureFactory(DependenciesModule module,
      Provider<SourceComponent> networkProvider, Provider<SettingsComponent> settingsProvider,
      Provider<VoteCoreApi> voteProvider,
      Provider<ComplaintsComponentProvider> complaintsProvider,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<AdsCoreApi> adsCoreProvider,
      Provider<AnalyticsComponent> analyticsProvider, Provider<AppNavigator> navigationProvider,
      Provider<AdsApi> adsProvider, Provider<UserApi> userProvider,
      Provider<AdminApi> adminProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.settingsProvider = settingsProvider;
    this.voteProvider = voteProvider;
    this.complaintsProvider = complaintsProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.adsCoreProvider = adsCoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigationProvider = navigationProvider;
    this.adsProvider = adsProvider;
    this.userProvider = userProvider;
    this.adminProvider = adminProvider;
  }

  @Override
  public CommentsDependencies get() {
    // All eleven providers are read on every call, in the listed order. Nothing is cached here, so
    // whether instances are shared between calls depends only on what each provider returns.
    return provideComments(module, networkProvider.get(), settingsProvider.get(), voteProvider.get(), complaintsProvider.get(), commonUtilsProvider.get(), adsCoreProvider.get(), analyticsProvider.get(), navigationProvider.get(), adsProvider.get(), userProvider.get(), adminProvider.get());
  }

  public static CommentsFeatureFactory create(DependenciesModule module,
      Provider<SourceComponent> networkProvider, Provider<SettingsComponent> settingsProvider,
      Provider<VoteCoreApi> voteProvider,
      Provider<ComplaintsComponentProvider> complaintsProvider,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<AdsCoreApi> adsCoreProvider,
      Provider<AnalyticsComponent> analyticsProvider, Provider<AppNavigator> navigationProvider,
      Provider<AdsApi> adsProvider, Provider<UserApi> userProvider,
      Provider<AdminApi> adminProvider) {
    // Builds the factory with exactly the constructor's arguments; callers that use create get the
    // same lazy behaviour.
    return new CommentsFeatureFactory(module, networkProvider, settingsProvider, voteProvider, complaintsProvider, commonUtilsProvider, adsCoreProvider, analyticsProvider, navigationProvider, adsProvider, userProvider, adminProvider);
  }

  public static CommentsDependencies provideComments(DependenciesModule instance,
      SourceComponent network, SettingsComponent settings, VoteCoreApi vote,
      ComplaintsComponentProvider complaints, CommonUtilsApi commonUtils, AdsCoreApi adsCore,
      AnalyticsComponent analytics, AppNavigator navigation, AdsApi ads, UserApi user,
      AdminApi admin) {
    // Static, so the module can be called without a factory instance. A null from
    // provideFeatureCommentsComponent becomes a NullPointerException here and never reaches the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureCommentsComponent(network, settings, vote, complaints, commonUtils, adsCore, analytics, navigation, ads, user, admin));
  }
}
