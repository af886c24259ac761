package com.valvorix.common.common_utils.ui.dark_mode;

import com.valvorix.common.common_utils.di.CommonUtilsComponent;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;

public abstract class DarkModeKt {
    
    /**
     * Provides status of Dark Mode on device, false when the component isn't available
     */
    public static final boolean isDarkModeEnabled() {
        // getInstance() may return null. In that case, or when no detector is returned, the result is
        // false.
        CommonUtilsApi api = CommonUtilsComponent.Companion.getInstance();
        DarkModeDetector detector;
        if (api != null) {
            detector = api.darkModeDetector();
        } else {
            detector = null;
        }
        return detector != null ? detector.isDarkMode() : false;
    }
}
