/*
 * Forwards the tag of each newly selected tab to a callback, and skips a null tab; reselecting or
 * unselecting a tab does nothing, and every call adds another listener without removing earlier
 * ones.
 */
package com.valvorix.common.common_ui.presentation.extensions

import com.google.android.material.tabs.TabLayout

fun TabLayout.setTabSelectionListener(selection: (tag: Any?) -> Unit) {
    this.addOnTabSelectedListener(
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    selection.invoke(tab.tag)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // do nothing
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // do nothing
            }
        },
    )
}
