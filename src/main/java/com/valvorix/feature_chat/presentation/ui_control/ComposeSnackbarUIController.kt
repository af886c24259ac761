package com.valvorix.feature_chat.presentation.ui_control

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the text of the chat screen's compose snackbar (common_ui's ComposeSnackbar shows it while
 * it is non-empty). showMessage sets the text and clears it again after [SHOW_DURATION_MS]; a newer
 * message restarts the timer.
 */
class ComposeSnackbarUIController {

    private val message: MutableState<String> = mutableStateOf("")
    private var hideJob: Job? = null

    @Composable
    fun rememberSnackbarState(): MutableState<String> = remember { message }

    fun showMessage(text: String, owner: LifecycleOwner) {
        hideJob?.cancel()
        message.value = text
        hideJob = owner.lifecycleScope.launch {
            delay(SHOW_DURATION_MS)
            message.value = ""
        }
    }

    /** The text shown now; empty when hidden. */
    val currentMessage: String get() = message.value

    companion object {
        const val SHOW_DURATION_MS = 3_000L
    }
}
