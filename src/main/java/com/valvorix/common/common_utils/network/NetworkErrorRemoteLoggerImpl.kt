/*
 * start launches an IO-dispatcher collector of "network_call_response" events and writes failing
 * ones to the local Logger; the scope is not kept, so the collector runs on and a second start
 * adds a second collector.
 */
package com.valvorix.common.common_utils.network

import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.inner_tools.NetworkCallResponse
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class NetworkErrorRemoteLoggerImpl(
    private val eventMediator: EventMediator,
    private val dispatcherProvider: CoroutineDispatchers
) : NetworkErrorRemoteLogger {

    /**
     * Each response the network layer publishes is checked; an HTTP error status or a GraphQL
     * errors block is logged with its call id.
     */
    override fun start() {
        CoroutineScope(SupervisorJob() + dispatcherProvider.ioDispatcher()).launch {
            eventMediator.eventFlow("network_call_response").collect { event ->
                val response = (event as? NamedEvent)?.value as? NetworkCallResponse ?: return@collect
                // For example, status 404 is logged, and so is status 200 when hasError is set;
                // 399 without an error is not.
                if (response.statusCode >= 400 || response.hasError) {
                    Logger.log("network error ${response.statusCode} in call ${response.callId}: ${response.body}")
                }
            }
        }
    }
}
