package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModel

/**
 * File-private forwarder so the dialog code never calls the view model directly.
 */
private fun MainActivityViewModel.handleFeedbackComponentOpened() =
    onFeedbackComponentOpened()
