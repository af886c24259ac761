package com.valvorix.common.common_models.domain.table

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One legend entry: its text with either a colour mark or a rank change arrow. */
data class TableLegendItem(
    @StringRes val text: Int,
    @ColorRes val icon: Int? = null,
    @DrawableRes val rankChangeIcon: Int? = null,
)
