/*
 * Lists the services the tags header feature gets from the app. The app's component map is looked
 * up by this interface, and TagsHeaderFeatureApi extends it with the network source, main settings
 * and analytics that the app side also hands out.
 */
package com.valvorix.features.tags.feature_tags_header.di

import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.date.DateProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.module_injector.ComponentDependencies

/**
 * What the feature takes from the application.
 */
interface FeatureTagsHeaderDependencies : ComponentDependencies {
    val contentBlocker: ContentBlocker
    val resultHandler: ResultHandler
    val eventMediator: EventMediator
    val navigation: AppNavigator
    val resourceManager: ResourceManager
    val dateFormatter: DateProvider
}
