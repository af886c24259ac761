package com.valvorix.common.common_models.domain.extensions

/** The value a caller knows is set; throws IllegalArgumentException when it is null. */
fun <T : Any> T?.requireValue(): T = requireNotNull(this)

fun <T : Any> T?.nonNull(): T = requireNotNull(this)

fun <T : Any> T?.ifNull(): T = requireNotNull(this)
