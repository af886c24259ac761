/*
 * Checks helpers of the result API: filter fails a success whose value matches the predicate, map
 * turns a throwing transform into a failure, the zip helpers pair values or collect failures by
 * argument position, and runWithResultSuspend fails when its block outlasts the timeout.
 */
package com.valvorix.common.common_utils.result_api

import kotlinx.coroutines.delay
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OperationResultApiTest {

    @Test
    fun filterRejectsValuesThePredicateHolds() {
        // A non-blank value passes the filter unchanged.
        assertEquals("token", success("token").filter { it.isBlank() }.getOrNull())
        assertTrue(success(" ").filter { it.isBlank() }.exceptionOrNull() is OperationResultFailedException)
    }

    @Test
    fun mapTurnsAThrowingTransformIntoAFailure() {
        val error = IllegalStateException()
        assertEquals(error, success(1).map { throw error }.exceptionOrNull())
    }

    @Test
    fun zipKeysFailuresByArgumentPosition() {
        val error = IllegalStateException()
        assertEquals(1 to "a", zipResults(success(1), success("a")).getOrThrow())
        val zipped = zipThreeResults(success(1), failure<String>(error), success(2)).exceptionOrNull()
        // The failed second argument is keyed 1, so positions count from 0 and only failures are
        // listed.
        assertEquals(mapOf(1 to error), (zipped as ZipOperationResultsException).errors)
    }

    @Test
    fun suspendRunFailsOnTimeout() = runTest {
        assertTrue(runWithResultSuspend(timeoutMs = 10) { delay(1_000) }.isFailure())
        assertEquals(2, runWithResultSuspend(timeoutMs = 1_000) { 2 }.getOrThrow())
    }
}
