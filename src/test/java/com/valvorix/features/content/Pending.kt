package com.valvorix.features.content

import android.os.Looper
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.emptyFlow
import org.robolectric.Shadows.shadowOf

/**
 * An instance of an interface whose suspending calls never answer, whose flows are empty and
 * whose other calls do nothing; [answers] gives the results of the calls a test cares about.
 */
fun <T> pending(type: Class<T>, answers: Map<String, (Array<Any?>) -> Any?> = emptyMap()): T = type.cast(
    Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        val answer = answers[method.name]
        when {
            answer != null -> answer(args ?: emptyArray())
            args?.lastOrNull() is Continuation<*> -> COROUTINE_SUSPENDED
            method.returnType == Flow::class.java -> emptyFlow<Any>()
            method.name == "hashCode" -> System.identityHashCode(proxy)
            method.name == "equals" -> proxy === args?.get(0)
            method.name == "toString" -> type.simpleName
            else -> null
        }
    },
)

/** Component dependencies: [given] answers by return type, every other member is [pending]. */
fun <T> dependencies(type: Class<T>, given: Map<Class<*>, Any>): T = type.cast(
    Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        given[method.returnType] ?: pending(method.returnType)
    },
)

/**
 * Watches [state] as a screen does (that starts the view model's container) and runs the main
 * looper, where the intents run, until [done] holds; returns the state then.
 */
fun <S> awaitState(state: StateFlow<S>, done: (S) -> Boolean): S {
    val watcher = CoroutineScope(Dispatchers.Unconfined).launch { state.collect {} }
    try {
        awaitMain { done(state.value) }
    } finally {
        watcher.cancel()
    }
    return state.value
}

/** Runs the main looper until [done] holds. */
fun awaitMain(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 5_000
    while (!done()) {
        check(System.currentTimeMillis() < until) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
