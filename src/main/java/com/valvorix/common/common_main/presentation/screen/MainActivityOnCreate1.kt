package com.valvorix.common.common_main.presentation.screen

/**
 * File-private suspend forwarder; it suspends for as long as render does.
 */
private suspend fun MainActivity.render2(state: MainActivityState) =
    render(state)
