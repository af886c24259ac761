/*
 * Shows a live log of network traffic in a ComposeView, fed by three mediator event streams: call
 * requests, call responses and websocket messages. init launches one collector per stream and sets
 * screen content that observes a single state flow. Each collector changes that state through
 * reduce and rebuilds the displayed lines with the mapper. reset clears the state and cancels the
 * collectors' scope.
 */
package com.valvorix.common.common_main.presentation.network_log.controller

import android.view.View
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import com.valvorix.common.common_main.presentation.network_log.compose.NetworkLogScreen
import com.valvorix.common.common_main.presentation.network_log.mapper.NetworkLogMapper
import com.valvorix.common.common_main.presentation.network_log.state.NetworkLogState
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.inner_tools.NetworkCallRequest
import com.valvorix.common.common_models.domain.inner_tools.NetworkCallResponse
import com.valvorix.common.common_models.domain.inner_tools.NetworkWsMessage
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NetworkMonitorUIController(
    private val eventMediator: EventMediator,
    private val networkLogScreenMapper: NetworkLogMapper,
    dispatcherProvider: CoroutineDispatchers
) {

    private val uiState: MutableStateFlow<NetworkLogState> = MutableStateFlow(NetworkLogState())
    /**
     * SupervisorJob keeps a failing collector from cancelling the other two, and the single-thread
     * dispatcher runs all three one at a time.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.singleThreadDispatcher())
    /**
     * listState and scrollScope are set from inside the composition, so they stay null until the
     * screen is first composed.
     */
    private var listState: LazyListState? = null
    private var scrollScope: CoroutineScope? = null

    fun reset() {
        uiState.value = NetworkLogState()
        scope.cancel()
    }

    fun init(view: ComposeView) {
        // A visible view means init already ran, so returning here keeps the collectors from being
        // launched a second time.
        if (view.visibility == View.VISIBLE) return
        collectRequests()
        collectResponses()
        collectWsMessages()
        view.visibility = View.VISIBLE
        view.setContent {
            val state by uiState.collectAsState()
            // These are reassigned on every recomposition, so the scroll helper always uses the
            // scope and list state of the current composition.
            scrollScope = rememberCoroutineScope()
            listState = rememberLazyListState()
            NetworkLogScreen(scrollState = listState!!,
                state = state,
                onClearClick = { uiState.value = NetworkLogState() }
            )
        }
    }

    private fun collectRequests() {
        scope.launch {
            eventMediator.eventFlow("network_call_request").collect { event ->
                (event as? NamedEvent)?.let { namedEvent ->
                    (namedEvent.value as? NetworkCallRequest)?.let { request ->
                        scheduleScrollTopOptional()
                        // Requests and websocket messages share one list capped at 100 entries.
                        // For example, the 101st entry evicts the oldest one. If that entry is a
                        // request, its stored response is removed too, so responses only holds
                        // entries for listed requests.
                        reduce {
                            messages.add(request)
                            if (messages.size > 100) {
                                val removed = messages.removeFirst()
                                if (removed is NetworkCallRequest) {
                                    responses.remove(removed.callId)
                                }
                            }
                            copy(lines = networkLogScreenMapper.map(this))
                        }
                    }
                }
            }
        }
    }

    private fun collectResponses() {
        scope.launch {
            eventMediator.eventFlow("network_call_response").collect { event ->
                (event as? NamedEvent)?.let { namedEvent ->
                    (namedEvent.value as? NetworkCallResponse)?.let { response ->
                        reduce {
                            // A response is stored only if its request is still in messages.
                            // Responses to evicted or never-seen requests are dropped, but the
                            // lines are still rebuilt.
                            messages.filterIsInstance<NetworkCallRequest>()
                                .find { it.callId == response.callId }
                                ?.let {
                                    responses[response.callId] = response
                                }
                            copy(lines = networkLogScreenMapper.map(this))
                        }
                    }
                }
            }
        }
    }

    private fun collectWsMessages() {
        scope.launch {
            eventMediator.eventFlow("network_ws_message").collect { event ->
                (event as? NamedEvent)?.let { namedEvent ->
                    (namedEvent.value as? NetworkWsMessage)?.let { message ->
                        scheduleScrollTopOptional()
                        reduce {
                            messages.add(message)
                            if (messages.size > 100) {
                                val removed = messages.removeFirst()
                                if (removed is NetworkCallRequest) {
                                    responses.remove(removed.callId)
                                }
                            }
                            copy(lines = networkLogScreenMapper.map(this))
                        }
                    }
                }
            }
        }
    }

    /**
     * The block gets the current state as its receiver and returns the new one, and update swaps
     * it into uiState.
     */
    private fun reduce(reduce: NetworkLogState.() -> NetworkLogState) {
        uiState.update { it.reduce() }
    }

    // Keeps the list pinned to the top when new entries arrive while it is already at the first item
    private fun scheduleScrollTopOptional() {
        // This does nothing until the screen is composed. It scrolls only when the list already
        // shows its first item, so a user who has scrolled down stays where they are.
        scrollScope?.launch {
            listState?.let { lazyListState ->
                if (lazyListState.firstVisibleItemIndex != 0) {
                    return@launch
                }
            } ?: return@launch
            // The scroll happens only after this 300 ms pause, which comes after the caller's
            // reduce has already added the new entry.
            delay(300)
            listState?.scrollToItem(index = 0)
        }
    }

}
