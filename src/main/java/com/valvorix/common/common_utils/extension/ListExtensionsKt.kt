package com.valvorix.common.common_utils.extension

/**
 * n is zero-based, so n = 1 gives the second match. A negative n never hits zero and returns -1.
 */
inline fun <T> List<T>.indexOfNth(n: Int = 0, predicate: (T) -> Boolean): Int {
    var count = n
    forEachIndexed { index, item ->
        if (predicate(item)) {
            if (count == 0) {
                return index
            }
            count--
        }
    }
    return -1
}

/**
 * The index of the first item matching the predicate, -1 when none does.
 */
inline fun <T> List<T>.findIndex(predicate: (T) -> Boolean): Int = indexOfFirst(predicate)
