/*
 * Bundles a pager page's fragment with a stable id and a tab title.
 */
package com.valvorix.common.common_ui.presentation.adapter

import androidx.fragment.app.Fragment

data class PagerFragment(
    val id: Long,
    val title: String,
    val fragment: Fragment
)
