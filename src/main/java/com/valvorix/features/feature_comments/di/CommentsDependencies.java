/*
 * Lists the objects the comments component takes from outside rather than building itself: network
 * sources, dispatchers, navigation, analytics, user settings and identity, ads, complaints, votes,
 * admin actions and content blocking. The generated component's builder refuses to build without
 * an instance. The component passes each accessor's result through a non-null check, so a null
 * return throws NullPointerException when that object is requested.
 */
package com.valvorix.features.feature_comments.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor;
import com.valvorix.common.common_bl.admin.domain.AdminChecker;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_bl.ads.domain.AdsFetchUseCase;
import com.valvorix.common.common_bl.ads.domain.AdsGlobal;
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.content_blocker.AppContentBlockerManager;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.CommentNetworkSource;
import com.valvorix.core.core_network.source.CommentsRemoteSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.valvorix.module_injector.ComponentDependencies;

public interface CommentsDependencies extends ComponentDependencies {
  /**
   * Read in two ways by the component: through NetworkSourceProvider for the repository chain, and
   * directly by createRepository for the vote and complaint accessors.
   */
  CommentNetworkSource networkSource();

  ResultHandler resultHandler();

  CoroutineDispatchers coroutines();

  ScreensCounter screensCounter();

  AppNavigator navigation();

  /**
   * Read both through a provider that feeds the view model's analytics and directly by the
   * component's analyticsInteractor.
   */
  AnalyticsTracker analyticsDomain();

  /**
   * Feeds the comments feed repository. The component passes it, together with user settings, to
   * CommentsFeedRepositoryFactory rather than to the CommentRepository chain.
   */
  CommentsRemoteSource networkSourceExtra();

  UserSettingsDataSource userSettings();

  GetCurrentUserInfoInteractor userDomain();

  /**
   * The only accessor read without a Provider wrapper. The component calls it on each
   * comments-screen injection to build the screen renderer.
   */
  ResourceManager resourceManager();

  AdsDelegatesProvider adsPresentation();

  ComplaintsInteractor complaintsInteractor();

  FooterBannerAdInteractor adsDomain();

  VoteInteractor voteInteractor();

  AuthorizedStatusInteractor authNotification();

  PermanentlyBanUserInteractor adminRoleCheck();

  CommentCountNotificator commentCountNotificator();

  AdminChecker adminChecker();

  AdsGlobal adsGlobal();

  AdsFetchUseCase adsHelper();

  AppContentBlockerManager contentBlocker();

  TemporaryBanUserInteractor adminPolicy();

  AddReactionsToContentInteractor adminAccess();
}
