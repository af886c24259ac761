package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import android.content.res.Resources
import com.valvorix.common.common_utils.di.CommonUtilsDependencies

class ResourcesDependencies(
    override val context: Context,
    override val appName: String,
    override val appVersion: String,
    override val appVersionCode: Int,
) : CommonUtilsDependencies {

    /**
     * Read from the context on each access, so it follows the context's current configuration.
     */
    override val resources: Resources
        get() = context.resources
}
