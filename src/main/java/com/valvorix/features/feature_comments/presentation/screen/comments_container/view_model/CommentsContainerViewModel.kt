/*
 * Keeps the comments container screen's state in an Orbit container that starts from a default
 * CommentsContainerState, and sends back navigation to the app navigator. The side-effect type is
 * Nothing, so this view model never emits one-off events.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments_container.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_comments.presentation.screen.comments_container.CommentsContainerState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class CommentsContainerViewModel(
    private val appNavigator: AppNavigator,
) : ViewModel(), ContainerHost<CommentsContainerState, Nothing> {

    /**
     * The trailing lambda is empty, so no intent runs when the container is created.
     */
    override val container: Container<CommentsContainerState, Nothing> = container(
        initialState = CommentsContainerState(),
    ) {}

    fun navigateBack() {
        appNavigator.goBack()
    }
}
