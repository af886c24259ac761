package com.valvorix.common.common_ui.presentation.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.b

fun b.observeWithDistinctState(
    lifecycleOwner: LifecycleOwner,
    state: (suspend (Any) -> Unit)? = null,
    sideEffect: (suspend (Any) -> Unit)? = null,
) {
    var lastState: Any? = null
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            state?.let { uiState ->
                launch {
                    a().a()
                        .collect { state ->
                            if (state != lastState) {
                                lastState = state
                                uiState(state)
                            }
                        }
                }
            }
            sideEffect?.let { sideEffect ->
                launch {
                    a().c()
                        .collect { sideEffect(it) }
                }
            }
        }
    }
}
