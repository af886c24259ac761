/*
 * Composable helpers that convert a number between units using the object provided by
 * CompositionLocalsKt.d(). Each reads that object from the composer and casts it to
 * androidx.compose.ui.unit.e before converting. Each function opens a group with U and its own
 * fixed key and closes it with O before returning, so those two calls must stay paired. The
 * k.Q/k.P pair wraps the conversion only when k.H() is true. These helpers can only run where a
 * composer is available.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions;

import androidx.compose.runtime.i;
import androidx.compose.runtime.k;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class DimensExtensionsKt {
  public static final int dpToPx(float $this$dpToPx, i $composer, int $changed) {
    $composer.U(1514300533);
    if(k.H()) {
      k.Q(1514300533, $changed, -1, "com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx (DimensExtensions.kt:7)");
    }

    // The (int) cast truncates toward zero, so a converted value of 2.75 becomes 2 and -1.5
    // becomes -1. dpToPxFloat keeps the fraction.
    int px = (int)((androidx.compose.ui.unit.e)$composer.n(CompositionLocalsKt.d())).Y0($this$dpToPx);
    if(k.H()) {
      k.P();
    }

    $composer.O();
    return px;
  }

  public static final float dpToPxFloat(float $this$dpToPxFloat, i $composer, int $changed) {
    $composer.U(235657932);
    if(k.H()) {
      k.Q(235657932, $changed, -1, "com.valvorix.common.common_ui.presentation.compose.extensions.dpToPxFloat (DimensExtensions.kt:14)");
    }

    float px = ((androidx.compose.ui.unit.e)$composer.n(CompositionLocalsKt.d())).Y0($this$dpToPxFloat);
    if(k.H()) {
      k.P();
    }

    $composer.O();
    return px;
  }

  public static final float pxToDp(float $this$pxToDp, i $composer, int $changed) {
    $composer.U(572586854);
    if(k.H()) {
      k.Q(572586854, $changed, -1, "com.valvorix.common.common_ui.presentation.compose.extensions.pxToDp (DimensExtensions.kt:18)");
    }

    float dp = ((androidx.compose.ui.unit.e)$composer.n(CompositionLocalsKt.d())).S0($this$pxToDp);
    if(k.H()) {
      k.P();
    }

    $composer.O();
    return dp;
  }

  public static final float pxToDp(int $this$pxToDp, i $composer, int $changed) {
    $composer.U(-92987085);
    if(k.H()) {
      k.Q(-92987085, $changed, -1, "com.valvorix.common.common_ui.presentation.compose.extensions.pxToDp (DimensExtensions.kt:11)");
    }

    float dp = ((androidx.compose.ui.unit.e)$composer.n(CompositionLocalsKt.d())).B($this$pxToDp);
    if(k.H()) {
      k.P();
    }

    $composer.O();
    return dp;
  }
}
