package com.valvorix.common.common_models.domain.core

/** A shown dialog or popup that can be closed from outside. */
interface CancelableDialog {
    fun cancel()
}
