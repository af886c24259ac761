package com.valvorix.common.common_bl

import com.valvorix.common.common_utils.coroutines.DefaultCoroutineDispatchers
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.result_handler.impl.ResultHandlerImpl
import java.lang.reflect.Proxy

/**
 * An instance of T for the members a test never calls; calling one of them fails the test.
 */
inline fun <reified T : Any> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw AssertionError("unexpected call: ${method.name}")
    } as T

fun resultHandler(): ResultHandler = ResultHandlerImpl(DefaultCoroutineDispatchers())
