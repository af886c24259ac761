/*
 * Exposes a ContainerHost's state to Compose as a State. The State starts with the flow's current
 * value and is then updated from the state flow only while the lifecycle owner is at least
 * STARTED.
 */
package org.orbitmvi.orbit.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import org.orbitmvi.orbit.ContainerHost

@Composable
fun <S : Any> ContainerHost<S, *>.a(): State<S> {
    val stateFlow = container.stateFlow
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on flow and owner so recompositions reuse one lifecycle-bound flow rather than
    // restarting collection.
    val lifecycleAwareFlow = remember(stateFlow, lifecycleOwner) {
        stateFlow.flowWithLifecycle(
            lifecycle = lifecycleOwner.lifecycle,
            minActiveState = Lifecycle.State.STARTED
        )
    }

    return lifecycleAwareFlow.collectAsState(initial = stateFlow.value)
}
