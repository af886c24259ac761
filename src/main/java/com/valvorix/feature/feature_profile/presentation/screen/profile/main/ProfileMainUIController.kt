/*
 * Builds and manages the profile's posts/comments pager. It holds a binding supplied by the host,
 * and every view operation does nothing while that binding is null. The expected order is
 * setBinding, then setupPages (adapter, offscreen limit, page callback), then attachTabs, which
 * links the tab strip through a TabLayoutMediator. The shared tabTitles list drives both the pages
 * and the tab labels, so removeTabTitle shrinks it and rebuilds the mediator. release undoes the
 * view links when the host's view goes away.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.main

import androidx.viewpager2.widget.ViewPager2
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.google.android.material.tabs.TabLayoutMediator
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.adapter.PagerFragment
import com.valvorix.common.common_ui.presentation.adapter.TabPagerAdapter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.databinding.FragmentProfileMainBinding
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.ProfileCommentsFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsFragment

class ProfileMainUIController(private val resourceManager: ResourceManager) {

    private var binding: FragmentProfileMainBinding? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * The list order defines page order and positions. It is a var so removeTabTitle can drop
     * entries.
     */
    private var tabTitles = listOf(
        resourceManager.getString(R.string.posts),
        resourceManager.getString(R.string.comments)
    )

    /**
     * Maps a position against the fixed two-tab order, not the current tabTitles: 0 gives the
     * posts title and any other value gives the comments title.
     */
    private fun getTabTitle(position: Int): String = if (position == 0) {
        resourceManager.getString(R.string.posts)
    } else {
        resourceManager.getString(R.string.comments)
    }

    fun setBinding(binding: FragmentProfileMainBinding) {
        this.binding = binding
    }

    /**
     * Detaching the mediator and nulling the adapter drops the references to the pager and tabs. A
     * null binding then makes later calls no-ops.
     */
    fun release() {
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding?.vpContainer?.adapter = null
        binding = null
    }

    /**
     * Example: removeTabTitle(0) removes the posts page from the adapter and leaves tabTitles as
     * [comments]. The old mediator is detached, and a new one is attached so the tab count and
     * labels match the one remaining page.
     */
    fun removeTabTitle(position: Int) {
        val title = getTabTitle(position)
        binding?.run {
            (vpContainer.adapter as? TabPagerAdapter)?.removeTab(title)
            tabTitles = tabTitles.filter { it != title }
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(tlTabs, vpContainer) { tab, tabPosition ->
                tab.text = tabTitles[tabPosition]
            }.also { it.attach() }
        }
    }

    fun attachTabs() {
        binding?.run {
            // The label callback indexes tabTitles by pager position, so the list must stay the
            // same size as the adapter's item count.
            tabLayoutMediator = TabLayoutMediator(tlTabs, vpContainer) { tab, tabPosition ->
                tab.text = tabTitles[tabPosition]
            }.also { it.attach() }
        }
    }

    /**
     * Page ids are list indices. A page whose title equals the posts string gets a posts fragment,
     * and every other title gets a comments fragment.
     */
    private fun createTabFragments(userId: String): List<PagerFragment> {
        return tabTitles.mapIndexed { index, title ->
            PagerFragment(
                id = index.toLong(),
                title = title,
                fragment = when (title) {
                    resourceManager.getString(R.string.posts) -> {
                        ProfilePostsFragment.newInstance(userId)
                    }
                    else -> {
                        ProfileCommentsFragment.newInstance(userId)
                    }
                }
            )
        }
    }

    fun setupPages(
        childFragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        userId: String,
        onPageSelect: (position: Int) -> Unit
    ) {
        binding?.apply {
            val pagerAdapter = TabPagerAdapter(childFragmentManager, lifecycle)
            pagerAdapter.addTabs(createTabFragments(userId))
            vpContainer.adapter = pagerAdapter
            // With the limit equal to the tab count, every page is kept created, not just
            // neighbours of the current one.
            vpContainer.offscreenPageLimit = tabTitles.size
            // Each page selection is forwarded with its position to the supplied callback.
            vpContainer.registerOnPageChangeCallback(PageChangeCallback(onPageSelect))
        }
    }
}

/** Reports the selected page's position. */
private class PageChangeCallback(
    private val onPageSelect: (position: Int) -> Unit,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        onPageSelect(position)
    }
}
