/*
 * Builds the post feature's PostDependencies from sixteen providers through
 * DependenciesModule.provideContentPostComponent, as a Dagger Factory. The constructor and create
 * only store the module and the providers. Each get() resolves every provider and hands the
 * values, in a fixed order, to the static provideContentPostComponent, which forwards them to the
 * module and rejects a null result. Two parameters share the type FeatureCommentsComponent, so
 * type checking cannot catch them being swapped; their position alone decides which is
 * featureCommentsApi and which is commentsApi.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsComponentProvider;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.best_posts.di.BestPostsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreApi;
import com.valvorix.features.content.feature_content_post.di.PostDependencies;
import com.valvorix.features.feature_comments.di.FeatureCommentsComponent;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies PostDependencies through DependenciesModule.provideContentPostComponent.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class ContentPostFeatureFactory implements Factory<PostDependencies> {
  /**
   * The module whose provideContentPostComponent turns the sixteen resolved values into
   * PostDependencies.
   */
  private final DependenciesModule module;

  /**
   * Provider order here follows the module call's argument order, not the order of
   * ContentPostDependenciesImpl's constructor, which starts with commonUtilsApi.
   */
  private final Provider<VoteCoreApi> voteCoreApiProvider;

  private final Provider<FeatureContentCoreApi> featureContentCoreApiProvider;

  private final Provider<ContentSubscriptionsApi> featureSubscriptionsApiProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<SourceComponent> networkCoreApiProvider;

  private final Provider<SettingsComponent> settingsCoreApiProvider;

  private final Provider<ComplaintsComponentProvider> complaintsCoreApiProvider;

  /**
   * featureCommentsApiProvider and commentsApiProvider have the same type. Each feeds its own
   * argument, the eighth and ninth of the module call, and nothing checks that they differ.
   */
  private final Provider<FeatureCommentsComponent> featureCommentsApiProvider;

  /**
   * Resolved right after featureCommentsApiProvider in get() and passed to the module right after
   * it.
   */
  private final Provider<FeatureCommentsComponent> commentsApiProvider;

  private final Provider<AdsCoreApi> adsCoreApiProvider;

  private final Provider<AnalyticsComponent> analyticsCoreApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<BestPostsApi> bestPostsApiProvider;

  private final Provider<AdsApi> adsApiProvider;

  private final Provider<UserApi> userApiProvider;

  /**
   * The last provider resolved in get(); if an earlier provider throws, this one is never asked.
   */
  private final Provider<AdminApi> adminApiProvider;

  /**
   * A null provider is not rejected here. It fails with NullPointerException only when get() calls
   * it.
   */
  public ContentPostFeatureFactory(DependenciesModule module, Provider<VoteCoreApi> voteCoreApiProvider, Provider<FeatureContentCoreApi> featureContentCoreApiProvider, Provider<ContentSubscriptionsApi> featureSubscriptionsApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SourceComponent> networkCoreApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<ComplaintsComponentProvider> complaintsCoreApiProvider, Provider<FeatureCommentsComponent> featureCommentsApiProvider, Provider<FeatureCommentsComponent> commentsApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<BestPostsApi> bestPostsApiProvider, Provider<AdsApi> adsApiProvider, Provider<UserApi> userApiProvider, Provider<AdminApi> adminApiProvider) {
    this.module = module;
    this.voteCoreApiProvider = voteCoreApiProvider;
    this.featureContentCoreApiProvider = featureContentCoreApiProvider;
    this.featureSubscriptionsApiProvider = featureSubscriptionsApiProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.networkCoreApiProvider = networkCoreApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.complaintsCoreApiProvider = complaintsCoreApiProvider;
    this.featureCommentsApiProvider = featureCommentsApiProvider;
    this.commentsApiProvider = commentsApiProvider;
    this.adsCoreApiProvider = adsCoreApiProvider;
    this.analyticsCoreApiProvider = analyticsCoreApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.bestPostsApiProvider = bestPostsApiProvider;
    this.adsApiProvider = adsApiProvider;
    this.userApiProvider = userApiProvider;
    this.adminApiProvider = adminApiProvider;
  }

  @Override
  public PostDependencies get() {
    // Arguments are evaluated left to right, so providers are asked from vote core through admin.
    // If one throws, the later ones are not asked and the module is not called. Each call resolves
    // all sixteen again.
    return provideContentPostComponent(module, voteCoreApiProvider.get(), featureContentCoreApiProvider.get(), featureSubscriptionsApiProvider.get(), commonUtilsApiProvider.get(), networkCoreApiProvider.get(), settingsCoreApiProvider.get(), complaintsCoreApiProvider.get(), featureCommentsApiProvider.get(), commentsApiProvider.get(), adsCoreApiProvider.get(), analyticsCoreApiProvider.get(), appNavigatorProvider.get(), bestPostsApiProvider.get(), adsApiProvider.get(), userApiProvider.get(), adminApiProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor, so the two
   * FeatureCommentsComponent providers must keep the same positions here.
   */
  public static ContentPostFeatureFactory create(DependenciesModule module, Provider<VoteCoreApi> voteCoreApiProvider, Provider<FeatureContentCoreApi> featureContentCoreApiProvider, Provider<ContentSubscriptionsApi> featureSubscriptionsApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SourceComponent> networkCoreApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<ComplaintsComponentProvider> complaintsCoreApiProvider, Provider<FeatureCommentsComponent> featureCommentsApiProvider, Provider<FeatureCommentsComponent> commentsApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<BestPostsApi> bestPostsApiProvider, Provider<AdsApi> adsApiProvider, Provider<UserApi> userApiProvider, Provider<AdminApi> adminApiProvider) {
    return new ContentPostFeatureFactory(module, voteCoreApiProvider, featureContentCoreApiProvider, featureSubscriptionsApiProvider, commonUtilsApiProvider, networkCoreApiProvider, settingsCoreApiProvider, complaintsCoreApiProvider, featureCommentsApiProvider, commentsApiProvider, adsCoreApiProvider, analyticsCoreApiProvider, appNavigatorProvider, bestPostsApiProvider, adsApiProvider, userApiProvider, adminApiProvider);
  }

  /**
   * Static, so the post dependencies can be built from values already in hand, without providers.
   * Arguments pass to the module in exactly the order received.
   */
  public static PostDependencies provideContentPostComponent(DependenciesModule instance, VoteCoreApi voteCoreApi, FeatureContentCoreApi featureContentCoreApi, ContentSubscriptionsApi featureSubscriptionsApi, CommonUtilsApi commonUtilsApi, SourceComponent networkCoreApi, SettingsComponent settingsCoreApi, ComplaintsComponentProvider complaintsCoreApi, FeatureCommentsComponent featureCommentsApi, FeatureCommentsComponent commentsApi, AdsCoreApi adsCoreApi, AnalyticsComponent analyticsCoreApi, AppNavigator appNavigator, BestPostsApi bestPostsApi, AdsApi adsApi, UserApi userApi, AdminApi adminApi) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContentPostComponent(voteCoreApi, featureContentCoreApi, featureSubscriptionsApi, commonUtilsApi, networkCoreApi, settingsCoreApi, complaintsCoreApi, featureCommentsApi, commentsApi, adsCoreApi, analyticsCoreApi, appNavigator, bestPostsApi, adsApi, userApi, adminApi));
  }
}
