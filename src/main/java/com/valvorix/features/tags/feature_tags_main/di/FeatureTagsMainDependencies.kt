/*
 * Gives the tag page what it needs from the app. TagsMainFragment fetches it from the
 * application's dependency map in onAttach and throws if it is missing, and TagsMainViewModel uses
 * it to load the tag, navigate and count shown screens.
 */
package com.valvorix.features.tags.feature_tags_main.di

import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.TagInformationNetworkSource
import com.valvorix.module_injector.ComponentDependencies
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * What the feature takes from the application.
 */
interface FeatureTagsMainDependencies : ComponentDependencies {
    val pageShareLinkInteractor: PageShareLinkInteractor
    val resultHandler: ResultHandler
    val eventMediator: EventMediator
    val navigation: AppNavigator
    val resourceManager: ResourceManager
    /**
     * Loads a tag either by its id or by its hru; the view model picks the call from the
     * TagIdModel type.
     */
    val tagInformationNetworkSource: TagInformationNetworkSource
    val screensCounter: ScreensCounter
    /**
     * Supplies the locale code sent with every tag and career request.
     */
    val mainSettings: MainSettingsDataSource
}
