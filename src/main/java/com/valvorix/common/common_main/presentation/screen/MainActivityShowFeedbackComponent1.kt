package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModel

/**
 * Passes the string through unchanged; empty values are not filtered here.
 */
private fun MainActivityViewModel.sendFeedbackEvent(s: String) =
    sendUserFeedbackEvent(s)
