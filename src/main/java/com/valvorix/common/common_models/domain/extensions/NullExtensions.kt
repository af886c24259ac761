package com.valvorix.common.common_models.domain.extensions

/** The value itself, or an IllegalStateException when it is null. */
fun <T : Any> T?.orThrow(): T = checkNotNull(this)
