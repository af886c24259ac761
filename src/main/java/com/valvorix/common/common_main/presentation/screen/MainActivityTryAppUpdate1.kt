package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModel

/**
 * Passes the integer to the view model unchanged, with no range check.
 */
private fun MainActivityViewModel.tryAppUpdate(i: Int) = onTryingAppUpdate(i)
