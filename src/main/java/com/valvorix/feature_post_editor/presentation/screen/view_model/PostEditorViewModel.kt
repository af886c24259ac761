/*
 * Drives the post editor screen. It fetches the current user's auth token and the editor URL for
 * editingPostId, passes both to the view as side effects, and keeps loading and error flags in
 * state. Once the URL is sent, a timer marks the load as failed unless a web event clears
 * isLoading first. Web events from the page then update state or navigate back, and retryLoad runs
 * the whole sequence again.
 */
package com.valvorix.feature_post_editor.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.user.domain.GetCurrentUserAuthTokenInteractor
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_post_editor.presentation.domain.GetEditorUrlInteractor
import com.valvorix.feature_post_editor.presentation.screen.PostEditorSideEffect
import com.valvorix.feature_post_editor.presentation.screen.state.PostEditorState
import com.valvorix.feature_post_editor.presentation.web_view_control.WebEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

internal class PostEditorViewModel(
    private val editingPostId: String,
    private val navigator: AppNavigator,
    private val currentUserAuthTokenInteractor: GetCurrentUserAuthTokenInteractor,
    private val editorUrlInteractor: GetEditorUrlInteractor,
) : ViewModel(),
    ContainerHost<PostEditorState, PostEditorSideEffect> {

    override val container: Container<PostEditorState, PostEditorSideEffect> = container(
        PostEditorState()
    ) { }

    /**
     * Handle to the pending timeout, kept so that a new load can cancel the old timer before it
     * flags an error on the fresh attempt.
     */
    private var loadingTimeoutJob: Job? = null

    private fun loadEditorUrl() {
        intent {
            loadingTimeoutJob?.cancel()
            // Clearing isError here makes a retry after a failure show loading again rather than
            // the old error.
            reduce { state.copy(isLoading = true, isError = false) }
            currentUserAuthTokenInteractor
                .getCurrentUserAuthToken()
                .onSuccessSuspend {
                    // The token reaches the view as a side effect before the editor URL is
                    // requested.
                    postSideEffect(
                        PostEditorSideEffect.AuthToken(it)
                    )
                }.flatMapSuspend {
                    editorUrlInteractor.execute(editingPostId)
                }.onSuccessSuspend {
                    postSideEffect(
                        PostEditorSideEffect.EditorUrlLoaded(it)
                    )
                    // The timer starts only after the URL is delivered. A failed token or URL
                    // result skips it and goes straight to the error state below.
                    setLoadingTimeout()
                }.onErrorSuspend {
                    reduce { state.copy(isLoading = false, isError = true) }
                }
        }
    }

    private fun setLoadingTimeout() {
        loadingTimeoutJob = intent {
            delay(LOADING_TIMEOUT)
            // If ShowWebPage or ShowLoadError has already set isLoading to false, the timer
            // changes nothing.
            if (state.isLoading) {
                reduce { state.copy(isLoading = false, isError = true) }
            }
        }
    }

    fun goBack() {
        intent {
            navigator.goBack()
        }
    }

    fun onViewReady() {
        intent {
            loadEditorUrl()
        }
    }

    fun onWebEvent(event: WebEvent) {
        intent {
            when (event) {
                WebEvent.PageReady -> {}
                WebEvent.ShowWebPage -> {
                    reduce { state.copy(isLoading = false, isError = false) }
                }
                WebEvent.ShowLoadError -> {
                    reduce { state.copy(isLoading = false, isError = true) }
                }
                WebEvent.OnPostRemoved -> {
                    navigator.goBack()
                }
                is WebEvent.PostPublished -> {
                    // isPostPublished is set in state before navigating back.
                    reduce { state.copy(isPostPublished = true) }
                    navigator.goBack()
                }
                WebEvent.Exit -> {
                    navigator.goBack()
                }
            }
        }
    }

    fun retryLoad() {
        intent {
            loadEditorUrl()
        }
    }

    companion object {
        private const val LOADING_TIMEOUT = 30_000L // Время загрузки в мс = 30 сек
    }
}
