package com.valvorix.common.common_main.presentation.screen

/**
 * File-private suspend forwarder; it suspends for as long as sideEffect does.
 */
private suspend fun MainActivity.sideEffect2(effect: MainActivitySideEffect) =
    sideEffect(effect)
