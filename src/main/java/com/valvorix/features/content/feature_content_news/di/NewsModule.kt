/*
 * Dagger module that wires the news feature. Analytics wraps the tracker, and the interactor is
 * assembled from embed, repository, settings, ads, match widget, dispatcher and user info pieces.
 * The repository is the remote-backed NewsRepositoryImpl2. None of the methods carries a scope
 * annotation, so each injection point gets a freshly built object.
 */
package com.valvorix.features.content.feature_content_news.di

import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.source.AccountRemoteSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator
import com.valvorix.features.content.feature_content_news.data.repository.NewsRepositoryImpl2
import com.valvorix.features.content.feature_content_news.domain.interactor.analytics.ContentNewsAnalyticsImpl
import com.valvorix.features.content.feature_content_news.domain.interactor.analytics.NewsAnalytics
import com.valvorix.features.content.feature_content_news.domain.interactor.news.NewsInteractor
import com.valvorix.features.content.feature_content_news.domain.interactor.news.NewsInteractorImpl
import com.valvorix.features.content.feature_content_news.domain.repository.NewsRepository
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsCommentCountReducer
import dagger.Module
import dagger.Provides

@Module
public class NewsModule {

    @Provides
    fun provideAnalytics(analytics: AnalyticsTracker): NewsAnalytics {
        return ContentNewsAnalyticsImpl(analytics)
    }

    @Provides
    fun provideNewsInteractor(
        embedInteractor: EmbedInteractor,
        newsRepository: NewsRepository,
        userDataLocalSource: UserSettingsDataSource,
        adsManager: AdsRepository,
        matchWidgetCreator: MatchWidgetCreator,
        dispatcherProvider: CoroutineDispatchers,
        getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    ): NewsInteractor {
        // Arguments are passed by position and must follow the order of the NewsInteractorImpl
        // constructor.
        return NewsInteractorImpl(
            embedInteractor,
            newsRepository,
            userDataLocalSource,
            adsManager,
            matchWidgetCreator,
            dispatcherProvider,
            getCurrentUserInfoInteractor,
        )
    }

    @Provides
    fun provideNewsRepository(
        contentDetailNetworkSource: AccountRemoteSource,
        settingsLocalSource: MainSettingsDataSource,
    ): NewsRepository {
        // Named arguments keep the two sources from being swapped. NewsRepositoryImpl2 sends each
        // load straight to the remote source and returns thrown errors as a failed result.
        return NewsRepositoryImpl2(
            contentDetailNetworkSource = contentDetailNetworkSource,
            settingsLocalSource = settingsLocalSource,
        )
    }

    /**
     * Despite the method name, this supplies the comment-count reducer. It is built with no
     * arguments, and each injection gets a new one.
     */
    @Provides
    fun provideNewsPresenter(): NewsCommentCountReducer {
        return NewsCommentCountReducer()
    }
}
