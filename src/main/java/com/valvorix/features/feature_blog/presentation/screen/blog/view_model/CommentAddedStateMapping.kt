package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Маппинг уведомлений о новых комментариях в обновленное состояние экрана
 */
internal fun Flow<CommentCountNotification>.toCommentCountStates(
    model: BlogViewModel,
    intent: Syntax<BlogState, *>,
): Flow<BlogState> =
    map { notification ->
        model.stateReducer.updateCommentCount(intent.state, notification.post.id)
    }
