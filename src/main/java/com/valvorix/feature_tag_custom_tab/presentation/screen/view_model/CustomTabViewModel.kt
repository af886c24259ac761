/*
 * Drives a tag's custom tab screen through an Orbit MVI container, and the load starts as soon as
 * the container is created. Loading puts the state into loading, asks the interactor for the tab
 * by tag id and hru, then passes the success data or the error to the reducer. User actions either
 * reduce state locally, restart the load, or leave the screen through the navigator or a published
 * event. The side-effect type is Nothing, so no one-off effects are emitted.
 */
package com.valvorix.feature_tag_custom_tab.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_tag_custom_tab.domain.CustomTabInteractor
import com.valvorix.feature_tag_custom_tab.presentation.screen.state.CustomTabState
import com.valvorix.feature_tag_custom_tab.presentation.screen.state.CustomTabStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class CustomTabViewModel(
    private val tagId: String,
    private val tabHru: String,
    private val navigator: AppNavigator,
    private val stateReducer: CustomTabStateReducer,
    private val eventMediator: EventMediator,
    private val getTagCustomTabContentInteractor: CustomTabInteractor,
) : ViewModel(), ContainerHost<CustomTabState, Nothing> {

    override val container: Container<CustomTabState, Nothing> = container(
        initialState = CustomTabState(),
        onCreate = { reload() }
    )

    /**
     * Each run resets the state to loading first, so a retry replaces a shown error with loading.
     */
    private fun reload() = intent {

        reduce { stateReducer.showLoading(state) }

        getTagCustomTabContentInteractor.loadCustomTab(tagId, tabHru)
            .onSuccessSuspend {
                reduce { stateReducer.showData(state, it) }
            }
            .onErrorSuspend {
                reduce { stateReducer.showError(state) }
            }
    }

    fun onUrlClick(url: String) {
        navigator.openUrl(url)
    }

    /**
     * The state changes through the reducer only; nothing is reloaded.
     */
    fun onContentBlockerCloseClick(id: String) = intent {
        reduce { stateReducer.withUpdatedContent(state, id) }
    }

    fun onRetryClick() = intent { reload() }

    fun openLink(url: String) = intent {
        navigator.openExternalUrl(url)
    }

    /**
     * The url goes out as a named event to the mediator's subscribers instead of to the navigator.
     */
    fun openTextLink(url: String) = intent {
        eventMediator.publish(NamedEvent("open_deep_link_or_external_link", url))
    }
}
