package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * FlowCollector для сохранения обновленного состояния после обработки CommentAdded-уведомления обратно во ViewModel
 */
internal class CommentAddedStateCollector(
    private val intent: Syntax<BlogState, *>,
) : FlowCollector<BlogState> {
    override suspend fun emit(value: BlogState) {
        // The whole screen state is replaced by the emitted value, so changes made after it was
        // mapped are overwritten.
        intent.reduce { value }
    }
}
