/*
 * Tells Dagger how to build the news use cases. Both use-case providers take the NewsRepository
 * that provideNewsRepository builds from the network source, the main settings and the result
 * handler. None of the providers is scoped, so each injection gets new objects rather than a
 * shared repository.
 */
package com.valvorix.common.common_bl.news.di

import com.valvorix.common.common_bl.news.data.NewsRepositoryImpl
import com.valvorix.common.common_bl.news.domain.FootballNewsUseCase
import com.valvorix.common.common_bl.news.domain.MultipleTagNewsUseCase
import com.valvorix.common.common_bl.news.domain.NewsRepository
import com.valvorix.common.common_bl.news.domain.impl.FootballNewsUseCaseImpl
import com.valvorix.common.common_bl.news.domain.impl.MultipleTagNewsUseCaseImpl
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.NewsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import dagger.Module
import dagger.Provides

@Module
internal class NewsModule {

    @Provides
    fun provideFootballNewsUseCase(repository: NewsRepository): FootballNewsUseCase =
        FootballNewsUseCaseImpl(repository)

    @Provides
    fun provideMultipleTagNewsUseCase(repository: NewsRepository): MultipleTagNewsUseCase =
        MultipleTagNewsUseCaseImpl(repository)

    /**
     * Dagger must be able to supply all three arguments, or the component fails to compile.
     */
    @Provides
    fun provideNewsRepository(
        newsFeedNetworkSource: NewsFeedNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler
    ): NewsRepository =
        NewsRepositoryImpl(newsFeedNetworkSource, settingsLocalSource, resultHandler)
}
