/*
 * Resolves string and plural resources from the context that ViewContext currently reports, or
 * from the application resources when it reports none.
 */
package com.valvorix.common.common_utils.resource_manager.impl

import android.content.res.Resources
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.ui.view_context.ViewContext

internal class ResourceManagerImpl(
    private val applicationContextResources: Resources,
    private val viewContextProvider: ViewContext,
) : ResourceManager {
    /**
     * The getter is re-read on each access, so every lookup follows the context current at that
     * moment rather than a cached one.
     */
    private val currentResources: Resources
        get() = viewContextProvider.currentContext()?.resources ?: applicationContextResources

    override fun getString(id: Int, vararg formatArgs: Any): String {
        // With no arguments, the plain getString(id) overload returns the text without formatting,
        // so a literal percent sign in the resource is not treated as a format specifier.
        return if (formatArgs.isEmpty()) {
            currentResources.getString(id)
        } else {
            currentResources.getString(id, *formatArgs)
        }
    }

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String {
        return currentResources.getQuantityString(id, quantity, *formatArgs)
    }
}
