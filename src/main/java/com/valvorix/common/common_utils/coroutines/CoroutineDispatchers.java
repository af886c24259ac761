package com.valvorix.common.common_utils.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dispatcher choice sits behind this interface; DefaultCoroutineDispatchers is the implementation
 * shown.
 */
public interface CoroutineDispatchers {

    CoroutineDispatcher mainDispatcher();

    CoroutineDispatcher ioDispatcher();

    CoroutineDispatcher singleThreadDispatcher();
}
