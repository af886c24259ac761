/*
 * Moves the comment counters on a news screen by one by copying the state with the commentsCount
 * of each footer and header model shifted. Each method makes two passes over data, one for footers
 * and one for headers, and leaves other items as they are.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentStateReducer
import com.valvorix.features.content.feature_content_news.domain.models.NewsFooterModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsHeaderModel

class NewsCommentCountReducer : ContentStateReducer() {

    /**
     * Return state with comment counts decreased by one.
     */
    fun decrementCommentCounts(state: ContentScreenState): ContentScreenState {
        // A new data list is built, so the state passed in is left unmodified.
        return state.copy(data = state.data.map { model ->
            return@map if (model is NewsFooterModel) {
                model.copy(commentsCount = model.commentsCount - 1)
            } else model
        }.map { model ->
            return@map if (model is NewsHeaderModel) {
                model.copy(commentsCount = model.commentsCount - 1)
            } else model
        })
    }

    /**
     * Return state after added comment.
     */
    fun incrementCommentCounts(state: ContentScreenState): ContentScreenState {
        // Example: a footer and a header both holding 4 become 5 and 5, and a list with neither
        // comes back with the same items.
        return state.copy(data = state.data.map { model ->
            return@map if (model is NewsFooterModel) {
                model.copy(commentsCount = model.commentsCount + 1)
            } else model
        }.map { model ->
            return@map if (model is NewsHeaderModel) {
                model.copy(commentsCount = model.commentsCount + 1)
            } else model
        })
    }
}
