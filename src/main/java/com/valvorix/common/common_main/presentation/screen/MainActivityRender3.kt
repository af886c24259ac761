package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModel

/**
 * Internal so only this module reports catfish ad closing through here.
 */
internal fun MainActivityViewModel.closeCatfishAd() = onCatfishAdClosed()
