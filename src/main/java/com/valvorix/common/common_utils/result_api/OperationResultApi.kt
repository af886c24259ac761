/*
 * Provides helpers around the two-case OperationResult type: constructing and unwrapping results,
 * mapping them, recovering from failures, side-effect hooks and zipping several results into one.
 * Most helpers pass a Failure through with its exception untouched and act only on a Success
 * value. map, mapSuspend, onErrorReturn and onErrorReturnSuspend run their transform through
 * runWithResult or runWithResultSuspend, so a throw becomes a Failure. The flatMap variants,
 * filter and the hooks let exceptions escape to the caller. The zip functions gather failures into
 * a map keyed by argument position, and the suspend zip overloads start every producer with async
 * before awaiting any.
 */
package com.valvorix.common.common_utils.result_api

import com.valvorix.common.common_models.domain.OperationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun <T> failure(error: Throwable): OperationResult<T> = OperationResult.Failure(error)

fun <T> success(value: T): OperationResult<T> = OperationResult.Success(value)

/**
 * Rethrows the stored exception as is, without wrapping it.
 */
fun <T : Any?> OperationResult<T>.getOrThrow(): T = when (this) {
    is OperationResult.Success -> value
    is OperationResult.Failure -> throw exception
}

fun <T : Any?> OperationResult<T>.getOrNull(): T? = when (this) {
    is OperationResult.Success -> value
    is OperationResult.Failure -> null
}

fun <T : Any?> OperationResult<T>.exceptionOrNull(): Throwable? = when (this) {
    is OperationResult.Success -> null
    is OperationResult.Failure -> exception
}

// Turns a success into a failure when the predicate holds for its value.
fun <T> OperationResult<T>.filter(predicate: (T) -> Boolean): OperationResult<T> {
    return when (this) {
        is OperationResult.Failure -> this
        is OperationResult.Success -> {
            // Example: with predicate { it < 0 }, Success(-1) becomes a failure holding a new
            // OperationResultFailedException, while Success(5) is returned as the same instance.
            if (predicate(value)) {
                failure(OperationResultFailedException())
            } else {
                this
            }
        }
    }
}

suspend inline fun <T, R> OperationResult<T>.flatMapSuspend(
    transform: suspend (T) -> OperationResult<R>
): OperationResult<R> {
    // The else branch can only be a Failure, so the non-null assertion holds; a new Failure is
    // built so its type parameter becomes R. Exceptions thrown by transform are not caught and
    // reach the caller.
    return when (this) {
        is OperationResult.Success -> transform(value)
        else -> failure(this.exceptionOrNull()!!)
    }
}

/**
 * Keeps only the outcome: a success value is dropped, and a failure keeps its exception.
 */
fun <T> OperationResult<T>.toUnitResult(): OperationResult<Unit> {
    return when (this) {
        is OperationResult.Success -> success(Unit)
        is OperationResult.Failure -> failure(exception)
    }
}

fun <T : Any?> OperationResult<T>.isFailure(): Boolean = this is OperationResult.Failure

fun <T : Any?> OperationResult<T>.isSuccess(): Boolean = this is OperationResult.Success

fun <T, R> OperationResult<T>.map(transform: (T) -> R): OperationResult<R> {
    // Unlike flatMapSuspend, a throw inside transform is caught by runWithResult and returned as a
    // Failure.
    return when (this) {
        is OperationResult.Success -> runWithResult { transform(value) }
        else -> failure(this.exceptionOrNull()!!)
    }
}

suspend fun <T, R> OperationResult<T>.mapSuspend(
    transform: suspend (T) -> R
): OperationResult<R> {
    // runWithResultSuspend is called with its defaults, so there is no timeout and no context
    // switch.
    return when (this) {
        is OperationResult.Success -> runWithResultSuspend { transform(value) }
        else -> failure(this.exceptionOrNull()!!)
    }
}

inline fun <T> OperationResult<T>.onFailure(onError: (Throwable) -> Unit): OperationResult<T> {
    if (this is OperationResult.Failure) onError(this.exception)
    return this
}

/**
 * Only failures reach transform, which may recover with a Success or replace the error; a throw
 * from transform is not caught.
 */
inline fun <T : Any?> OperationResult<T>.flatMapError(transform: (Throwable) -> OperationResult<T>) =
    when (this) {
        is OperationResult.Failure -> {
            transform(this.exception)
        }

        else -> {
            this
        }
    }

suspend fun <T : Any?> OperationResult<T>.flatMapErrorSuspend(
    transform: suspend (Throwable) -> OperationResult<T>
): OperationResult<T> {
    when (this) {
        is OperationResult.Failure -> return transform(this.exception)
        else -> return this
    }
}

fun <T> OperationResult<T>.onErrorReturn(transform: (Throwable) -> T): OperationResult<T> {
    // A value computed from the exception becomes a Success; if transform itself throws, that new
    // exception becomes the Failure.
    when (this) {
        is OperationResult.Failure -> return runWithResult { transform(this.exception) }
        is OperationResult.Success -> return this
    }
}

suspend fun <T> OperationResult<T>.onErrorReturnSuspend(
    transform: suspend (Throwable) -> T
): OperationResult<T> {
    when (this) {
        is OperationResult.Failure -> return runWithResultSuspend { transform(this.exception) }
        is OperationResult.Success -> return this
    }
}

