package com.valvorix.common.common_ui.presentation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import compose.ColorToken

/**
 * The call forms the screens use on a [ColorToken]; each resolves the token the way [getColor]
 * and [getRes] do.
 */
@Composable
fun ColorToken.getColor(): Color = getColor(this)

@Composable
fun ColorToken.toColor(): Color = getColor(this)

@Composable
fun ColorToken.toComposeColor(): Color = getColor(this)

@Composable
fun ColorToken.getRes(): Int = getRes(this)

val ColorToken.color: Color
    @Composable @JvmName("colorOf") get() = getColor(this)

@Composable
fun currentColor(colorToken: ColorToken): Color = getColor(colorToken)

@Composable
fun resolveColor(colorToken: ColorToken): Color = getColor(colorToken)

@Composable
fun getColorRes(colorToken: ColorToken): Int = getRes(colorToken)
