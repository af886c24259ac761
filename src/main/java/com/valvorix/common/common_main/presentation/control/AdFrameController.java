package com.valvorix.common.common_main.presentation.control;

import android.widget.FrameLayout;
import kotlin.jvm.functions.a;

public interface AdFrameController {
    /**
     * Both actions share one raw type, so swapping them still compiles.
     */
    void showAd(FrameLayout frameLayout, a firstAction, a secondAction, boolean enabled);
}
