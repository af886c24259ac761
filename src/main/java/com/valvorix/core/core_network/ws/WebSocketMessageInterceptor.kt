/*
 * Relays websocket traffic from the engine's message flow to the event mediator, logging each
 * message's direction before publishing it. Collection starts only when init is called and runs on
 * an IO-backed scope.
 */
package com.valvorix.core.core_network.ws

import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class WebSocketMessageInterceptor(
    private val webSocketEngine: OkHttpWebSocketEngine,
    private val eventMediator: EventMediator,
    dispatcherProvider: CoroutineDispatchers,
) {

    /**
     * SupervisorJob stops one failed child coroutine from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.ioDispatcher())

    /**
     * Each call launches a separate collector coroutine that runs until the flow ends.
     */
    fun init() {
        scope.launch {
            // Log every websocket message and forward it as an event
            webSocketEngine.messageFlow.collect { message ->
                if (message.sent) {
                    Logger.log("Websocket message sent: ${message.text}")
                } else {
                    Logger.log("Websocket message received: ${message.text}")
                }
                eventMediator.publish(NamedEvent(type = "network_ws_message", value = message))
            }
        }
    }
}
