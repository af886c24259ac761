/*
 * Hands the common utilities module the application context, name, version string and version code
 * given at construction. resources() reads the context's resources on each call instead of storing
 * them.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import android.content.res.Resources
import com.valvorix.common.common_utils.di.CommonUtilsDependencies

class ResourcesDependencies(
    private val context: Context,
    private val appName: String,
    private val appVersion: String,
    private val appVersionCode: Int,
) : CommonUtilsDependencies {

    override fun context(): Context = context

    override fun appName(): String = appName

    override fun appVersion(): String = appVersion

    override fun appVersionCode(): Int = appVersionCode

    override fun resources(): Resources = context.resources
}
