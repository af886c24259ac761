package com.valvorix.common.common_main.presentation.screen

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the default extras when the producer is null or returns null.
 */
private fun ComponentActivity.provideCreationExtras(
    extrasProducer: (() -> CreationExtras?)?
): CreationExtras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras
