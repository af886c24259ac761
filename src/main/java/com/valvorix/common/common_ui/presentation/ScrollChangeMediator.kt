/*
 * Shares the latest scroll position through a StateFlow: scrollChanged and clear publish from
 * launched coroutines, so they return before the value changes. Each collect call starts a job
 * that receives the current position and then later changes until that job or the scope is
 * cancelled.
 */
package com.valvorix.common.common_ui.presentation

import com.valvorix.common.common_models.domain.ScrollPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ScrollChangeMediator(private val scope: CoroutineScope) {

    private val state: MutableStateFlow<ScrollPosition> =
        MutableStateFlow(ScrollPosition())

    fun scrollChanged(id: String, x: Int, y: Int) {
        scope.launch {
            state.emit(ScrollPosition(id, x, y))
        }
    }

    fun collect(collector: (scrollPosition: ScrollPosition) -> Unit): Job {
        return scope.launch {
            state.collect { scrollPosition ->
                collector(scrollPosition)
            }
        }
    }

    /**
     * Resets to a default ScrollPosition; collectors see it only if it differs from the current
     * value.
     */
    fun clear() {
        scope.launch {
            state.emit(ScrollPosition())
        }
    }
}
