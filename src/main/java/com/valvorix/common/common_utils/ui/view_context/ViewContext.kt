package com.valvorix.common.common_utils.ui.view_context

import android.content.Context

/**
 * The context of the activity on screen, when there is one.
 */
interface ViewContext {

    fun currentContext(): Context?
}
