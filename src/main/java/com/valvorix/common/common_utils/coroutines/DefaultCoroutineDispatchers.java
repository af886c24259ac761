package com.valvorix.common.common_utils.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ThreadPoolDispatcherKt;

public final class DefaultCoroutineDispatchers implements CoroutineDispatchers {
    @Override
    public CoroutineDispatcher mainDispatcher() {
        return Dispatchers.getMain();
    }

    @Override
    public CoroutineDispatcher ioDispatcher() {
        return Dispatchers.getIO();
    }

    /**
     * The narrower return type lets callers holding this class close the executor. Every call runs
     * newSingleThreadContext again, and nothing here keeps the result.
     */
    @Override
    public ExecutorCoroutineDispatcher singleThreadDispatcher() {
        return ThreadPoolDispatcherKt.newSingleThreadContext("App Thread");
    }
}
