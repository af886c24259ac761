/*
 * Declares what the profile feature obtains from outside itself. Each method returns one object
 * the implementer supplies, covering network sources, settings stores, navigation, analytics, ads,
 * auth, subscriptions, admin actions and comment actions. It extends ComponentDependencies and has
 * no default methods, so every value comes from the implementation; the interface fixes only names
 * and return types. Many method names differ from their return types, so choose a getter by its
 * type.
 */
package com.valvorix.feature.feature_profile.di;

import android.content.Context;

import com.example.feature_comments_api.domain.interactor.action.ActionInteractor;
import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor;
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor;
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor;
import com.valvorix.common.common_bl.admin.domain.AdminChecker;
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_bl.comments.domain.CommentsDomainInteractor;
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.language.LanguageProvider;
import com.valvorix.common.common_utils.language.LanguageSwitcher;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdatedNotificationInteractor;
import com.valvorix.common.common_utils.util.UriFileResolver;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_auth.presentation.google.GoogleAuthHandler;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_navigation_api.inner.InnerNavigator;
import com.valvorix.core.core_network.source.DiscussionsNetworkSource;
import com.valvorix.core.core_network.source.ProfileNetworkSource;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.valvorix.module_injector.ComponentDependencies;

public interface ProfileDependencies extends ComponentDependencies {
    /**
     * Returns DiscussionsNetworkSource; profile data comes from a separate getter,
     * getNetworkSource, which returns ProfileNetworkSource.
     */
    DiscussionsNetworkSource getNetworkClient();

    ProfileUpdatedNotificationInteractor getProfileUpdateNotificator();

    ContentSubscriptionManager getContentSubscriptionsInteractor();

    /**
     * Four subscription getters have names unlike their types. getSubscriptionsStatus gives the
     * settings-variant interactor and getSubscriptionsRepository the remote-config-status
     * interactor. getSubscriptionStatusInteractor gives HasUserActivePremiumInteractor and
     * getSubscriptionActions the top-bar button check.
     */
    GetSubscriptionSettingsVariantInteractor getSubscriptionsStatus();

    GetSubscriptionRemoteConfigStatusInteractor getSubscriptionsRepository();

    HasUserActivePremiumInteractor getSubscriptionStatusInteractor();

    CheckShouldShowTopBarSubscriptionButtonInteractor getSubscriptionActions();

    /**
     * AdsDelegatesProvider, paired with AdsRepository from getAdsRepository.
     */
    AdsDelegatesProvider getAdsPresenter();

    AdsRepository getAdsRepository();

    ResultHandler getResultHandler();

    UriFileResolver getUtilProvider();

    /**
     * One of two String getters, alongside getAppVersion. Both share a type, so only the method
     * name tells them apart.
     */
    String getUserAgent();

    ProfileNetworkSource getNetworkSource();

    ComplaintsInteractor getComplaintsInteractor();

    AdminChecker getAdminStatus();

    /**
     * Yields GetCurrentUserIdInteractor; the fuller user info comes from getUserInteractor as
     * GetCurrentUserInfoInteractor.
     */
    GetCurrentUserIdInteractor getUserRepository();

    ResourceManager getResourceManager();

    GetCurrentUserInfoInteractor getUserInteractor();

    VoteInteractor getVoteInteractor();

    GetCountriesInteractor getCountriesInteractor();

    GetUnreadDiscussionsCountInteractor getDiscussionsInteractor();

    ActionInteractor getCommentReactionAction();

    CommentCountNotificator getCommentCountNotificator();

    /** Deletes the user's own comment (the discussion screen). */
    DeleteCommentInteractor getCommentDeleteAction();

    /** Replaces the text of the user's own comment (the discussion screen). */
    EditCommentInteractor getCommentEditAction();

    /**
     * Returns the NavigatorHolder of the inner profile container. AppNavigator and InnerNavigator are
     * supplied alongside it.
     */
    com.github.terrakok.cicerone.NavigatorHolder getCiceroneRouter();

    /**
     * Returns AppNavigator; the inner-container navigator is InnerNavigator from getInnerRouter.
     */
    AppNavigator getRouter();

    InnerNavigator getInnerRouter();

    Context getContext();

    CoroutineDispatchers getCoroutineDispatchers();

    CommentsDomainInteractor getCommentsInteractor();

    EventMediator getEventMediator();

    AddReactionsToContentInteractor getAddReactionsToContentInteractor();

    TemporaryBanUserInteractor getTemporaryBanUserInteractor();

    PermanentlyBanUserInteractor getPermanentlyBanUserInteractor();

    DeleteUserPostInteractor getDeleteUserPostInteractor();

    LanguageProvider getLanguageProvider();

    /**
     * GoogleAuthHandler, distinct from the AuthInteractor returned by getAuthInteractor.
     */
    GoogleAuthHandler getGoogleAuthPresenter();

    /**
     * One of three settings stores here, with MainSettingsDataSource from getMainSettings and
     * UserSettingsDataSource from getUserSettings.
     */
    NetworkSettingsLocalSource getNetworkSettings();

    ScreensCounter getScreensCounter();

    AuthInteractor getAuthInteractor();

    /**
     * Returns LanguageSwitcher; the language is read through LanguageProvider from
     * getLanguageProvider.
     */
    LanguageSwitcher getLanguageRepository();

    /**
     * Checks whether the network monitor is enabled; the matching setter is
     * SetNetworkMonitorEnabledInteractor from getSettingsInteractor.
     */
    CheckNetworkMonitorEnabledInteractor getAppSettings();

    String getAppVersion();

    /**
     * AnalyticsTracker; ProfileAnalyticsInteractorFactory takes this same type as its input.
     */
    AnalyticsTracker getAnalyticsInteractor();

    MainSettingsDataSource getMainSettings();

    UserSettingsDataSource getUserSettings();

    SetNetworkMonitorEnabledInteractor getSettingsInteractor();

    PushSettingsNetworkSource getPushSettingsNetworkSource();

    AuthorizedStatusInteractor getAuthorizedStatusInteractor();

    AppTypeHolder getAppTypeHolder();

    DarkModeDetector getDarkModeDetector();
}
