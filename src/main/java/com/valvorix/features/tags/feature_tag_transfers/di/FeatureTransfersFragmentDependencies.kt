/*
 * Lists the eight services the transfers feature takes from the application.
 * TagTeamTransfersFragment fetches an instance by this interface's class and hands it to
 * TagTeamTransfersViewModel.Factory. The team-level transfer interactors sit here, while the
 * tournament-level ones appear only in TagTransfersFeatureApi.
 */
package com.valvorix.features.tags.feature_tag_transfers.di

import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.news.domain.MultipleTagNewsUseCase
import com.valvorix.common.common_utils.date.DateProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.module_injector.ComponentDependencies
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransferWindowsInteractor

/**
 * What the feature takes from the application.
 */
interface FeatureTransfersFragmentDependencies : ComponentDependencies {
    val navigation: AppNavigator
    val eventMediator: EventMediator
    val multipleTagNewsUseCase: MultipleTagNewsUseCase
    val resourceManager: ResourceManager
    val footerBannerAdInteractor: FooterBannerAdInteractor
    val dateFormatter: DateProvider
    /**
     * The team's transfers and its transfer windows come from two separate interactors, this one
     * and the next.
     */
    val teamTransfersInteractor: GetTeamTransfersInteractor
    val teamTransferWindowsInteractor: GetTeamTransferWindowsInteractor
}