suspend fun <T : Any?> OperationResult<T>.onErrorSuspend(onError: suspend (Throwable) -> Unit): OperationResult<T> {
    if (this is OperationResult.Failure) onError(this.exception)
    return this
}

// Runs the action regardless of whether the result is a success or a failure.
suspend fun <T : Any?> OperationResult<T>.onReadySuspend(action: suspend () -> Unit): OperationResult<T> {
    // The receiver is returned unchanged after action finishes, but an exception from action
    // propagates.
    action()
    return this
}

inline fun <T : Any?> OperationResult<T>.onSuccess(onSuccess: (T) -> Unit): OperationResult<T> {
    if (this is OperationResult.Success) onSuccess(this.value)
    return this
}

suspend fun <T : Any?> OperationResult<T>.onSuccessSuspend(action: suspend (T) -> Unit): OperationResult<T> {
    if (this is OperationResult.Success) action(this.value)
    return this
}

/**
 * Catches every Throwable, including Errors, so a Failure can hold any thrown type.
 */
fun <T> runWithResult(run: () -> T): OperationResult<T> {
    return try {
        OperationResult.Success(run())
    } catch (e: Throwable) {
        OperationResult.Failure(e)
    }
}

suspend fun <T> runWithResultSuspend(
    timeoutMs: Long = 0L,
    context: CoroutineContext = EmptyCoroutineContext,
    run: suspend () -> T,
): OperationResult<T> {
    // An empty context means no switch: run executes in the caller's coroutine context.
    if (context == EmptyCoroutineContext) {
        return try {
            // Only a positive timeout applies, so 0 or a negative value runs without a limit. With
            // timeoutMs = 500, a run still going after 500 ms is cancelled, and withTimeout's
            // exception is caught below as a Failure.
            if (timeoutMs > 0L) {
                withTimeout(timeoutMs) {
                    success(run())
                }
            } else {
                success(run())
            }
        } catch (e: Throwable) {
            failure(e)
        }
    }
    // The try sits inside withContext, so exceptions from run are caught and turned into a Failure
    // within the switched context.
    return withContext(context) {
        try {
            if (timeoutMs > 0L) {
                withTimeout(timeoutMs) {
                    success(run())
                }
            } else {
                success(run())
            }
        } catch (e: Throwable) {
            failure(e)
        }
    }
}

fun <T1, T2> zipResults(
    first: OperationResult<T1>,
    second: OperationResult<T2>
): OperationResult<Pair<T1, T2>> {
    // Both must succeed; otherwise each failing position is recorded. Example: first succeeds and
    // second fails with e, giving a ZipOperationResultsException holding {1: e}; if both fail, it
    // holds keys 0 and 1.
    if (first is OperationResult.Success && second is OperationResult.Success) {
        return success(first.getOrThrow() to second.getOrThrow())
    } else {
        val errors = buildMap {
            if (first.isFailure()) {
                put(0, first.exceptionOrNull()!!)
            }
            if (second.isFailure()) {
                put(1, second.exceptionOrNull()!!)
            }
        }
        return failure(ZipOperationResultsException(errors))
    }
}

fun <T1, T2, T3> zipThreeResults(
    first: OperationResult<T1>,
    second: OperationResult<T2>,
    third: OperationResult<T3>
): OperationResult<Triple<T1, T2, T3>> {
    // Uses the same keying as zipResults: if only the first and third fail, the map has keys 0 and
    // 2.
    if (first.isSuccess() && second.isSuccess() && third.isSuccess()) {
        return success(Triple(first.getOrThrow(), second.getOrThrow(), third.getOrThrow()))
    } else {
        val errors = buildMap {
            if (first.isFailure()) {
                put(0, first.exceptionOrNull()!!)
            }
            if (second.isFailure()) {
                put(1, second.exceptionOrNull()!!)
            }
            if (third.isFailure()) {
                put(2, third.exceptionOrNull()!!)
            }
        }
        return failure(ZipOperationResultsException(errors))
    }
}

suspend fun <T1, T2> CoroutineScope.zipResultsSuspend(
    first: suspend () -> OperationResult<T1>,
    second: suspend () -> OperationResult<T2>,
): OperationResult<Pair<T1, T2>> {
    // Both lambdas are launched in the receiver scope before either is awaited, so they run
    // concurrently. A lambda that throws, rather than returning a Failure, makes await rethrow
    // instead of producing a zipped Failure.
    val deferredFirst = async { first() }
    val deferredSecond = async { second() }
    return zipResults(
        first = deferredFirst.await(),
        second = deferredSecond.await()
    )
}

suspend fun <T1, T2, T3> CoroutineScope.zipResultsSuspend(
    first: suspend () -> OperationResult<T1>,
    second: suspend () -> OperationResult<T2>,
    third: suspend () -> OperationResult<T3>,
): OperationResult<Triple<T1, T2, T3>> {
    // All three producers start before any await, and zipThreeResults combines their results.
    val deferredFirst = async { first() }
    val deferredSecond = async { second() }
    val deferredThird = async { third() }
    return zipThreeResults(
        first = deferredFirst.await(),
        second = deferredSecond.await(),
        third = deferredThird.await()
    )
}
