package com.valvorix.common.common_ui.presentation.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost

fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.observeWithDistinctState(
    lifecycleOwner: LifecycleOwner,
    state: (suspend (STATE) -> Unit)? = null,
    sideEffect: (suspend (SIDE_EFFECT) -> Unit)? = null,
) {
    var lastState: STATE? = null
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            state?.let { uiState ->
                launch {
                    container.stateFlow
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
                    container.sideEffectFlow
                        .collect { sideEffect(it) }
                }
            }
        }
    }
}
