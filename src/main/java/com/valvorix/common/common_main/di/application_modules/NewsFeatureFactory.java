/*
 * Builds NewsDependencies for the news content feature from a DependenciesModule and fourteen
 * providers. The constructor and create only store references. Each get() resolves every provider
 * and passes the values by position through provideNews to the module's
 * provideContentNewsComponent. Two of the providers share the type FeatureCommentsComponent, so in
 * every method here only their position tells them apart, and the compiler cannot catch a swap.
 * All the other provider types are distinct, so a mix-up between them fails to compile.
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
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreApi;
import com.valvorix.features.content.feature_content_news.di.NewsDependencies;
import com.valvorix.features.feature_comments.di.FeatureCommentsComponent;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsFeatureFactory implements Factory<NewsDependencies> {
  private final DependenciesModule module;

  private final Provider<FeatureContentCoreApi> contentCoreProvider;

  private final Provider<CommonUtilsApi> commonUtilsProvider;

  private final Provider<SourceComponent> networkProvider;

  private final Provider<SettingsComponent> settingsProvider;

  private final Provider<AdsCoreApi> adsCoreProvider;

  private final Provider<AnalyticsComponent> analyticsProvider;

  /**
   * The first of the two FeatureCommentsComponent providers; every method in this class handles it
   * ahead of commentsDetailProvider.
   */
  private final Provider<FeatureCommentsComponent> commentsProvider;

  /**
   * The second FeatureCommentsComponent provider. Nothing here requires it to be a different
   * provider from commentsProvider.
   */
  private final Provider<FeatureCommentsComponent> commentsDetailProvider;

  private final Provider<VoteCoreApi> voteProvider;

  private final Provider<ComplaintsComponentProvider> complaintsProvider;

  private final Provider<AppNavigator> navigationProvider;

  private final Provider<AdsApi> adsProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<AdminApi> adminProvider;

  /**
   * Two Provider<FeatureCommentsComponent> arguments arrive in a row. Callers must pass the comments
   * provider before the detail provider.
   */
  public NewsFeatureFactory(DependenciesModule module,
      Provider<FeatureContentCoreApi> contentCoreProvider,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<SourceComponent> networkProvider,
      Provider<SettingsComponent> settingsProvider, Provider<AdsCoreApi> adsCoreProvider,
      Provider<AnalyticsComponent> analyticsProvider,
      Provider<FeatureCommentsComponent> commentsProvider,
      Provider<FeatureCommentsComponent> commentsDetailProvider,
      Provider<VoteCoreApi> voteProvider, Provider<ComplaintsComponentProvider> complaintsProvider,
      Provider<AppNavigator> navigationProvider, Provider<AdsApi> adsProvider,
      Provider<UserApi> userProvider, Provider<AdminApi> adminProvider) {
    this.module = module;
    this.contentCoreProvider = contentCoreProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.networkProvider = networkProvider;
    this.settingsProvider = settingsProvider;
    this.adsCoreProvider = adsCoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.commentsProvider = commentsProvider;
    this.commentsDetailProvider = commentsDetailProvider;
    this.voteProvider = voteProvider;
    this.complaintsProvider = complaintsProvider;
    this.navigationProvider = navigationProvider;
    this.adsProvider = adsProvider;
    this.userProvider = userProvider;
    this.adminProvider = adminProvider;
  }

  @Override
  public NewsDependencies get() {
    // The fifteen arguments are evaluated left to right, so contentCoreProvider is asked first and
    // adminProvider last. An exception from any provider leaves the later ones unasked, and no
    // NewsDependencies is built.
    return provideNews(module, contentCoreProvider.get(), commonUtilsProvider.get(), networkProvider.get(), settingsProvider.get(), adsCoreProvider.get(), analyticsProvider.get(), commentsProvider.get(), commentsDetailProvider.get(), voteProvider.get(), complaintsProvider.get(), navigationProvider.get(), adsProvider.get(), userProvider.get(), adminProvider.get());
  }

  /**
   * create takes the same two providers of the same type in a row, so its callers are bound by the
   * same order rule as the constructor's callers.
   */
  public static NewsFeatureFactory create(DependenciesModule module,
      Provider<FeatureContentCoreApi> contentCoreProvider,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<SourceComponent> networkProvider,
      Provider<SettingsComponent> settingsProvider, Provider<AdsCoreApi> adsCoreProvider,
      Provider<AnalyticsComponent> analyticsProvider,
      Provider<FeatureCommentsComponent> commentsProvider,
      Provider<FeatureCommentsComponent> commentsDetailProvider,
      Provider<VoteCoreApi> voteProvider, Provider<ComplaintsComponentProvider> complaintsProvider,
      Provider<AppNavigator> navigationProvider, Provider<AdsApi> adsProvider,
      Provider<UserApi> userProvider, Provider<AdminApi> adminProvider) {
    // Forwards every argument in the constructor's positional order, including comments before
    // commentsDetail.
    return new NewsFeatureFactory(module, contentCoreProvider, commonUtilsProvider, networkProvider, settingsProvider, adsCoreProvider, analyticsProvider, commentsProvider, commentsDetailProvider, voteProvider, complaintsProvider, navigationProvider, adsProvider, userProvider, adminProvider);
  }

  public static NewsDependencies provideNews(DependenciesModule instance,
      FeatureContentCoreApi contentCore, CommonUtilsApi commonUtils, SourceComponent network,
      SettingsComponent settings, AdsCoreApi adsCore, AnalyticsComponent analytics,
      FeatureCommentsComponent comments, FeatureCommentsComponent commentsDetail, VoteCoreApi vote,
      ComplaintsComponentProvider complaints, AppNavigator navigation, AdsApi ads, UserApi user,
      AdminApi admin) {
    // The order rule holds here as well: comments must be the seventh value and commentsDetail the
    // eighth value given to provideContentNewsComponent. A null result becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContentNewsComponent(contentCore, commonUtils, network, settings, adsCore, analytics, comments, commentsDetail, vote, complaints, navigation, ads, user, admin));
  }
}
