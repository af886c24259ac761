/*
 * Builds the dependency objects that the app's modules are created from. Each provider takes
 * components that are already built, such as CommonUtilsApi, SourceComponent and
 * SettingsComponent, and passes them by name into a dependencies implementation that the method
 * returns as a module interface. The class keeps no state, so the caller must build the inputs in
 * dependency order. For example, common utils comes before settings core, settings core before
 * network, user before core subscriptions, subscriptions before core ads, and core ads before ads.
 * Many arguments change names on the way in, so a provider's parameter name often differs from the
 * constructor parameter it fills.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.example.feature_complaints_core.di.ComplaintsComponentProvider
import com.example.feature_complaints_core.di.ComplaintsDependencies
import com.example.feature_search.di.SearchDependencies
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.best_posts.di.BestPostsApi
import com.valvorix.common.common_bl.best_posts.di.BestPostsDependencies
import com.valvorix.common.common_bl.chats.di.ChatsComponent
import com.valvorix.common.common_bl.chats.di.ChatsDependencies
import com.valvorix.common.common_bl.comments.di.CommentsComponentApi
import com.valvorix.common.common_bl.comments.di.CommentsDependencies
import com.valvorix.common.common_bl.countries.di.CountriesComponent
import com.valvorix.common.common_bl.countries.di.CountriesDependencies
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent
import com.valvorix.common.common_bl.main_feed.di.MainFeedApi
import com.valvorix.common.common_bl.main_feed.di.MainFeedDependencies
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.news.di.NewsApi
import com.valvorix.common.common_bl.page.di.PageApi
import com.valvorix.common.common_bl.page.di.PageDependencies
import com.valvorix.common.common_bl.posts.di.PostsApi
import com.valvorix.common.common_bl.posts.di.PostsDependencies
import com.valvorix.common.common_bl.settings.di.SettingsBlComponent
import com.valvorix.common.common_bl.settings.di.SettingsBlDependencies
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsDependencies
import com.valvorix.common.common_bl.table.di.TableApi
import com.valvorix.common.common_bl.table.di.TableDependencies
import com.valvorix.common.common_bl.teams.di.TeamsApi
import com.valvorix.common.common_bl.teams.di.TeamsDependencies
import com.valvorix.common.common_bl.tournaments.di.TournamentsApi
import com.valvorix.common.common_bl.transfers.di.TransfersDependencies
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.di.UserDependencies
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsDependencies
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_auth.di.CoreAuthDependencies
import com.valvorix.core.core_auth.di.CoreAuthExternalDependencies
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi
import com.valvorix.core.core_database.di.DatabaseComponent
import com.valvorix.core.core_database.di.DatabaseComponent2
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.InnerNavigator
import com.valvorix.core.core_network.di.SharedDependencies
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings
import com.valvorix.core.core_remote_settings.di.RemoteSettingsComponent
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.core.core_subscriptions.di.SubscriptionsApi
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature_chat_feed.di.ChatFeedDependencies
import com.valvorix.feature_post_editor.di.PostEditorDependencies
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreApi
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreDependencies
import com.valvorix.features.content.feature_content_post.di.PostDependencies
import com.valvorix.features.feature_blog.di.BlogComponentDependencies
import com.valvorix.features.feature_comments.di.FeatureCommentsComponent
import com.valvorix.features.feature_rate_us.di.RateUsDependencies
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.valvorix.features.feature_vote_core.di.VoteCoreDependencies
import com.valvorix.features.feed.feature_feed_main.di.FeedMainDependencies
import com.valvorix.features.feed.feature_feed_news.di.NewsFeedDependencies
import com.valvorix.features.feed.feature_feed_post.di.FeedPostDependencies

/**
 * Has no fields and no shared state. Each provider call runs a constructor, so two calls with the
 * same arguments return two distinct dependency objects, and the caller decides what to keep.
 */
class DependenciesModule {

    /**
     * Takes no other component, so it can be built first. Almost every later provider needs the
     * CommonUtilsApi built from it. versionName is an Int and goes to appVersionCode. A caller
     * passing 42 therefore gets appVersionCode 42, with no string version involved.
     */
    fun provideCommonUtilsComponent(
        context: Context,
        appId: String,
        appName: String,
        versionName: Int,
    ): CommonUtilsDependencies = ResourcesDependencies(
        // The common utils component reads the app id (package name) as appName and the app's
        // display name as appVersion: it resolves the app type from the former.
        context = context,
        appName = appId,
        appVersion = appName,
        appVersionCode = versionName
    )

    /**
     * Needs the CommonUtilsApi built from provideCommonUtilsComponent, so it must run after that.
     * The language provider goes through under the same name. The SettingsComponent built from
     * this result is a parameter of almost every provider below.
     */
    fun provideSettingsCoreComponent(
        context: Context,
        languagesProvider: LanguageProvider,
        commonUtilsApi: CommonUtilsApi
    ): com.valvorix.core.core_settings.di.SettingsDependencies = SettingsCoreDependenciesImpl(
        context = context,
        languagesProvider = languagesProvider,
        commonUtilsApi = commonUtilsApi
    )

    /**
     * Needs the built SettingsComponent, so settings core comes before network.
     * appPushSubscriptionsSettings is passed as appPushSubscriptions and context as appContext.
     * The resulting SourceComponent is what most business-logic providers take as networkCoreApi.
     */
    fun networkCoreDependencies(
        settingsCoreApi: SettingsComponent,
        appPushSubscriptionsSettings: AppPushSubscriptionsSettings,
        context: Context,
        commonUtilsApi: CommonUtilsApi
    ): SharedDependencies = NetworkCoreDependencies(
        settingsCoreApi = settingsCoreApi,
        appPushSubscriptions = appPushSubscriptionsSettings,
        appContext = context,
        commonUtilsApi = commonUtilsApi
    )

    /**
     * appNavigator fills navigationApi, networkCoreApi fills sourceComponent and settingsCoreApi
     * fills settingsComponent. The match and tournament modules must already be built, because
     * their MatchesApi and TournamentsApi are required.
     */
    fun provideMatchTableComponent(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        networkCoreApi: SourceComponent,
        settingsCoreApi: SettingsComponent,
        matchesApi: MatchesApi,
        tournamentsApi: TournamentsApi,
        adsApi: AdsApi
    ): com.valvorix.features.match.feature_match_table.di.MatchTableComponentDependencies = MatchTableDependencies(
        commonUtilsApi = commonUtilsApi,
        navigationApi = appNavigator,
        sourceComponent = networkCoreApi,
        settingsComponent = settingsCoreApi,
        matchesApi = matchesApi,
        adsApi = adsApi,
        tournamentsApi = tournamentsApi
    )

