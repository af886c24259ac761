/*
 * Builds or fetches each module's component by passing its dependency object to an entry point on
 * that module's holder or component type and returning the result. The factory has no fields, so
 * whether a second call returns the same instance depends only on the callee. Some calls go
 * through getOrCreate, some through create, and one through getComponent with no input. Outputs
 * become inputs: the SettingsComponent, SourceComponent and CommonUtilsApi returned here are what
 * ContentSubscriptionsDependenciesImpl wraps, so those three must be provided before
 * provideContentSubscriptionsCoreApi can be called.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsComponentProvider
import com.example.feature_complaints_core.di.ComplaintsCoreHolder
import com.example.feature_complaints_core.di.ComplaintsDependencies
import com.valvorix.common.common_bl.countries.di.CountriesComponent
import com.valvorix.common.common_bl.countries.di.CountriesComponentHolder
import com.valvorix.common.common_bl.countries.di.CountriesDependencies
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponentHolder
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.di.CommonUtilsComponent
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsCoreComponentHolder
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsDependencies
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.di.CoreAdsComponentHolder
import com.valvorix.core.core_ads.di.AdsDependencies
import com.valvorix.core.core_auth.di.CoreAuthComponentHolder
import com.valvorix.core.core_auth.di.CoreAuthDependencies
import com.valvorix.core.core_auth.di.CoreAuthExternalDependencies
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent
import com.valvorix.core.core_content_subscriptions.di.SubscriptionsCoreDependencies
import com.valvorix.core.core_database.di.DatabaseComponent
import com.valvorix.core.core_database.di.DatabaseComponent2
import com.valvorix.core.core_database.di.DatabaseComponentHolder
import com.valvorix.core.core_network.di.CoreNetworkComponentHolder
import com.valvorix.core.core_network.di.SharedDependencies
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_remote_settings.di.RemoteSettingsComponent
import com.valvorix.core.core_remote_settings.di.RemoteSettingsHolder
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.core.core_settings.di.SettingsComponentHolder
import com.valvorix.core.core_settings.di.SettingsDependencies
import com.valvorix.core.core_subscriptions.di.SubscriptionsApi
import com.valvorix.core.core_subscriptions.di.SubscriptionsComponentHolder
import com.valvorix.core.core_subscriptions.di.SubscriptionsDependencies
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreApi
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreComponent
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreDependencies
import com.valvorix.features.feature_comments.di.CommentsComponentApi
import com.valvorix.features.feature_comments.di.CommentsDependencies
import com.valvorix.features.feature_comments.di.FeatureCommentsComponent
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.valvorix.features.feature_vote_core.di.VoteCoreDependencies
import com.valvorix.features.feature_vote_core.di.VoteCoreHolder

internal class CoreDependenciesFactory {

    /**
     * The input type is DatabaseComponent2 and the result is a DatabaseComponent, so an
     * already-built DatabaseComponent cannot be passed back in.
     */
    fun provideDatabaseCoreApi(databaseCoreDependencies: DatabaseComponent2): DatabaseComponent {
        return DatabaseComponentHolder.getOrCreate(databaseCoreDependencies)
    }

    /**
     * The returned SettingsComponent supplies the main, user, saved-sports and network settings
     * that the dependency classes in this package read.
     */
    fun provideSettingsCoreApi(settingsCoreDependencies: SettingsDependencies): SettingsComponent {
        return SettingsComponentHolder.create(settingsCoreDependencies)
    }

    /**
     * The dependency classes in this package get their network sources from the SourceComponent
     * returned here, including posts, news, table, teams and push settings.
     */
    fun provideNetworkCoreApi(networkCoreDependencies: SharedDependencies): SourceComponent {
        return CoreNetworkComponentHolder.create(networkCoreDependencies)
    }

    /**
     * External auth dependencies go in, and the CoreAuthDependencies that comes out is where
     * FeedMainDependenciesImpl reads authNotification from.
     */
    fun provideAuthCoreApi(authCoreDependencies: CoreAuthExternalDependencies): CoreAuthDependencies {
        return CoreAuthComponentHolder.getOrCreate(authCoreDependencies)
    }

    /**
     * Takes no input; SubscriptionsDependenciesImpl reads remote config from the returned
     * RemoteSettingsComponent.
     */
    fun provideRemoteSettingsCoreApi(): RemoteSettingsComponent {
        return RemoteSettingsHolder.getComponent()
    }

    /**
     * Expects the core_subscriptions dependency type, which shares its simple name with the
     * common_bl SubscriptionsDependencies. The returned SubscriptionsApi is one of
     * SubscriptionsDependenciesImpl's inputs.
     */
    fun provideSubscriptionsCoreApi(subscriptionsCoreDependencies: SubscriptionsDependencies): SubscriptionsApi {
        return SubscriptionsComponentHolder.create(subscriptionsCoreDependencies)
    }

    /**
     * Receives an implementation such as ContentSubscriptionsDependenciesImpl and calls
     * getOrCreateComponent on the component type itself rather than on a separate holder.
     */
    fun provideContentSubscriptionsCoreApi(
        featureContentSubscriptionsCoreDependencies: SubscriptionsCoreDependencies
    ): ContentSubscriptionsApi {
        return ContentSubscriptionsComponent.getOrCreateComponent(
            featureContentSubscriptionsCoreDependencies
        )
    }

    /**
     * The feed dependency classes take both the ads delegates provider and the ads repository from
     * this AdsCoreApi.
     */
    fun provideAdsCoreApi(adsCoreDependencies: AdsDependencies): AdsCoreApi {
        return CoreAdsComponentHolder.getOrCreate(adsCoreDependencies)
    }

    /**
     * FeedMainDependenciesImpl forwards the complaintsInteractor property of this provider.
     */
    fun provideComplaintsCoreApi(complaintsCoreDependencies: ComplaintsDependencies): ComplaintsComponentProvider {
        return ComplaintsCoreHolder.getOrCreate(complaintsCoreDependencies)
    }

    fun provideVoteCoreApi(voteCoreDependencies: VoteCoreDependencies): VoteCoreApi {
        return VoteCoreHolder.create(voteCoreDependencies)
    }

    fun provideFeatureContentCoreApi(featureContentCoreDependencies: FeatureContentCoreDependencies): FeatureContentCoreApi {
        return FeatureContentCoreComponent.create(featureContentCoreDependencies)
    }

    /**
     * Returns the FeatureCommentsComponent type itself rather than the CommentsComponentApi
     * interface imported next to it.
     */
    fun provideFeatureCommentsApi(featureCommentsDependencies: CommentsDependencies): FeatureCommentsComponent {
        return FeatureCommentsComponent.create(featureCommentsDependencies)
    }

    /**
     * Most dependency classes here take dispatchers, scopes, result handler, event mediator or
     * resource manager from this CommonUtilsApi, so they cannot be built until it exists.
     */
    fun provideCommonUtilsApi(commonUtilsDependencies: CommonUtilsDependencies): CommonUtilsApi {
        return CommonUtilsComponent.getOrCreate(commonUtilsDependencies)
    }

    fun provideAnalyticsCoreApi(analyticsCoreDependencies: AnalyticsDependencies): AnalyticsComponent {
        return AnalyticsCoreComponentHolder.getOrCreate(analyticsCoreDependencies)
    }

    /**
     * Takes a DiscussionsComponent as the input; the feed classes ask the returned DiscussionsApi
     * for the unread discussions count interactor.
     */
    fun provideDiscussionsApi(discussionsDependencies: DiscussionsComponent): DiscussionsApi =
        DiscussionsComponentHolder.getOrCreate(discussionsDependencies)

    fun provideCountriesApi(countriesDependencies: CountriesDependencies): CountriesComponent {
        return CountriesComponentHolder.getOrCreate(countriesDependencies)
    }
}
