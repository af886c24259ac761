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

    /*
     * The property form Kotlin callers use (dispatchers.ioDispatcher), and the short names some
     * callers use for the IO dispatcher (io, background).
     */

    default CoroutineDispatcher getMainDispatcher() {
        return mainDispatcher();
    }

    default CoroutineDispatcher getIoDispatcher() {
        return ioDispatcher();
    }

    default CoroutineDispatcher getSingleThreadDispatcher() {
        return singleThreadDispatcher();
    }

    default CoroutineDispatcher io() {
        return ioDispatcher();
    }

    default CoroutineDispatcher background() {
        return ioDispatcher();
    }
}
