/*
 * Looks up strings and plurals by resource id, formatted with the given arguments.
 */
package com.valvorix.common.common_utils.resource_manager

interface ResourceManager {

    fun getString(id: Int, vararg formatArgs: Any): String

    fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String
}
