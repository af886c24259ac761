/*
 * Turns each business-logic feature's dependencies object into the API that feature exposes, one
 * method per feature, by handing the argument straight to that feature's component entry point.
 * The module holds no state, so any reuse of instances is decided inside the component objects
 * being called, not here. Callers must build the matching Dependencies object first, and nothing
 * here checks it. Most methods return the feature's Api interface. Chats, subscriptions, settings,
 * comments and rate-us instead return a component or exposed type.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.admin.di.AdminComponent
import com.valvorix.common.common_bl.admin.di.AdminDependencies
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.di.AdsComponent
import com.valvorix.common.common_bl.ads.di.AdsDependencies
import com.valvorix.common.common_bl.best_posts.di.BestPostsApi
import com.valvorix.common.common_bl.best_posts.di.BestPostsComponent
import com.valvorix.common.common_bl.best_posts.di.BestPostsDependencies
import com.valvorix.common.common_bl.chats.di.ChatsComponent
import com.valvorix.common.common_bl.chats.di.ChatsComponentFactory
import com.valvorix.common.common_bl.chats.di.ChatsDependencies
import com.valvorix.common.common_bl.comments.di.CommentsComponent
import com.valvorix.common.common_bl.comments.di.CommentsComponentApi
import com.valvorix.common.common_bl.comments.di.CommentsDependencies
import com.valvorix.common.common_bl.main_feed.di.MainFeedApi
import com.valvorix.common.common_bl.main_feed.di.MainFeedComponent
import com.valvorix.common.common_bl.main_feed.di.MainFeedDependencies
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.matches.di.MatchesComponent
import com.valvorix.common.common_bl.matches.di.MatchesDependencies
import com.valvorix.common.common_bl.news.di.NewsApi
import com.valvorix.common.common_bl.news.di.NewsComponent
import com.valvorix.common.common_bl.news.di.NewsDependencies
import com.valvorix.common.common_bl.page.di.PageApi
import com.valvorix.common.common_bl.page.di.PageComponent
import com.valvorix.common.common_bl.page.di.PageDependencies
import com.valvorix.common.common_bl.page.di.PageSettingsComponent
import com.valvorix.common.common_bl.players.di.PlayersApi
import com.valvorix.common.common_bl.players.di.PlayersComponent
import com.valvorix.common.common_bl.players.di.PlayersDependencies
import com.valvorix.common.common_bl.posts.di.PostsApi
import com.valvorix.common.common_bl.posts.di.PostsComponent
import com.valvorix.common.common_bl.posts.di.PostsDependencies
import com.valvorix.common.common_bl.settings.di.SettingsBlComponent
import com.valvorix.common.common_bl.settings.di.SettingsBlDependencies
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponentFactory
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsDependencies
import com.valvorix.common.common_bl.table.di.TableApi
import com.valvorix.common.common_bl.table.di.TableComponent
import com.valvorix.common.common_bl.table.di.TableDependencies
import com.valvorix.common.common_bl.teams.di.TeamsApi
import com.valvorix.common.common_bl.teams.di.TeamsComponent
import com.valvorix.common.common_bl.teams.di.TeamsDependencies
import com.valvorix.common.common_bl.tournaments.di.TournamentsApi
import com.valvorix.common.common_bl.tournaments.di.TournamentsBlDependencies
import com.valvorix.common.common_bl.tournaments.di.TournamentsComponent
import com.valvorix.common.common_bl.transfers.di.TransfersApi
import com.valvorix.common.common_bl.transfers.di.TransfersComponent
import com.valvorix.common.common_bl.transfers.di.TransfersDependencies
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.di.UserComponent
import com.valvorix.common.common_bl.user.di.UserDependencies
import com.valvorix.features.feature_rate_us.di.RateUsComponentExposed
import com.valvorix.features.feature_rate_us.di.RateUsComponentFactory
import com.valvorix.features.feature_rate_us.di.RateUsDependencies

/**
 * Has no constructor parameters and no fields, so a second call to any method returns whatever the
 * called component's entry point returns for that call.
 */
class DomainApiModule {

