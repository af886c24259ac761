/*
 * Collects vote-flow states and turns each one into a side effect and a committed Orbit state.
 * Each value is cast to ContentScreenState, and its error field decides between opening
 * authorization, posting an error event or doing neither.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class CommentMakeVoteCollector : Any, FlowCollector<Any?> {
    private val model: NewsViewModel
    private val container: Syntax<ContentScreenState, NewsScreenEvent>
    constructor(model: NewsViewModel, container: Syntax<ContentScreenState, NewsScreenEvent>) : super() {
        this.model = model
        this.container = container
    }

    // An auth error opens authorization, any other error posts an error event;
    // the new state is then applied with its error cleared.
    public override suspend fun emit(value: Any?) {
        // The cast throws for null or for any value that is not a ContentScreenState.
        val st: ContentScreenState = value as ContentScreenState
        val throwable: Throwable? = st.error
        if (throwable is NotAuthException) {
            this.model.navigator.openAuth(true)
        } else if (throwable != null) {
            this.container.postSideEffect(NewsScreenEvent.ShowError)
        }
        // The committed state replaces the container state as a whole, so any field changed
        // elsewhere since st was built is overwritten.
        this.container.reduce {
            st.copy(error = null)
        }
    }
}
