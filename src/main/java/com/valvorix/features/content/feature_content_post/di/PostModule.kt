/*
 * Dagger module that builds the post feature's objects from services the component's dependencies
 * supply: the mappers feed the screen reducer, the repository wraps the network and settings
 * sources, and the interactor combines that repository with embeds, ads, match widgets and user
 * info. Only the interactor is scoped, so every other provider makes a new instance on each
 * injection, while the interactor is created once per PostComponent.
 */
package com.valvorix.features.content.feature_content_post.di

import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.source.AccountRemoteSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator
import com.valvorix.features.content.feature_content_post.data.repository.PostRepositoryImpl
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalyticsImpl
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalyticsTracker
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractor
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractorImpl
import com.valvorix.features.content.feature_content_post.domain.repository.PostRepository
import com.valvorix.features.content.feature_content_post.presentation.mapper.ContentBlockerUIMapper
import com.valvorix.features.content.feature_content_post.presentation.screen.PostContentScreenReducer
import dagger.Module
import dagger.Provides

@Module
class PostModule {

    /**
     * Unscoped, so each injection point gets its own mapper built over the shared ResourceManager.
     */
    @Provides
    fun provideBestPostsUIMapper(resourceManager: ResourceManager) =
        BestPostsUIMapper(resourceManager)

    @Provides
    fun provideContentBlockerUIMapper() =
        ContentBlockerUIMapper()

    /**
     * Scoped to ContentPostScope: the first request builds the interactor, and later requests in
     * the same component reuse it, together with the repository it captured, until
     * PostComponentHolder drops the component.
     */
    @ContentPostScope
    @Provides
    fun providePostInteractor(
        embedInteractor: EmbedInteractor,
        postRepository: PostRepository,
        userDataLocalSource: UserSettingsDataSource,
        adsManager: AdsRepository,
        dispatcherProvider: CoroutineDispatchers,
        matchWidgetCreator: MatchWidgetCreator,
        getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    ): PostInteractor =
        PostInteractorImpl(
            embedInteractor = embedInteractor,
            postRepository = postRepository,
            userDataLocalSource = userDataLocalSource,
            adsManager = adsManager,
            matchWidgetCreator = matchWidgetCreator,
            dispatcherProvider = dispatcherProvider,
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor,
        )

    /**
     * Binds the PostRepository interface to PostRepositoryImpl; because this is unscoped, each
     * request gets a new repository, though the scoped interactor keeps the one it first received.
     */
    @Provides
    fun providePostRepository(
        contentDetailNetworkSource: AccountRemoteSource,
        settingsLocalSource: MainSettingsDataSource,
        userDataLocalSource: UserSettingsDataSource,
    ): PostRepository = PostRepositoryImpl(
        contentDetailNetworkSource = contentDetailNetworkSource,
        settingsLocalSource = settingsLocalSource,
        userDataLocalSource = userDataLocalSource,
    )

    /**
     * Supplies PostContentScreenReducer built from the two mappers provided above, so each reducer
     * gets fresh mapper instances.
     */
    @Provides
    fun providePostViewModelFactory(
        bestPostsUIMapper: BestPostsUIMapper,
        contentBlockerUIMapper: ContentBlockerUIMapper,
    ): PostContentScreenReducer =
        PostContentScreenReducer(
            bestPostsUIMapper = bestPostsUIMapper,
            contentBlockerUIMapper = contentBlockerUIMapper,
        )

    /**
     * Exposes PostAnalyticsImpl as PostAnalyticsTracker; each call makes a new instance, so the
     * poll position it keeps is not shared between injection points.
     */
    @Provides
    fun provideAnalyticsInteractor(analytics: AnalyticsTracker): PostAnalyticsTracker {
        return PostAnalyticsImpl(analytics)
    }
}
