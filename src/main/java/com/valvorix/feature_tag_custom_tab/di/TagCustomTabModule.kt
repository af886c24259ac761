/*
 * Wires the feature's data chain for Dagger. The repository is built from the remote source, the
 * settings source and the result handler, then wrapped in the delegate that is bound as the
 * interactor.
 */
package com.valvorix.feature_tag_custom_tab.di

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.AccountRemoteSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.feature_tag_custom_tab.data.TagCustomTabRepositoryDelegate
import com.valvorix.feature_tag_custom_tab.data.TagCustomTabRepositoryImpl
import com.valvorix.feature_tag_custom_tab.domain.CustomTabInteractor
import com.valvorix.feature_tag_custom_tab.domain.CustomTabRepository
import com.valvorix.feature_tag_custom_tab.presentation.screen.state.CustomTabStateReducer
import dagger.Module
import dagger.Provides

@Module
class TagCustomTabModule {

    /**
     * This provider is unscoped, so every injection gets a new reducer instead of a shared one.
     */
    @Provides
    fun provideScreenState () = CustomTabStateReducer()

    /**
     * Binds the interactor interface to the delegate, so consumers depend only on
     * CustomTabInteractor.
     */
    @Provides
    fun provideTagCustomTabUseCase(
        repository: CustomTabRepository
    ): CustomTabInteractor = TagCustomTabRepositoryDelegate(
        repository = repository
    )

    /**
     * None of the three inputs is provided in this module, so each must come from elsewhere in the
     * component graph.
     */
    @Provides
    fun provideTagCustomTabRepository(
        contentDataSource: AccountRemoteSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler
    ): CustomTabRepository = TagCustomTabRepositoryImpl(
        contentDataSource = contentDataSource,
        settingsLocalSource = settingsLocalSource,
        resultHandler = resultHandler
    )
}