    /**
     * Reached through create, the same entry-point name used for table and user. The getOrCreate
     * used elsewhere is a different entry point, so swapping one for the other changes what the
     * component is asked to do.
     */
    fun provideAdminApi(dependencies: AdminDependencies): AdminApi {
        return AdminComponent.create(dependencies)
    }

    /**
     * The AdsApi returned here is the type TournamentsDependenciesModule reads its header and
     * footer banner interactors from.
     */
    fun provideAdsApi(dependencies: AdsDependencies): AdsApi {
        return AdsComponent.getOrCreate(dependencies)
    }

    fun provideBestPostsApi(dependencies: BestPostsDependencies): BestPostsApi {
        return BestPostsComponent.getComponent(dependencies)
    }

    /**
     * Returns the ChatsComponent type itself rather than a separate Api interface, and goes
     * through initialize instead of create or getOrCreate.
     */
    fun provideChatsApi(dependencies: ChatsDependencies): ChatsComponent {
        return ChatsComponentFactory.initialize(dependencies)
    }

    /**
     * Also uses initialize, like chats. The result is typed as CommentsComponentApi while the
     * entry point lives on CommentsComponent.
     */
    fun provideCommentsApi(dependencies: CommentsDependencies): CommentsComponentApi {
        return CommentsComponent.initialize(dependencies)
    }

    /**
     * MainFeedComponent, PageComponent and PostsComponent are reached through their factory
     * property rather than a direct function on the component.
     */
    fun provideMainFeedApi(dependencies: MainFeedDependencies): MainFeedApi {
        return MainFeedComponent.factory.create(dependencies)
    }

    fun provideMatchesApi(dependencies: MatchesDependencies): MatchesApi {
        return MatchesComponent.getOrCreate(dependencies)
    }

    fun provideNewsApi(dependencies: NewsDependencies): NewsApi {
        return NewsComponent.getOrCreateComponent(dependencies)
    }

    fun providePageApi(dependencies: PageDependencies): PageApi {
        return PageComponent.factory.getOrCreate(dependencies)
    }

    fun providePlayersApi(dependencies: PlayersDependencies): PlayersApi {
        return PlayersComponent.getOrCreate(dependencies)
    }

    fun providePostsApi(dependencies: PostsDependencies): PostsApi {
        return PostsComponent.factory.create(dependencies)
    }

    /**
     * Comes from the features package rather than common_bl but is wired alongside the
     * business-logic APIs; its result is typed RateUsComponentExposed.
     */
    fun provideRateUsApi(dependencies: RateUsDependencies): RateUsComponentExposed {
        return RateUsComponentFactory.create(dependencies)
    }

    /**
     * Takes SettingsBlDependencies but goes through PageSettingsComponent's factory from the page
     * package, and returns the result as SettingsBlComponent.
     */
    fun provideSettingsApi(dependencies: SettingsBlDependencies): SettingsBlComponent {
        return PageSettingsComponent.factory.getOrCreate(dependencies)
    }

    /**
     * Returns SubscriptionsComponent directly, the same type TournamentsDependenciesModule accepts
     * as its subscriptionsApi parameter.
     */
    fun provideSubscriptionsApi(dependencies: SubscriptionsDependencies): SubscriptionsComponent {
        return SubscriptionsComponentFactory.getOrCreate(
            dependencies
        )
    }

    fun provideTableApi(dependencies: TableDependencies): TableApi {
        return TableComponent.create(dependencies)
    }

    fun provideTeamsApi(dependencies: TeamsDependencies): TeamsApi {
        return TeamsComponent.getOrCreate(dependencies)
    }

    /**
     * Takes TournamentsBlDependencies, not the feature-level TournamentsDependencies built in
     * TournamentsDependenciesModule; the two contracts are separate types.
     */
    fun provideTournamentsApi(dependencies: TournamentsBlDependencies): TournamentsApi {
        return TournamentsComponent.getOrCreate(dependencies)
    }

    fun provideTransfersApi(dependencies: TransfersDependencies): TransfersApi {
        return TransfersComponent.getOrCreate(dependencies)
    }

    /**
     * The UserApi returned here supplies the current user id and user info interactors read in
     * TournamentsDependenciesModule.
     */
    fun provideUserApi(dependencies: UserDependencies): UserApi {
        return UserComponent.create(dependencies)
    }
}
