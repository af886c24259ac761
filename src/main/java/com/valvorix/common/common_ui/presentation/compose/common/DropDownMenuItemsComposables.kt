/*
 * Supplies seven ready-made row contents for drop-down menu entries, each a RowScope lambda so it
 * can be placed in any Row-based content slot. Every entry reads its label through stringResource
 * and takes its text style from AppTypography.menuItemTextStyle, with the colour passed through
 * getColor. Two entries put a vector image and an 8dp gap before the label; the rest are text
 * only. The lambdas are created once with the object, but their resources are looked up each time
 * one is composed.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR

import com.valvorix.common.common_ui.presentation.compose.getColor

import compose.AppColors
import compose.AppTypography

object DropDownMenuItemsComposables {

    /**
     * The image has no content description, so the label text alone describes the entry. Unlike
     * every other entry, its text colour comes from iconItemTextColor.
     */
    val iconItem: @Composable RowScope.() -> Unit =
        {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_drop_down_icon_item),
                contentDescription = null
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = stringResource(StringsR.string.drop_down_icon_item),
                color = getColor(AppColors.iconItemTextColor()),
                style = AppTypography.menuItemTextStyle()
            )
        }

    /**
     * A text-only entry using the shared menu item colour, as all entries after the first do.
     */
    val textItemSecond: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(StringsR.string.drop_down_second_item),
                color = getColor(AppColors.menuItemTextColor()),
                style = AppTypography.menuItemTextStyle()
            )
        }

    val textItemThird: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(StringsR.string.drop_down_third_item),
                color = getColor(AppColors.menuItemTextColor()),
                style = AppTypography.menuItemTextStyle()
            )
        }

    /**
     * Same layout as iconItem (image, 8dp spacer, label), but the label uses the menu item colour
     * rather than the icon item colour.
     */
    val iconItemFourth: @Composable RowScope.() -> Unit =
        {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_drop_down_fourth_item),
                contentDescription = null
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = stringResource(StringsR.string.drop_down_fourth_item),
                color = getColor(AppColors.menuItemTextColor()),
                style = AppTypography.menuItemTextStyle()
            )
        }

    val textItemFifth: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(StringsR.string.drop_down_fifth_item),
                color = getColor(AppColors.menuItemTextColor()),
                style = AppTypography.menuItemTextStyle()
            )
        }

    val textItemSixth: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(StringsR.string.drop_down_sixth_item),
                color = getColor(AppColors.menuItemTextColor()),
                style = AppTypography.menuItemTextStyle()
            )
        }

    val textItemSeventh: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(StringsR.string.drop_down_seventh_item),
                color = getColor(AppColors.menuItemTextColor()),
                style = AppTypography.menuItemTextStyle()
            )
        }

}
