/*
 * Contract for showing a promotion inside a FrameLayout, given two Kotlin callbacks and an enabled
 * flag.
 */
package com.valvorix.common.common_main.presentation.control;

import android.widget.FrameLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AdFrameController {
    void showPromotion(FrameLayout frameLayout, Function0<Unit> firstAction, Function0<Unit> secondAction, boolean enabled);
}
