/*
 * Resolves the profile feature's dependencies for the graph. get() asks each of the twenty-two
 * stored providers for one value, in field order, and passes them with the module to the static
 * provideProfileComponent, which forwards them to DependenciesModule.provideProfileComponent. The
 * constructor, create(), get() and provideProfileComponent all list the dependencies in the same
 * fixed order, so adding or removing one means editing each list at the same position. Every
 * Provider field has its own declared type, so swapping two of them fails to compile unless one
 * type extends the other.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.example.feature_complaints_core.di.ComplaintsComponentProvider;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.comments.di.CommentsComponentApi;
import com.valvorix.common.common_bl.countries.di.CountriesComponent;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.settings.di.SettingsBlComponent;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.language.LanguageProvider;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_auth.di.CoreAuthDependencies;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_navigation_api.inner.InnerNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.feature.feature_profile.di.ProfileDependencies;
import com.valvorix.features.feature_comments.di.FeatureCommentsComponent;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ProfileDependencies through DependenciesModule.provideProfileComponent.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class ProfileFeatureFactory implements Factory<ProfileDependencies> {
  /**
   * Held only to be passed on as the receiver of provideProfileComponent; this class reads none of
   * its state.
   */
  private final DependenciesModule module;

  /**
   * Resolved first on each get(), so a failing context binding stops resolution before any
   * component is asked.
   */
  private final Provider<Context> contextProvider;

  /**
   * The network-source component; it reaches the module as networkCoreApi, second in every
   * parameter list.
   */
  private final Provider<SourceComponent> networkCoreApiProvider;

  /**
   * The core SettingsComponent, distinct from the SettingsBlComponent in settingsApiProvider; the
   * two are separate dependencies and are resolved separately.
   */
  private final Provider<SettingsComponent> settingsCoreApiProvider;

  private final Provider<VoteCoreApi> voteCoreApiProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  /**
   * FeatureCommentsComponent and the CommentsComponentApi of the next field are two different
   * comment components. CommentsComponentApi is the type ProfileFactory builds from
   * CommentsDependencies.
   */
  private final Provider<FeatureCommentsComponent> commentsApiProvider;

  private final Provider<CommentsComponentApi> commentsModuleApiProvider;

  private final Provider<CoreAuthDependencies> authCoreApiProvider;

  private final Provider<AdsCoreApi> adsCoreApiProvider;

  private final Provider<AnalyticsComponent> analyticsCoreApiProvider;

  /**
   * The inner navigator, passed as profileTabNavigation. Its type differs from the AppNavigator
   * and NavigatorHolder that follow, so the compiler rejects mixing the three up unless one type
   * extends another.
   */
  private final Provider<InnerNavigator> profileTabNavigationProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  /**
   * get() on this field yields the ComplaintsComponentProvider itself, not anything that component
   * produces.
   */
  private final Provider<ComplaintsComponentProvider> complaintsCoreApiProvider;

  /**
   * The core ContentSubscriptionsApi; the business-layer SubscriptionsComponent is a separate
   * dependency held in subscriptionsApiProvider.
   */
  private final Provider<ContentSubscriptionsApi> subscriptionsCoreApiProvider;

  private final Provider<LanguageProvider> languagesProviderProvider;

  private final Provider<DiscussionsApi> discussionsApiProvider;

  private final Provider<CountriesComponent> countriesApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<SubscriptionsComponent> subscriptionsApiProvider;

  private final Provider<AdminApi> adminApiProvider;

  /**
   * The business-layer SettingsBlComponent, resolved last; it is the final argument in every list,
   * after adminApiProvider.
   */
  private final Provider<SettingsBlComponent> settingsApiProvider;

  /**
   * Only stores the module and providers; no provider is called until get(), so building the
   * factory creates no dependency.
   */
  public ProfileFeatureFactory(DependenciesModule module, Provider<Context> contextProvider, Provider<SourceComponent> networkCoreApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<VoteCoreApi> voteCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<FeatureCommentsComponent> commentsApiProvider, Provider<CommentsComponentApi> commentsModuleApiProvider, Provider<CoreAuthDependencies> authCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<InnerNavigator> profileTabNavigationProvider, Provider<NavigatorHolder> navigatorHolderProvider, Provider<AppNavigator> appNavigatorProvider, Provider<ComplaintsComponentProvider> complaintsCoreApiProvider, Provider<ContentSubscriptionsApi> subscriptionsCoreApiProvider, Provider<LanguageProvider> languagesProviderProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<CountriesComponent> countriesApiProvider, Provider<UserApi> userApiProvider, Provider<SubscriptionsComponent> subscriptionsApiProvider, Provider<AdminApi> adminApiProvider, Provider<SettingsBlComponent> settingsApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkCoreApiProvider = networkCoreApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.voteCoreApiProvider = voteCoreApiProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.commentsApiProvider = commentsApiProvider;
    this.commentsModuleApiProvider = commentsModuleApiProvider;
    this.authCoreApiProvider = authCoreApiProvider;
    this.adsCoreApiProvider = adsCoreApiProvider;
    this.analyticsCoreApiProvider = analyticsCoreApiProvider;
    this.profileTabNavigationProvider = profileTabNavigationProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.complaintsCoreApiProvider = complaintsCoreApiProvider;
    this.subscriptionsCoreApiProvider = subscriptionsCoreApiProvider;
    this.languagesProviderProvider = languagesProviderProvider;
    this.discussionsApiProvider = discussionsApiProvider;
    this.countriesApiProvider = countriesApiProvider;
    this.userApiProvider = userApiProvider;
    this.subscriptionsApiProvider = subscriptionsApiProvider;
    this.adminApiProvider = adminApiProvider;
    this.settingsApiProvider = settingsApiProvider;
  }

  /**
   * A typed override of Factory.get, so unlike the raw factories in this package, callers receive
   * ProfileDependencies without a cast.
   */
  @Override
  public ProfileDependencies get() {
    // Java evaluates arguments left to right, so providers are asked in field order. If one
    // throws, the later ones are not asked and the module is never called.
    return provideProfileComponent(module, contextProvider.get(), networkCoreApiProvider.get(), settingsCoreApiProvider.get(), voteCoreApiProvider.get(), commonUtilsApiProvider.get(), commentsApiProvider.get(), commentsModuleApiProvider.get(), authCoreApiProvider.get(), adsCoreApiProvider.get(), analyticsCoreApiProvider.get(), profileTabNavigationProvider.get(), navigatorHolderProvider.get(), appNavigatorProvider.get(), complaintsCoreApiProvider.get(), subscriptionsCoreApiProvider.get(), languagesProviderProvider.get(), discussionsApiProvider.get(), countriesApiProvider.get(), userApiProvider.get(), subscriptionsApiProvider.get(), adminApiProvider.get(), settingsApiProvider.get());
  }

  /**
   * The same as calling the constructor with the identical parameter order; it adds no checks.
   */
  public static ProfileFeatureFactory create(DependenciesModule module, Provider<Context> contextProvider, Provider<SourceComponent> networkCoreApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<VoteCoreApi> voteCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<FeatureCommentsComponent> commentsApiProvider, Provider<CommentsComponentApi> commentsModuleApiProvider, Provider<CoreAuthDependencies> authCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<InnerNavigator> profileTabNavigationProvider, Provider<NavigatorHolder> navigatorHolderProvider, Provider<AppNavigator> appNavigatorProvider, Provider<ComplaintsComponentProvider> complaintsCoreApiProvider, Provider<ContentSubscriptionsApi> subscriptionsCoreApiProvider, Provider<LanguageProvider> languagesProviderProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<CountriesComponent> countriesApiProvider, Provider<UserApi> userApiProvider, Provider<SubscriptionsComponent> subscriptionsApiProvider, Provider<AdminApi> adminApiProvider, Provider<SettingsBlComponent> settingsApiProvider) {
    return new ProfileFeatureFactory(module, contextProvider, networkCoreApiProvider, settingsCoreApiProvider, voteCoreApiProvider, commonUtilsApiProvider, commentsApiProvider, commentsModuleApiProvider, authCoreApiProvider, adsCoreApiProvider, analyticsCoreApiProvider, profileTabNavigationProvider, navigatorHolderProvider, appNavigatorProvider, complaintsCoreApiProvider, subscriptionsCoreApiProvider, languagesProviderProvider, discussionsApiProvider, countriesApiProvider, userApiProvider, subscriptionsApiProvider, adminApiProvider, settingsApiProvider);
  }

  /**
   * Callers with ready values can use this without any providers to build ProfileDependencies
   * directly. Every argument is passed through unchanged and in the same order, so a null argument
   * reaches the module untouched.
   */
  public static ProfileDependencies provideProfileComponent(DependenciesModule instance, Context context, SourceComponent networkCoreApi, SettingsComponent settingsCoreApi, VoteCoreApi voteCoreApi, CommonUtilsApi commonUtilsApi, FeatureCommentsComponent commentsApi, CommentsComponentApi commentsModuleApi, CoreAuthDependencies authCoreApi, AdsCoreApi adsCoreApi, AnalyticsComponent analyticsCoreApi, InnerNavigator profileTabNavigation, NavigatorHolder navigatorHolder, AppNavigator appNavigator, ComplaintsComponentProvider complaintsCoreApi, ContentSubscriptionsApi subscriptionsCoreApi, LanguageProvider languagesProvider, DiscussionsApi discussionsApi, CountriesComponent countriesApi, UserApi userApi, SubscriptionsComponent subscriptionsApi, AdminApi adminApi, SettingsBlComponent settingsApi) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileComponent(context, networkCoreApi, settingsCoreApi, voteCoreApi, commonUtilsApi, commentsApi, commentsModuleApi, authCoreApi, adsCoreApi, analyticsCoreApi, profileTabNavigation, navigatorHolder, appNavigator, complaintsCoreApi, subscriptionsCoreApi, languagesProvider, discussionsApi, countriesApi, userApi, subscriptionsApi, adminApi, settingsApi));
  }
}
