/*
 * Compares the device's Android API level with a given minimum, counting equal as enough.
 */
package com.valvorix.common.common_utils.common_app.build_info

import android.os.Build

object BuildInfo {

    fun isAtLeast(sdkInt: Int): Boolean = Build.VERSION.SDK_INT >= sdkInt
}
