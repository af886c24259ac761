package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModel

/**
 * Internal so only this module routes catfish promo subscriptions through here.
 */
internal fun MainActivityViewModel.subscribeCatfishPromo() = onCatfishPromoSubscribeClick()
