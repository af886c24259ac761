package com.valvorix.common.common_utils.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

private suspend fun <T, R> T.toPair(b: R): Pair<T, R> = Pair(this, b)

// Emits the smallest value seen so far, shared across all collections of the returned flow.
fun <T : Comparable<T>> Flow<T>.rememberDecreasing(): Flow<T> {
    var smallestSeenSoFar: T? = null
    // Example: 5, 3, 4, 1 emits 5, 3, 3, 1. The first item seeds the minimum, so nothing is
    // dropped.
    return mapNotNull { item ->
        val current = smallestSeenSoFar
        if (current != null && item < current) smallestSeenSoFar = item
        if (smallestSeenSoFar == null) smallestSeenSoFar = item
        smallestSeenSoFar
    }
}
