package com.valvorix.common.common_main.domain.models

import androidx.fragment.app.Fragment

/**
 * Creates the app's own main fragment, the root of the navigation stack.
 */
interface MainFragmentStarter {
    fun createFragment(
        stackPosition: Int?,
        pushScreenTransition: Boolean?,
        transitionDelay: Long?,
        transitionFlag: String?,
        data: Any?,
    ): Fragment
}
