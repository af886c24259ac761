/*
 * Tells Dagger how to build the page-layer objects. PageRepository is built from a ResultHandler,
 * the main settings local source and the page network source. The share-link interactor is then
 * built on top of that repository, so asking for the interactor also pulls in the repository's
 * three dependencies.
 */
package com.valvorix.common.common_bl.page.di

import com.valvorix.common.common_bl.page.data.PageRepositoryImpl
import com.valvorix.common.common_bl.page.data.PageShareLinkUseCaseImpl
import com.valvorix.common.common_bl.page.domen.PageRepository
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.PageNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import dagger.Module
import dagger.Provides

@Module
class PageModule {
    /**
     * There is no scope annotation, so Dagger calls this method again for each injection rather
     * than sharing one instance.
     */
    @Provides
    fun createUseCase(repository: PageRepository): PageShareLinkInteractor {
        return PageShareLinkUseCaseImpl(repository)
    }

    @Provides
    fun createRepository(
        resultHandler: ResultHandler,
        settingsLocalSource: MainSettingsDataSource,
        pageNetworkSource: PageNetworkSource
    ): PageRepository {
        // Argument order matches the PageRepositoryImpl constructor: result handler, then settings
        // source, then network source.
        return PageRepositoryImpl(
            resultHandler,
            settingsLocalSource,
            pageNetworkSource
        )
    }
}
