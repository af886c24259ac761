package com.valvorix.common.common_utils.network

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator

class NetworkErrorRemoteLoggerImpl(
    private val eventMediator: EventMediator,
    private val dispatcherProvider: CoroutineDispatchers
) : NetworkErrorRemoteLogger
