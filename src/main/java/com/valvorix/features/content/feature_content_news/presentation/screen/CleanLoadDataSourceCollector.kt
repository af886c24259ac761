/*
 * Turns each item of an upstream flow into one ContentScreenState for a downstream collector. Each
 * item is treated as a ContentDataModel. A content link sends the user away through the view
 * model's navigator and re-emits the current Orbit state. Any other item updates comment-response
 * pagination and is merged into the state by the content reducer.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class CleanLoadDataSourceCollector : Any, FlowCollector<Any?> {
    private val downstream: FlowCollector<ContentScreenState>
    private val model: NewsViewModel
    private val container: Syntax<ContentScreenState, NewsScreenEvent>
    constructor(downstream: FlowCollector<ContentScreenState>, model: NewsViewModel, container: Syntax<ContentScreenState, NewsScreenEvent>) : super() {
        this.downstream = downstream
        this.model = model
        this.container = container
    }

    // A non-empty content link is handed to the navigator and the state stays as is;
    // otherwise the loaded data is applied to the state.
    public override suspend fun emit(value: Any?) {
        val contentScreenState: ContentScreenState
        // The cast throws for null or for any value that is not a ContentDataModel, so the
        // upstream must emit only those.
        if ((value as ContentDataModel).contentLink.length > 0) {
            this.model.navigator.openLink(value.contentLink)
            contentScreenState = this.container.state
        } else {
            this.model.commentsFeedInteractor.setCommentsResponsesPagination(value.commentsResponsesPaginationMap)
            contentScreenState = this.model.contentStateReducer.applyContentData(this.container.state, value)
        }
        this.downstream.emit(contentScreenState)
    }
}
