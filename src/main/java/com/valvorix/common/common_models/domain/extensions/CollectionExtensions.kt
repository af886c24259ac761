package com.valvorix.common.common_models.domain.extensions

// Groups elements two by two; for an odd size the last pair has null as its second element.
fun <T> List<T>.toPairs(): List<Pair<T?, T?>> {
    val result = ArrayList<Pair<T?, T?>>()
    // An empty list yields no pairs; [a, b, c] gives (a, b), (c, null), because getOrNull(3)
    // returns null.
    for (i in 0..lastIndex step 2) {
        result.add(Pair(getOrNull(i), getOrNull(i + 1)))
    }
    return result
}


val Int.zeroAsDash: String
    get() = if (this == 0) "-" else "$this"

inline fun <reified T> MutableSet<T>.toggle(element: T) {
    if (this.contains(element)) {
        this.remove(element)
    } else {
        this.add(element)
    }
}


val Any?.identity get() = this

/**
 * A null receiver becomes an empty string.
 */
fun Any?.toStringOrEmpty(): String = this?.toString().orEmpty()
