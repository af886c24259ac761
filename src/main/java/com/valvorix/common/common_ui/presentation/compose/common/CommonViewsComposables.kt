/*
 * Holds one shared composable lambda that draws a single drawable icon, so callers can hand it to
 * any slot that takes icon content.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.valvorix.common.common_resources.R

object CommonViewsComposables {

    val iconComposable: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(R.drawable.ic_common_view_icon),
                contentDescription = ""
            )
        }

}
