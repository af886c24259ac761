package com.valvorix.common.common_main.presentation.screen

/**
 * Forwards the dialog's negative choice; the activity keeps no state of its own.
 */
private fun MainActivity.restartDialogNegative() = viewModel.restartDialogNegative()
