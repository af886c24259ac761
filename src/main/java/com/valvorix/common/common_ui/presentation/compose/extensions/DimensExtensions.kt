@file:JvmName("DimensExtensionsComposable")

package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/*
 * Source form of the density helpers (DimensExtensionsKt.java is their compiled shape, which
 * Kotlin callers cannot reach). Each reads the current density, so call it while composing.
 */

/** Whole pixels; the fraction is cut toward zero. */
@Composable
fun Dp.dpToPx(): Int = with(LocalDensity.current) { this@dpToPx.toPx() }.toInt()

@Composable
@JvmName("dpToPxOf")
fun dpToPx(dp: Dp): Int = dp.dpToPx()

@Composable
fun Dp.dpToPxFloat(): Float = with(LocalDensity.current) { this@dpToPxFloat.toPx() }

@Composable
fun Float.pxToDp(): Dp = with(LocalDensity.current) { this@pxToDp.toDp() }

@Composable
fun Int.pxToDp(): Dp = with(LocalDensity.current) { this@pxToDp.toDp() }

@Composable
fun Float.pxFloatToDp(): Dp = pxToDp()

@Composable
fun Int.pxIntToDp(): Dp = pxToDp()

@Composable
fun Float.toDp(): Dp = pxToDp()

@Composable
fun Int.toDp(): Dp = pxToDp()

@Composable
fun Dp.toPx(): Float = dpToPxFloat()

@Composable
fun Dp.toPixels(): Float = dpToPxFloat()

@Composable
fun Dp.toPxInt(): Int = dpToPx()

@Composable
fun Dp.toIntPx(): Int = dpToPx()
