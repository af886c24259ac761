package com.valvorix.common.common_models.domain.extensions

/** The value as the type the caller expects; not checked here. */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.cast(): T = this as T

/** The value as the type the caller expects; not checked here. */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.unsafeCast(): T = this as T

/** The value as the type the caller expects; the call form of [identity]. */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.identity(): T = this as T
