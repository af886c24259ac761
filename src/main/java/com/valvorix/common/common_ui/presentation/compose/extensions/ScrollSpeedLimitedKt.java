/*
 * Supplies a ScrollSpeedFlingBehavior built from the spec returned by d0.b, and keeps one instance
 * in the composer's slot across recompositions.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions;

import androidx.compose.animation.core.y;
import androidx.compose.animation.d0;
import androidx.compose.foundation.gestures.l;
import androidx.compose.runtime.i;
import androidx.compose.runtime.k;

public abstract class ScrollSpeedLimitedKt {
  public static final l limitedScrollSpeedFlingBehavior(i $composer, int $changed) {
    $composer.U(537539373);
    if(k.H()) {
      k.Q(537539373, $changed, -1, "com.valvorix.common.common_ui.presentation.compose.extensions.limitedScrollSpeedFlingBehavior (ScrollSpeedLimited.kt:13)");
    }

    y flingSpec = d0.b($composer, 0);
    $composer.U(-1700724404);
    boolean invalid$iv = $composer.T(flingSpec);
    Object it$iv = $composer.A();
    // A new behavior is created and stored only when T reports that the spec has changed or the
    // slot still holds i.a.a(). Otherwise the stored instance is reused.
    if(invalid$iv || it$iv == i.a.a()) {
      it$iv = new ScrollSpeedFlingBehavior(flingSpec);
      $composer.r(it$iv);
    }

    ScrollSpeedFlingBehavior behavior = (ScrollSpeedFlingBehavior)it$iv;
    $composer.O();
    if(k.H()) {
      k.P();
    }

    $composer.O();
    return behavior;
  }
}
