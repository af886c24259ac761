/*
 * Resolves a ColorToken to its dark resource when the system theme or isDarkModeEnabled reports
 * dark mode, and to its light resource otherwise; getColor returns the Color and getRes returns
 * the resource id.
 */
package com.valvorix.common.common_ui.presentation.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.valvorix.common.common_utils.ui.dark_mode.isDarkModeEnabled
import compose.ColorToken

@Composable
fun getColor(color: ColorToken): Color = colorResource(if (isSystemInDarkTheme() || isDarkModeEnabled()) color.darkColorRes else color.lightColorRes)

@Composable
fun getRes(colorToken: ColorToken): Int = if (isSystemInDarkTheme() || isDarkModeEnabled()) colorToken.darkColorRes else colorToken.lightColorRes
