package com.valvorix.common.common_models.domain.extensions

/** A match start time as the count-down reads it: epoch millis, null when unknown. */
fun Long?.parseDate(): Long? = this
