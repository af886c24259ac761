package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Коллектор события удаления поста, вызывает удаление поста из стейта
 * по id из NamedEvent (пустая строка, если payload не строка)
 */
internal class PostDeletedCollector(
    private val intent: Syntax<BlogState, *>,
    private val model: BlogViewModel,
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        // Events other than NamedEvent are ignored.
        if (value is NamedEvent) {
            // A null or non-string payload becomes an empty id, and removePost is still called
            // with it.
            val postId = value.payload as? String ?: ""
            intent.reduce { model.stateReducer.removePost(state, postId) }
        }
    }
}
