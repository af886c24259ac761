package com.valvorix.common.common_models.domain.table

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One legend entry: its label with either a colour bar (place outcome) or a rank change arrow. */
data class TableLegendItem(
    @StringRes val labelResId: Int,
    @DrawableRes val indicatorResId: Int? = null,
    @DrawableRes val logoResId: Int? = null,
)
