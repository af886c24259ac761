/*
 * Builds the post editor's view model, fetching each dependency from its Provider only when create
 * runs and reading the post id from the default-args bundle in the creation extras.
 */
package com.valvorix.feature_post_editor.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.user.domain.GetCurrentUserAuthTokenInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_post_editor.presentation.domain.GetEditorUrlInteractor
import javax.inject.Provider

class PostEditorViewModelFactory(
    private val appNavigator: Provider<AppNavigator>,
    private val getCurrentUserAuthTokenInteractor: Provider<GetCurrentUserAuthTokenInteractor>,
    private val getEditorUrlInteractor: Provider<GetEditorUrlInteractor>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class fails here with IllegalArgumentException, so the unchecked cast below
        // only sees PostEditorViewModel.
        require(
            value = modelClass == PostEditorViewModel::class.java
        )

        // A missing bundle or a missing arg_post_id key gives an empty id, not null.
        return PostEditorViewModel(
            editingPostId = extras[DEFAULT_ARGS_KEY]?.getString("arg_post_id").orEmpty(),
            navigator = appNavigator.get(),
            currentUserAuthTokenInteractor = getCurrentUserAuthTokenInteractor.get(),
            editorUrlInteractor = getEditorUrlInteractor.get(),
        ) as T
    }
}