    /**
     * Takes the DatabaseComponent type, not the DatabaseComponent2 that
     * provideDatabaseCoreComponent returns, so a built database component must exist before
     * matches. The trailing comma in the constructor call has no effect.
     */
    fun provideMatchesComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsComponent,
        networkCoreApi: SourceComponent,
        databaseCoreApi: DatabaseComponent
    ): com.valvorix.common.common_bl.matches.di.MatchesDependencies = MatchesDependenciesImpl(
        commonUtilsApi = commonUtilsApi,
        settingsComponent = settingsCoreApi,
        sourceComponent = networkCoreApi,
        databaseComponent = databaseCoreApi,
    )

    /**
     * The declared return type is DiscussionsComponent, and the object behind it is a
     * DiscussionsDependencies. Other providers take DiscussionsApi, which is a separate type.
     */
    fun provideDiscussionsComponent(
        commonUtilsApi: CommonUtilsApi,
        networkCoreApi: SourceComponent,
        settingsCoreApi: SettingsComponent
    ): DiscussionsComponent = DiscussionsDependencies(
        commonUtilsApi = commonUtilsApi,
        sourceComponent = networkCoreApi,
        settingsCoreApi = settingsCoreApi,
    )

    /**
     * Needs only the Context, so it can be built before common utils. The context is passed as
     * appContext.
     */
    fun provideDatabaseCoreComponent(context: Context): DatabaseComponent2 = DatabaseDependencies(appContext = context)

    /**
     * Needs the built RemoteSettingsComponent as well as settings core. The SettingsBlComponent
     * that onboarding and profile take is a separate type from the core SettingsComponent used
     * here.
     */
    fun provideSettingsCommonComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsComponent,
        remoteSettingsCoreApi: RemoteSettingsComponent
    ): SettingsBlDependencies = SettingsBlDependenciesImpl(
        commonUtilsApi = commonUtilsApi,
        settingsComponent = settingsCoreApi,
        remoteSettingsComponent = remoteSettingsCoreApi
    )

    /**
     * Needs the core SubscriptionsApi and the UserApi, so the user and core subscriptions modules
     * come first. It returns the common_bl SubscriptionsDependencies, not the core one that
     * provideCoreSubscriptionsComponent returns under the same simple name.
     */
    fun provideSubscriptionsComponent(
        subscriptionsCoreApi: SubscriptionsApi,
        commonUtilsApi: CommonUtilsApi,
        userApi: UserApi,
        settingsCoreApi: SettingsComponent,
        remoteSettingsCoreApi: RemoteSettingsComponent,
    ): SubscriptionsDependencies = SubscriptionsDependenciesImpl(
        subscriptionsApi = subscriptionsCoreApi,
        commonUtilsApi = commonUtilsApi,
        userApi = userApi,
        settingsComponent = settingsCoreApi,
        remoteSettingsComponent = remoteSettingsCoreApi
    )

    /**
     * The return type is the core_subscriptions SubscriptionsDependencies, written in full because
     * the common_bl one is imported. It needs UserApi, so the user module is built before it.
     * settingsCoreApi goes in as settingsApi, and remoteSettingsCoreApi keeps its name.
     */
    fun provideCoreSubscriptionsComponent(
        commonUtilsApi: CommonUtilsApi,
        remoteSettingsCoreApi: RemoteSettingsComponent,
        settingsCoreApi: SettingsComponent,
        userApi: UserApi
    ): com.valvorix.core.core_subscriptions.di.SubscriptionsDependencies = CoreSubscriptionsDependenciesImpl(
        remoteSettingsCoreApi = remoteSettingsCoreApi,
        commonUtilsApi = commonUtilsApi,
        settingsApi = settingsCoreApi,
        userApi = userApi
    )

    /**
     * Takes commonUtils, settings and network. Settings and network are renamed to
     * settingsComponent and sourceComponent. TeamsApi, which club matches and match squad take, is
     * a separate type from what this returns.
     */
    fun provideTeamsComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsComponent,
        networkCoreApi: SourceComponent
    ): TeamsDependencies = TeamsDependenciesImpl(
        commonUtilsApi = commonUtilsApi,
        settingsComponent = settingsCoreApi,
        sourceComponent = networkCoreApi,
    )

    /**
     * The return type is written in full. networkCoreApi becomes sourceComponent, while
     * settingsCoreApi keeps its name, unlike in provideTeamsComponent.
     */
    fun providePlayersComponent(
        commonUtilsApi: CommonUtilsApi,
        networkCoreApi: SourceComponent,
        settingsCoreApi: SettingsComponent
    ): com.valvorix.common.common_bl.players.di.PlayersDependencies =
        PlayersDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            sourceComponent = networkCoreApi,
            settingsCoreApi = settingsCoreApi
        )

    /**
     * Needs analytics, user, discussions and BL subscriptions already built. analyticsCoreApi
     * becomes analyticsComponent, and subscriptionsApi, which is a SubscriptionsComponent, becomes
     * subscriptionsComponent.
     */
    fun provideClubAppTeamComponent(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        analyticsCoreApi: AnalyticsComponent,
        userApi: UserApi,
        adsApi: AdsApi,
        discussionsApi: DiscussionsApi,
        subscriptionsApi: SubscriptionsComponent
    ): com.valvorix.features.clubs.club_app_team.di.ClubAppTeamDependencies =
        ClubAppTeamDependenciesImpl(
            analyticsComponent = analyticsCoreApi,
            appNavigator = appNavigator,
            commonUtilsApi = commonUtilsApi,
            discussionsApi = discussionsApi,
            userApi = userApi,
            subscriptionsComponent = subscriptionsApi
        )

    /**
     * Two subscription values cross names here. The ContentSubscriptionsApi goes in as
     * subscriptionsApi, and the SubscriptionsComponent goes in as subscriptionsApiI. Keep that
     * mapping if either argument is renamed.
     */
    fun provideClubMatchesComponent(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        analyticsCoreApi: AnalyticsComponent,
        settingsCoreApi: SettingsComponent,
        adsCoreApi: AdsCoreApi,
        subscriptionsCoreApi: ContentSubscriptionsApi,
        pageApi: PageApi,
        matchesApi: MatchesApi,
        tableApi: TableApi,
        discussionsApi: DiscussionsApi,
        userApi: UserApi,
        adsApi: AdsApi,
        teamsApi: TeamsApi,
        subscriptionsApi: SubscriptionsComponent
    ): com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies =
        ClubMatchesDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            analyticsComponent = analyticsCoreApi,
            appNavigator = appNavigator,
            settingsComponent = settingsCoreApi,
            coreAdsApi = adsCoreApi,
            pageApi = pageApi,
            contentSubscriptionsComponent = subscriptionsCoreApi,
            matchesApi = matchesApi,
            tableApi = tableApi,
            teamsApi = teamsApi,
            discussionsApi = discussionsApi,
            userApi = userApi,
            adsApi = adsApi,
            subscriptionsComponent = subscriptionsApi,
        )

    /**
     * Takes the BL SubscriptionsComponent, so subscriptions must be built before core ads. The
     * AdsCoreApi built from this result is then an input to provideAdsComponent and the feed,
     * blog, comments and content providers. remoteSettingsCoreApi is passed as remoteSettingsApi.
     */
    fun provideCoreAdsComponent(
        context: Context,
        settingsCoreApi: SettingsComponent,
        remoteSettingsCoreApi: RemoteSettingsComponent,
        commonUtilsApi: CommonUtilsApi,
        subscriptionsApi: SubscriptionsComponent,
    ): com.valvorix.core.core_ads.di.AdsDependencies = CoreAdsDependenciesImpl(
        context = context,
        remoteSettingsApi = remoteSettingsCoreApi,
        settingsCoreApi = settingsCoreApi,
        commonUtilsApi = commonUtilsApi,
        subscriptionsApi = subscriptionsApi
    )

    /**
     * Same three inputs as teams. settingsCoreApi becomes settingsComponent and networkCoreApi
     * becomes sourceComponent.
     */
    fun provideTableComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsComponent,
        networkCoreApi: SourceComponent
    ): TableDependencies = TableDependenciesImpl(
        commonUtilsApi = commonUtilsApi,
        settingsComponent = settingsCoreApi,
        sourceComponent = networkCoreApi,
    )

    /**
     * Needs only network, common utils and settings core, so user can be built early, ahead of
     * core subscriptions and subscriptions, which both take UserApi. All three names pass through
     * unchanged.
     */
    fun provideUserComponent(
        networkCoreApi: SourceComponent,
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsComponent,
    ): UserDependencies = UserDependenciesImpl(
        commonUtilsApi = commonUtilsApi,
        settingsCoreApi = settingsCoreApi,
        networkCoreApi = networkCoreApi,
    )

    /**
     * Returns TournamentsBlDependencies. The TournamentsApi that match table takes is a separate
     * type.
     */
    fun provideTournamentsComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsComponent,
        networkCoreApi: SourceComponent
    ): com.valvorix.common.common_bl.tournaments.di.TournamentsBlDependencies = TournamentsBlDependenciesImpl(
        commonUtilsApi = commonUtilsApi,
        settingsComponent = settingsCoreApi,
        sourceComponent = networkCoreApi,
    )

    /**
     * Takes a ChatsComponent, so the chats module must already be built. analyticsCoreApi goes in
     * as analyticsApi. subscriptionsApi and adsApi keep their names.
     */
    fun provideChatFeedComponent(
        analyticsCoreApi: AnalyticsComponent,
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        chatsApi: ChatsComponent,
        userApi: UserApi,
        adsApi: AdsApi,
        discussionsApi: DiscussionsApi,
        subscriptionsApi: SubscriptionsComponent
    ): ChatFeedDependencies = ChatFeedDependenciesImpl(
        commonUtilsApi = commonUtilsApi,
        analyticsApi = analyticsCoreApi,
        appNavigator = appNavigator,
        chatsApi = chatsApi,
        userApi = userApi,
        adsApi = adsApi,
        discussionsApi = discussionsApi,
        subscriptionsApi = subscriptionsApi
    )

    /**
     * Needs only common utils and network, with no settings. Its result feeds the ChatsComponent
     * that chat feed and chat take.
     */
    fun provideChatsComponent(
        commonUtilsApi: CommonUtilsApi,
        networkCoreApi: SourceComponent
    ): ChatsDependencies = ChatsDependenciesImpl(
        commonUtilsApi = commonUtilsApi,
        sourceComponent = networkCoreApi,
    )

    /**
     * Needs best posts, user, discussions and BL subscriptions built first. networkCoreApi becomes
     * sourceComponent and subscriptionsApi becomes subscriptionsComponent. It takes AdsCoreApi but
     * not AdsApi.
     */
    fun provideFeedNewsComponent(
        commonUtilsApi: CommonUtilsApi,
        networkCoreApi: SourceComponent,
        settingsCoreApi: SettingsComponent,
        adsCoreApi: AdsCoreApi,
        analyticsCoreApi: AnalyticsComponent,
        appNavigator: AppNavigator,
        bestPostsApi: BestPostsApi,
        userApi: UserApi,
        subscriptionsApi: SubscriptionsComponent,
        discussionsApi: DiscussionsApi,
    ): NewsFeedDependencies = FeedNewsDependenciesImpl(
        analyticsComponent = analyticsCoreApi,
        commonUtilsApi = commonUtilsApi,
        adsCoreApi = adsCoreApi,
        sourceComponent = networkCoreApi,
        settingsComponent = settingsCoreApi,
        appNavigator = appNavigator,
        bestPostsApi = bestPostsApi,
        userApi = userApi,
        discussionsApi = discussionsApi,
        subscriptionsComponent = subscriptionsApi
    )

    /**
     * authCoreApi is a CoreAuthDependencies and is passed as coreAuthDependencies.
     * complaintsCoreApi is a ComplaintsComponentProvider and is passed as
     * complaintsComponentProvider. Vote core, complaints, admin and user must exist before this
     * runs.
     */
    fun provideFeedPostComponent(
        commonUtilsApi: CommonUtilsApi,
        networkCoreApi: SourceComponent,
        settingsCoreApi: SettingsComponent,
        adsCoreApi: AdsCoreApi,
        analyticsCoreApi: AnalyticsComponent,
        complaintsCoreApi: ComplaintsComponentProvider,
        appNavigator: AppNavigator,
        discussionsApi: DiscussionsApi,
        voteCoreApi: VoteCoreApi,
        adminApi: AdminApi,
        userApi: UserApi,
        authCoreApi: CoreAuthDependencies,
        subscriptionsApi: SubscriptionsComponent
    ): FeedPostDependencies = FeedPostDependenciesImpl(
        commonUtilsApi = commonUtilsApi,
        settingsComponent = settingsCoreApi,
        sourceComponent = networkCoreApi,
        analyticsComponent = analyticsCoreApi,
        appNavigator = appNavigator,
        adsCoreApi = adsCoreApi,
        discussionsApi = discussionsApi,
        voteCoreApi = voteCoreApi,
        complaintsComponentProvider = complaintsCoreApi,
        adminApi = adminApi,
        userApi = userApi,
        subscriptionsComponent = subscriptionsApi,
        coreAuthDependencies = authCoreApi
    )

    /**
     * Takes 16 inputs, the most of any provider here. It takes both AdsCoreApi and AdsApi and
     * keeps them in separate parameters. rateUsApi, a RateUsComponentExposed, becomes
     * rateUsComponent. Matches, best posts, rate us, admin and core auth must all be built first.
     */
    fun provideFeedMainComponent(
        networkCoreApi: SourceComponent,
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsComponent,
        adsCoreApi: AdsCoreApi,
        analyticsCoreApi: AnalyticsComponent,
        complaintsCoreApi: ComplaintsComponentProvider,
        appNavigator: AppNavigator,
        discussionsApi: DiscussionsApi,
        bestPostsApi: BestPostsApi,
        userApi: UserApi,
        rateUsApi: com.valvorix.features.feature_rate_us.di.RateUsComponentExposed,
        adsApi: AdsApi,
        matchesApi: MatchesApi,
        adminApi: AdminApi,
        authCoreApi: CoreAuthDependencies,
        subscriptionsApi: SubscriptionsComponent
    ): FeedMainDependencies = FeedMainDependenciesImpl(
        sourceComponent = networkCoreApi,
        commonUtilsApi = commonUtilsApi,
        settingsComponent = settingsCoreApi,
        adsCoreApi = adsCoreApi,
        analyticsComponent = analyticsCoreApi,
        complaintsComponentProvider = complaintsCoreApi,
        appNavigator = appNavigator,
        discussionsApi = discussionsApi,
        bestPostsApi = bestPostsApi,
        userApi = userApi,
        rateUsComponent = rateUsApi,
        adsApi = adsApi,
        matchesApi = matchesApi,
        adminApi = adminApi,
        subscriptionsComponent = subscriptionsApi,
        coreAuthDependencies = authCoreApi
    )

    /**
     * Takes no subscriptions component. Vote core, complaints, core ads, analytics, admin and user
     * must already exist. settingsCoreApi keeps its name while networkCoreApi becomes
     * sourceComponent.
     */
    fun provideBlogComponent(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        networkCoreApi: SourceComponent,
        settingsCoreApi: SettingsComponent,
        voteCoreApi: VoteCoreApi,
        complaintsCoreApi: ComplaintsComponentProvider,
        adsCoreApi: AdsCoreApi,
        analyticsCoreApi: AnalyticsComponent,
        adminApi: AdminApi,
        userApi: UserApi,
    ): BlogComponentDependencies = BlogDependencies(
        commonUtilsApi = commonUtilsApi,
        appNavigator = appNavigator,
        sourceComponent = networkCoreApi,
        settingsCoreApi = settingsCoreApi,
        voteCoreApi = voteCoreApi,
        complaintsComponentProvider = complaintsCoreApi,
        adsCoreApi = adsCoreApi,
        analyticsComponent = analyticsCoreApi,
        adminApi = adminApi,
        userApi = userApi
    )

    /**
     * Needs only network and common utils. The AdminApi built from this result is taken by the
     * feed, blog, comments, content, chat, match home and profile providers.
     */
    fun provideAdminComponent(
        networkCoreApi: SourceComponent,
        commonUtilsApi: CommonUtilsApi,
    ): com.valvorix.common.common_bl.admin.di.AdminDependencies =
        AdminDependenciesImpl(
            sourceComponent = networkCoreApi,
            commonUtilsApi = commonUtilsApi,
        )

    /**
     * settingsCoreApi keeps its name and networkCoreApi becomes sourceComponent. The built PageApi
     * is an input to club matches and the match home and header providers.
     */
    fun providePageComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsComponent,
        networkCoreApi: SourceComponent,
    ): PageDependencies = PageDependenciesImpl(
        commonUtilsApi = commonUtilsApi,
        settingsCoreApi = settingsCoreApi,
        sourceComponent = networkCoreApi,
    )

    /**
     * Same wiring as page. The CountriesComponent built from this result is taken by match center
     * and profile.
     */
    fun provideCountriesComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsComponent,
        networkCoreApi: SourceComponent,
    ): CountriesDependencies = CountriesDependenciesImpl(
        commonUtilsApi = commonUtilsApi,
        settingsCoreApi = settingsCoreApi,
        sourceComponent = networkCoreApi,
    )

    /**
     * appNavigator keeps its name here, while match table, statistics and squad pass it as
     * navigationApi.
     */
    fun provideMatchBroadcastComponent(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        networkCoreApi: SourceComponent,
        settingsCoreApi: SettingsComponent,
        adsApi: AdsApi
    ): com.valvorix.features.match.feature_match_broadcast.di.MatchBroadcastDependencies = MatchBroadcastDependenciesImpl(
        commonUtilsApi = commonUtilsApi,
        appNavigator = appNavigator,
        sourceComponent = networkCoreApi,
        settingsComponent = settingsCoreApi,
        adsApi = adsApi
    )

    /**
     * Takes CommonMainDependencies alongside common utils, analytics and the navigator, which is
     * passed as navigationApi. Content post and content news take a FeatureContentCoreApi, so
     * content core comes before both.
     */
    fun provideContentCoreComponent(
        commonUtilsApi: CommonUtilsApi,
        commonMainDependencies: CommonMainDependencies,
        analyticsCoreApi: AnalyticsComponent,
        appNavigator: AppNavigator
    ): FeatureContentCoreDependencies = ContentCoreDependencies(
        commonUtilsApi = commonUtilsApi,
        commonMainDependencies = commonMainDependencies,
        analyticsComponent = analyticsCoreApi,
        navigationApi = appNavigator
    )

    /**
     * settingsApi is the business-logic SettingsBlComponent, not the core SettingsComponent, and
     * goes in as settingsBlComponent. Core auth and subscriptions must already be built, since
     * CoreAuthDependencies and SubscriptionsComponent are required.
     */
    fun provideOnboardingComponent(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        userApi: UserApi,
        analyticsCoreApi: AnalyticsComponent,
        settingsApi: SettingsBlComponent,
        subscriptionsApi: SubscriptionsComponent,
        authCoreApi: CoreAuthDependencies
    ): com.valvorix.features.onboarding.di.OnboardingFeatureDependencies = OnboardingDependencies(
        commonUtilsApi = commonUtilsApi,
        appNavigator = appNavigator,
        userApi = userApi,
        analyticsComponent = analyticsCoreApi,
        subscriptionsComponent = subscriptionsApi,
        settingsBlComponent = settingsApi,
        coreAuthDependencies = authCoreApi
    )

    /**
     * Returns the feature_subscriptions SubscriptionsDependencies, a third type with that simple
     * name besides the core and common_bl ones. appNavigator is passed as navigator and
     * subscriptionsApi as subscriptionsComponent.
     */
    fun provideFeatureSubscriptionsComponent(
        subscriptionsApi: SubscriptionsComponent,
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        analyticsCoreApi: AnalyticsComponent,
        userApi: UserApi,
    ): com.valvorix.features.feature_subscriptions.di.SubscriptionsDependencies = FeatureSubscriptionsDependencies(
        subscriptionsComponent = subscriptionsApi,
        userApi = userApi,
        commonUtilsApi = commonUtilsApi,
        navigator = appNavigator,
        analyticsComponent = analyticsCoreApi
    )

    /**
     * Needs posts, news, main feed, matches, rate us, admin, core auth and subscriptions already
     * built. It takes both AdsCoreApi and AdsApi.
     */
    fun provideClubFeedComponent(
        commonUtilsApi: CommonUtilsApi,
        postsApi: PostsApi,
        settingsCoreApi: SettingsComponent,
        appNavigator: AppNavigator,
        matchesApi: MatchesApi,
        newsApi: NewsApi,
        mainFeedApi: MainFeedApi,
        discussionsApi: DiscussionsApi,
        userApi: UserApi,
        adsCoreApi: AdsCoreApi,
        adsApi: AdsApi,
        analyticsCoreApi: AnalyticsComponent,
        complaintsCoreApi: ComplaintsComponentProvider,
        rateUsApi: com.valvorix.features.feature_rate_us.di.RateUsComponentExposed,
        adminApi: AdminApi,
        authCoreApi: CoreAuthDependencies,
        subscriptionsApi: SubscriptionsComponent
    ): com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies {
        // adsCoreApi goes in as coreAdsApi and rateUsApi as rateUsComponentExposed, so the core
        // and BL ads stay apart only through these names.
        return ClubFeedDependenciesImpl(
            analyticsComponent = analyticsCoreApi,
            commonUtilsApi = commonUtilsApi,
            postsApi = postsApi,
            settingsComponent = settingsCoreApi,
            appNavigator = appNavigator,
            matchesApi = matchesApi,
            newsApi = newsApi,
            mainFeedApi = mainFeedApi,
            discussionsApi = discussionsApi,
            userApi = userApi,
            adsApi = adsApi,
            rateUsComponentExposed = rateUsApi,
            coreAdsApi = adsCoreApi,
            complaintsComponentProvider = complaintsCoreApi,
            adminApi = adminApi,
            coreAuthDependencies = authCoreApi,
            subscriptionsComponent = subscriptionsApi
        )
    }

    /**
     * Several arguments are renamed on the way in: adsCoreApi becomes adsApi, networkCoreApi
     * becomes networkApi, analyticsCoreApi becomes analyticsApi, and profileTabNavigation becomes
     * profileNavigator. commentsApi is a FeatureCommentsComponent and commentsModuleApi is a
     * CommentsComponentApi; they are two distinct types. navigatorHolder is the Cicerone
     * NavigatorHolder.
     */
    fun provideProfileComponent(
        context: Context,
        networkCoreApi: SourceComponent,
        settingsCoreApi: SettingsComponent,
        voteCoreApi: VoteCoreApi,
        commonUtilsApi: CommonUtilsApi,
        commentsApi: FeatureCommentsComponent,
        commentsModuleApi: CommentsComponentApi,
        authCoreApi: CoreAuthDependencies,
        adsCoreApi: AdsCoreApi,
        analyticsCoreApi: AnalyticsComponent,
        profileTabNavigation: InnerNavigator,
        navigatorHolder: NavigatorHolder,
        appNavigator: AppNavigator,
        complaintsCoreApi: ComplaintsComponentProvider,
        subscriptionsCoreApi: ContentSubscriptionsApi,
        languagesProvider: LanguageProvider,
        discussionsApi: DiscussionsApi,
        countriesApi: CountriesComponent,
        userApi: UserApi,
        subscriptionsApi: SubscriptionsComponent,
        adminApi: AdminApi,
        settingsApi: SettingsBlComponent
    ): ProfileDependencies {
        // subscriptionsCoreApi, a ContentSubscriptionsApi, keeps its name, and subscriptionsApi, a
        // SubscriptionsComponent, keeps its own. Swapping the two arguments would fail to compile
        // only because their types differ.
        return ProfileDependenciesImpl(
            context = context,
            commonUtilsApi = commonUtilsApi,
            subscriptionsCoreApi = subscriptionsCoreApi,
            analyticsApi = analyticsCoreApi,
            adsApi = adsCoreApi,
            networkApi = networkCoreApi,
            settingsCoreApi = settingsCoreApi,
            complaintsApi = complaintsCoreApi,
            authCoreApi = authCoreApi,
            commentsApi = commentsApi,
            voteApi = voteCoreApi,
            profileNavigator = profileTabNavigation,
            navigatorHolder = navigatorHolder,
            appNavigator = appNavigator,
            languagesProvider = languagesProvider,
            discussionsApi = discussionsApi,
            countriesApi = countriesApi,
            commentsModuleApi = commentsModuleApi,
            userApi = userApi,
            subscriptionsApi = subscriptionsApi,
            adminApi = adminApi,
            settingsApi = settingsApi,
        )
    }

    /**
     * Returns the common_bl CommentsDependencies, a different type from the feature_comments
     * CommentsDependencies that provideFeatureCommentsComponent returns.
     */
    fun provideCommentsComponent(
        networkCoreApi: SourceComponent,
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsComponent
    ): CommentsDependencies {
        return CommentsDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            settingsComponent = settingsCoreApi,
            sourceComponent = networkCoreApi,
        )
    }

    fun provideMatchMainComponent(
        discussionsApi: DiscussionsApi,
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        userApi: UserApi,
        matchesApi: MatchesApi,
    ): com.valvorix.features.match.feature_match_main.di.MatchMainDependencies {
        // appNavigator becomes navigationApi. Matches, discussions and user must already exist.
        return MatchMainDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            navigationApi = appNavigator,
            discussionsApi = discussionsApi,
            userApi = userApi,
            matchesApi = matchesApi,
        )
    }

    fun provideMatchHomeComponent(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        networkCoreApi: SourceComponent,
        pageApi: PageApi,
        settingsCoreApi: SettingsComponent,
        contentSubscriptionsCoreApi: ContentSubscriptionsApi,
        adsApi: AdsApi,
        adminApi: AdminApi,
        complaintsCoreApi: ComplaintsComponentProvider,
        userApi: UserApi,
        authCoreApi: CoreAuthDependencies
    ): com.valvorix.features.match.feature_match_home.di.MatchHomeDependencies {
        // contentSubscriptionsCoreApi, a ContentSubscriptionsApi, becomes
        // contentSubscriptionsComponent. authCoreApi becomes coreAuthDependencies, so core auth
        // and content subscriptions come before match home.
        return MatchHomeDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            appNavigator = appNavigator,
            sourceComponent = networkCoreApi,
            pageApi = pageApi,
            settingsComponent = settingsCoreApi,
            contentSubscriptionsComponent = contentSubscriptionsCoreApi,
            adsApi = adsApi,
            adminApi = adminApi,
            complaintsComponentProvider = complaintsCoreApi,
            coreAuthDependencies = authCoreApi,
            userApi = userApi
        )
    }

    fun provideMatchHeaderComponent(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        networkCoreApi: SourceComponent,
        pageApi: PageApi,
        matchesApi: MatchesApi,
        databaseCoreApi: DatabaseComponent,
        contentSubscriptionsCoreApi: ContentSubscriptionsApi
    ): com.valvorix.features.match.feature_match_header.di.MatchHeaderDependencies {
        // Takes the built DatabaseComponent, like matches and match center. It also needs page,
        // matches and content subscriptions built first.
        return MatchHeaderDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            appNavigator = appNavigator,
            sourceComponent = networkCoreApi,
            pageApi = pageApi,
            matchesApi = matchesApi,
            databaseComponent = databaseCoreApi,
            contentSubscriptionsComponent = contentSubscriptionsCoreApi
        )
    }

    fun provideAdsComponent(
        commonUtilsApi: CommonUtilsApi,
        adsCoreApi: AdsCoreApi,
        settingsCoreApi: SettingsComponent,
        context: Context
    ): com.valvorix.common.common_bl.ads.di.AdsDependencies {
        // adsCoreApi is passed as adsApi, so inside this implementation adsApi refers to the core
        // ads module. This is why core ads must be built before the BL AdsApi that many other
        // providers take.
        return AdsDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            adsApi = adsCoreApi,
            settingsComponent = settingsCoreApi,
            context = context
        )
    }

    /**
     * featureCommentsApi and commentsApi have the same type, FeatureCommentsComponent, and go to
     * separate constructor parameters. featureSubscriptionsApi is a ContentSubscriptionsApi.
     * Content core must already exist.
     */
    fun provideContentPostComponent(
        voteCoreApi: VoteCoreApi,
        featureContentCoreApi: FeatureContentCoreApi,
        featureSubscriptionsApi: ContentSubscriptionsApi,
        commonUtilsApi: CommonUtilsApi,
        networkCoreApi: SourceComponent,
        settingsCoreApi: SettingsComponent,
        complaintsCoreApi: ComplaintsComponentProvider,
        featureCommentsApi: FeatureCommentsComponent,
        commentsApi: FeatureCommentsComponent,
        adsCoreApi: AdsCoreApi,
        analyticsCoreApi: AnalyticsComponent,
        appNavigator: AppNavigator,
        bestPostsApi: BestPostsApi,
        adsApi: AdsApi,
        userApi: UserApi,
        adminApi: AdminApi,
    ): PostDependencies {
        // Besides content core, the vote core, complaints, feature comments, best posts, core ads,
        // ads, user and admin components must exist before this call. No name changes between
        // parameter and constructor argument.
        return ContentPostDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            featureSubscriptionsApi = featureSubscriptionsApi,
            voteCoreApi = voteCoreApi,
            complaintsCoreApi = complaintsCoreApi,
            featureCommentsApi = featureCommentsApi,
            featureContentCoreApi = featureContentCoreApi,
            commentsApi = commentsApi,
            settingsCoreApi = settingsCoreApi,
            networkCoreApi = networkCoreApi,
            adsCoreApi = adsCoreApi,
            analyticsCoreApi = analyticsCoreApi,
            appNavigator = appNavigator,
            bestPostsApi = bestPostsApi,
            adsApi = adsApi,
            userApi = userApi,
            adminApi = adminApi
        )
    }

    fun provideMatchStatisticsComponent(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        networkCoreApi: SourceComponent,
        adsApi: AdsApi
    ): com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsDependencies {
        // appNavigator becomes navigationApi and networkCoreApi becomes sourceComponent. It needs
        // only four inputs and no settings.
        return MatchStatisticsDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            navigationApi = appNavigator,
            sourceComponent = networkCoreApi,
            adsApi = adsApi
        )
    }

    fun provideMatchSquadComponent(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        networkCoreApi: SourceComponent,
        settingsCoreApi: SettingsComponent,
        adsApi: AdsApi,
        teamsApi: TeamsApi
    ): com.valvorix.features.match.feature_match_squad.di.MatchSquadDependencies {
        // Needs TeamsApi, so the teams module is built first. appNavigator becomes navigationApi.
        return MatchSquadDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            navigationApi = appNavigator,
            settingsComponent = settingsCoreApi,
            sourceComponent = networkCoreApi,
            adsApi = adsApi,
            teamsApi = teamsApi
        )
    }

    fun provideTransfersComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsComponent,
        networkCoreApi: SourceComponent
    ): TransfersDependencies {
        // Unlike most BL providers here, networkCoreApi and settingsCoreApi keep their names in
        // the constructor.
        return TransfersDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            settingsCoreApi = settingsCoreApi,
            networkCoreApi = networkCoreApi,
        )
    }

    fun analyticsCoreDependencies(
        commonUtilsApi: CommonUtilsApi,
        context: Context,
        settingsCoreApi: SettingsComponent
    ): AnalyticsDependencies {
        // Needs settings core, so analytics comes after settings. The AnalyticsComponent built
        // from this result is an input to the feed, content, match, profile, auth and onboarding
        // providers.
        return AnalyticsCoreDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            context = context,
            settingsComponent = settingsCoreApi
        )
    }

    fun provideCoreAuthComponent(
        settingsCoreApi: SettingsComponent,
        networkCoreApi: SourceComponent,
        commonUtilsApi: CommonUtilsApi,
        analyticsCoreApi: AnalyticsComponent,
        profileTabNavigation: InnerNavigator,
        userApi: UserApi,
        appNavigator: AppNavigator,
        applicationContext: Context,
        subscriptionsApi: SubscriptionsComponent
    ): CoreAuthExternalDependencies {
        // Returns CoreAuthExternalDependencies, while feed, match home, club feed, onboarding and
        // profile take CoreAuthDependencies. profileTabNavigation is passed as profileNavigator,
        // the same InnerNavigator type profile takes. applicationContext becomes context. User and
        // subscriptions must be built first.
        return CoreAuthDependenciesImpl(
            settingsCoreApi = settingsCoreApi,
            networkCoreApi = networkCoreApi,
            commonUtilsApi = commonUtilsApi,
            analyticsApi = analyticsCoreApi,
            profileNavigator = profileTabNavigation,
            userApi = userApi,
            appNavigator = appNavigator,
            context = applicationContext,
            subscriptionsApi = subscriptionsApi
        )
    }

    /**
     * networkCoreApi becomes networkApi and settingsCoreApi becomes settingsApi. The PostsApi
     * built from this result is taken by club feed.
     */
    fun providePostsComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsComponent,
        networkCoreApi: SourceComponent
    ): PostsDependencies =
        PostsDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            networkApi = networkCoreApi,
            settingsApi = settingsCoreApi
        )

    /**
     * Needs user and analytics already built. networkCoreApi becomes sourceComponent, and
     * settingsCoreApi keeps its name.
     */
    fun providePostEditorComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsComponent,
        appNavigator: AppNavigator,
        analyticsCoreApi: AnalyticsComponent,
        userApi: UserApi,
        networkCoreApi: SourceComponent
    ): PostEditorDependencies =
        PostEditorDependenciesImpl(
            analyticsComponent = analyticsCoreApi,
            appNavigator = appNavigator,
            commonUtilsApi = commonUtilsApi,
            userApi = userApi,
            settingsCoreApi = settingsCoreApi,
            sourceComponent = networkCoreApi
        )

    /**
     * The return type is the common_bl NewsDependencies, not the feature_content_news
     * NewsDependencies that provideContentNewsComponent returns.
     */
    fun provideNewsComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsComponent,
        networkCoreApi: SourceComponent
    ): com.valvorix.common.common_bl.news.di.NewsDependencies =
        NewsDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            sourceComponent = networkCoreApi,
            settingsCoreApi = settingsCoreApi
        )

    /**
     * Returns RateUsDependencies. Feed main and club feed take RateUsComponentExposed instead,
     * which is a separate type from the same package.
     */
    fun provideRateUsComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsComponent,
        analyticsCoreApi: AnalyticsComponent,
    ): RateUsDependencies =
        RateUsDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            settingsCoreApi = settingsCoreApi,
            analyticsCoreApi = analyticsCoreApi
        )

    /**
     * Takes 13 inputs, including the built DatabaseComponent, ContentSubscriptionsApi and
     * CountriesComponent. Most are renamed into ...Component constructor parameters, while
     * discussionsApi, adsApi, matchesApi and userApi keep their names.
     */
    fun provideMatchCenterComponent(
        settingsCoreApi: SettingsComponent,
        networkCoreApi: SourceComponent,
        commonUtilsApi: CommonUtilsApi,
        analyticsCoreApi: AnalyticsComponent,
        appNavigator: AppNavigator,
        discussionsApi: DiscussionsApi,
        databaseCoreApi: DatabaseComponent,
        contentSubscriptionsCoreApi: ContentSubscriptionsApi,
        adsApi: AdsApi,
        matchesApi: MatchesApi,
        countriesApi: CountriesComponent,
        userApi: UserApi,
        subscriptionsApi: SubscriptionsComponent
    ): com.valvorix.features.matches.feature_match_center.di.FeatureMatchCenterDependencies =
        MatchCenterDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            settingsComponent = settingsCoreApi,
            sourceComponent = networkCoreApi,
            analyticsComponent = analyticsCoreApi,
            appNavigator = appNavigator,
            discussionsApi = discussionsApi,
            adsApi = adsApi,
            databaseComponent = databaseCoreApi,
            matchesApi = matchesApi,
            contentSubscriptionsComponent = contentSubscriptionsCoreApi,
            countriesComponent = countriesApi,
            userApi = userApi,
            subscriptionsComponent = subscriptionsApi
        )

    /**
     * All eight arguments keep their names. It takes AdsApi but not AdsCoreApi.
     */
    fun provideSearchComponent(
        analyticsCoreApi: AnalyticsComponent,
        networkCoreApi: SourceComponent,
        settingsCoreApi: SettingsComponent,
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        discussionsApi: DiscussionsApi,
        userApi: UserApi,
        adsApi: AdsApi
    ): SearchDependencies =
        SearchDependenciesImpl(
            analyticsCoreApi = analyticsCoreApi,
            settingsCoreApi = settingsCoreApi,
            networkCoreApi = networkCoreApi,
            commonUtilsApi = commonUtilsApi,
            appNavigator = appNavigator,
            discussionsApi = discussionsApi,
            userApi = userApi,
            adsApi = adsApi
        )

    /**
     * networkCoreApi becomes networkApi and settingsCoreApi becomes settingsApi. The built
     * BestPostsApi is taken by feed news, feed main and content post.
     */
    fun provideBestPostsComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsComponent,
        networkCoreApi: SourceComponent
    ): BestPostsDependencies =
        BestPostsDependenciesImpl(
            networkApi = networkCoreApi,
            commonUtilsApi = commonUtilsApi,
            settingsApi = settingsCoreApi,
        )

    /**
     * Returns SubscriptionsCoreDependencies. Club matches, profile, the match home, header and
     * center providers, and content post take ContentSubscriptionsApi instead.
     */
    fun provideContentSubscriptionsComponent(
        commonUtilsApi: CommonUtilsApi,
        networkCoreApi: SourceComponent,
        settingsCoreApi: SettingsComponent
    ): com.valvorix.core.core_content_subscriptions.di.SubscriptionsCoreDependencies =
        ContentSubscriptionsDependenciesImpl(
            sourceComponent = networkCoreApi,
            commonUtilsApi = commonUtilsApi,
            settingsComponent = settingsCoreApi
        )

    /**
     * coreNetworkCoreApi becomes networkApi and settingsCoreApi becomes settingsApi. The
     * VoteCoreApi built from this result is needed by feed post, blog, profile, feature comments
     * and both content providers.
     */
    fun provideVoteCoreComponent(
        commonUtilsApi: CommonUtilsApi,
        coreNetworkCoreApi: SourceComponent,
        settingsCoreApi: SettingsComponent
    ): VoteCoreDependencies =
        VoteCoreDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            networkApi = coreNetworkCoreApi,
            settingsApi = settingsCoreApi
        )

    /**
     * Returns ComplaintsDependencies. Consumers elsewhere take ComplaintsComponentProvider.
     * coreNetworkCoreApi becomes sourceComponent and settingsCoreApi becomes settingsComponent.
     */
    fun provideComplaintsComponent(
        commonUtilsApi: CommonUtilsApi,
        coreNetworkCoreApi: SourceComponent,
        settingsCoreApi: SettingsComponent
    ): ComplaintsDependencies =
        ComplaintsDependenciesImpl(
            sourceComponent = coreNetworkCoreApi,
            commonUtilsApi = commonUtilsApi,
            settingsComponent = settingsCoreApi
        )

    /**
     * As in content post, featureCommentsApi and commentsApi are both FeatureCommentsComponent and fill
     * separate constructor parameters.
     */
    fun provideContentNewsComponent(
        featureContentCoreApi: FeatureContentCoreApi,
        commonUtilsApi: CommonUtilsApi,
        networkCoreApi: SourceComponent,
        settingsCoreApi: SettingsComponent,
        adsCoreApi: AdsCoreApi,
        analyticsCoreApi: AnalyticsComponent,
        featureCommentsApi: FeatureCommentsComponent,
        commentsApi: FeatureCommentsComponent,
        voteCoreApi: VoteCoreApi,
        complaintsCoreApi: ComplaintsComponentProvider,
        appNavigator: AppNavigator,
        adsApi: AdsApi,
        userApi: UserApi,
        adminApi: AdminApi
    ): com.valvorix.features.content.feature_content_news.di.NewsDependencies =
        ContentNewsDependenciesImpl(
            featureContentCoreApi = featureContentCoreApi,
            commonUtilsApi = commonUtilsApi,
            networkCoreApi = networkCoreApi,
            settingsCoreApi = settingsCoreApi,
            adsCoreApi = adsCoreApi,
            analyticsCoreApi = analyticsCoreApi,
            featureCommentsApi = featureCommentsApi,
            commentsApi = commentsApi,
            complaintsCoreApi = complaintsCoreApi,
            voteCoreApi = voteCoreApi,
            appNavigator = appNavigator,
            adsApi = adsApi,
            userApi = userApi,
            adminApi = adminApi
        )


    /**
     * networkCoreApi becomes sourceComponent. The MainFeedApi built from this result is taken by
     * club feed.
     */
    fun provideMainFeedComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsComponent,
        networkCoreApi: SourceComponent
    ): MainFeedDependencies =
        MainFeedDependenciesImpl(
            sourceComponent = networkCoreApi,
            commonUtilsApi = commonUtilsApi,
            settingsComponent = settingsCoreApi
        )

    /**
     * Feature comments needs vote core and complaints, so both are built before it. Profile,
     * content post and content news then take FeatureCommentsComponent.
     */
    fun provideFeatureCommentsComponent(
        networkCoreApi: SourceComponent,
        settingsCoreApi: SettingsComponent,
        voteCoreApi: VoteCoreApi,
        complaintsCoreApi: ComplaintsComponentProvider,
        commonUtilsApi: CommonUtilsApi,
        adsCoreApi: AdsCoreApi,
        analyticsCoreApi: AnalyticsComponent,
        appNavigator: AppNavigator,
        adsApi: AdsApi,
        userApi: UserApi,
        adminApi: AdminApi
    ): com.valvorix.features.feature_comments.di.CommentsDependencies =
        FeatureCommentsDependenciesImpl(
            analyticsCoreApi = analyticsCoreApi,
            commonUtilsApi = commonUtilsApi,
            adsCoreApi = adsCoreApi,
            voteCoreApi = voteCoreApi,
            complaintsCoreApi = complaintsCoreApi,
            networkCoreApi = networkCoreApi,
            settingsCoreApi = settingsCoreApi,
            appNavigator = appNavigator,
            adsApi = adsApi,
            userApi = userApi,
            adminApi = adminApi
        )

    /**
     * Takes a ChatsComponent, like chat feed, so chats is built first. chatsApi becomes
     * chatsComponent and complaintsCoreApi becomes complaintsComponentProvider.
     */
    fun provideChatComponent(
        analyticsCoreApi: AnalyticsComponent,
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        chatsApi: ChatsComponent,
        userApi: UserApi,
        adsApi: AdsApi,
        adminApi: AdminApi,
        complaintsCoreApi: ComplaintsComponentProvider
    ): com.valvorix.feature_chat.di.ChatDependencies =
        ChatDependenciesImpl(
            analyticsComponent = analyticsCoreApi,
            commonUtilsApi = commonUtilsApi,
            appNavigator = appNavigator,
            chatsComponent = chatsApi,
            userApi = userApi,
            adsApi = adsApi,
            adminApi = adminApi,
            complaintsComponentProvider = complaintsCoreApi
        )
}
