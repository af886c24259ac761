package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModel

/**
 * Internal so only this module routes catfish promo closes through here.
 */
internal fun MainActivityViewModel.closeCatfishPromo() = onCatfishPromoCloseClick()
