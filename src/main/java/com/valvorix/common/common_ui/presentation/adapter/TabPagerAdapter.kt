/*
 * Backs a ViewPager2 with a list of PagerFragment entries: a position indexes the list, and each
 * entry's id serves as its item id. addTabs appends entries, and removeTab drops one entry and
 * reports its index so the pager can update.
 */
package com.valvorix.common.common_ui.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(
    childFragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(childFragmentManager, lifecycle) {

    private val fragments = mutableListOf<PagerFragment>()

    /**
     * Answers by id, so the saved fragment of a removed tab is no longer reported as present.
     */
    override fun containsItem(itemId: Long): Boolean = fragments.any { it.id == itemId }

    override fun createFragment(position: Int): Fragment = fragments[position].fragment

    override fun getItemCount(): Int = fragments.size

    override fun getItemId(position: Int): Long = fragments[position].id

    fun removeTab(tabTitle: String) {
        // Only the first tab with this title is removed, and an unmatched title does nothing.
        val item = fragments.firstOrNull { it.title == tabTitle }
        item?.let {
            val index = fragments.indexOf(it)
            fragments.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun addTabs(pagerFragments: List<PagerFragment>) {
        fragments.addAll(pagerFragments)
    }
}
