package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * FlowCollector для сохранения обновленного состояния после обработки VoteEvent обратно во ViewModel
 */
internal class VoteResultStateCollector(
    private val intent: Syntax<BlogState, *>,
) : FlowCollector<BlogState> {
    override suspend fun emit(value: BlogState) {
        // The whole screen state is replaced by the emitted value, overwriting anything changed
        // since it was mapped.
        intent.reduce { value }
    }
}
