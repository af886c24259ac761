/*
 * Builds CommentsContainerViewModel for the lifecycle framework, taking the navigator from an
 * injected Provider.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments_container.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.core.core_navigation_api.AppNavigator
import javax.inject.Provider

class CommentsContainerViewModelFactory(
    private val appNavigator: Provider<AppNavigator>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class throws IllegalArgumentException, so this factory only builds
        // CommentsContainerViewModel, and the unchecked cast below depends on this check.
        require(value = modelClass == CommentsContainerViewModel::class.java)
        return CommentsContainerViewModel(
            appNavigator = appNavigator.get(),
        ) as T
    }
}
