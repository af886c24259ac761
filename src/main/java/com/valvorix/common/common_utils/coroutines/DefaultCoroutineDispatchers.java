package com.valvorix.common.common_utils.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.n2;
import kotlinx.coroutines.t0;

public final class DefaultCoroutineDispatchers implements CoroutineDispatchers {
    @Override
    public CoroutineDispatcher mainDispatcher() {
        return t0.c();
    }

    @Override
    public CoroutineDispatcher ioDispatcher() {
        return t0.b();
    }

    /**
     * The narrower return type lets callers holding this class close the executor. Every call runs
     * n2.b again, and nothing here keeps the result.
     */
    @Override
    public ExecutorCoroutineDispatcher singleThreadDispatcher() {
        return n2.b("App Thread");
    }
}
