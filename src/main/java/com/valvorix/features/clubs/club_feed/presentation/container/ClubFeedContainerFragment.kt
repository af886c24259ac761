/*
 * Shows a club feed screen: a header child fragment above a tab layout linked to a ViewPager2 of
 * feed pages, driven by an Orbit view model. In onAttach, the dependencies come from the
 * application's DependenciesProvider and are injected. The component holder is reset in onDestroy.
 * One lazily built pages list is indexed by the adapter, the tab mediator, the page callback and
 * selectTab. Tab choice runs in a loop: a page swipe reports onTabChanged, rendered state moves
 * the pager back through selectTab, and selectTab stops when the pager is already on that page.
 */
package com.valvorix.features.clubs.club_feed.presentation.container

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.valvorix.common.common_delegates.databinding.ErrorWithActionBinding
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.extensions.setImageRes
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.features.clubs.club_feed.R
import com.valvorix.features.clubs.club_feed.databinding.FragmentClubFeedMainBinding
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import com.valvorix.features.clubs.club_feed.di.ClubFeedComponentHolder
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedPageUiModel
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs
import com.valvorix.features.clubs.club_feed.presentation.container.state.ClubFeedContainerScreenState
import com.valvorix.features.clubs.club_feed.presentation.container.view_model.ClubFeedContainerViewModel
import com.valvorix.features.clubs.club_feed.presentation.container.view_model.ClubFeedContainerViewModelFactory
import com.valvorix.features.clubs.club_feed.presentation.header.ClubFeedHeaderFragment
import com.valvorix.features.clubs.club_feed.presentation.main.ClubFeedMainFragment
import com.valvorix.features.clubs.club_feed.presentation.news.ClubFeedNewsFragment
import com.valvorix.features.clubs.club_feed.presentation.posts.ClubFeedPostsFragment
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class ClubFeedContainerFragment : Fragment(R.layout.fragment_club_feed_main) {

    private val viewBinding by viewBinding(FragmentClubFeedMainBinding::bind)
    private val viewModel by viewModels<ClubFeedContainerViewModel> { viewModelFactory }

    @Inject
    internal lateinit var viewModelFactory: ClubFeedContainerViewModelFactory

    @Inject
    lateinit var appTypeHolder: AppTypeHolder

    private var pagerAdapter: FragmentStateAdapter? = null
    private var tabsDelegate: ErrorWithActionBinding? = null
    /**
     * Kept so onDestroyView can detach it before the view it links goes away.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Built on first use, which happens in setupViewPager, after onAttach has injected
     * appTypeHolder. Positions are fixed: MAIN 0, POSTS 1, NEWS 2 when shown. Each page holds a
     * lambda, so every createFragment call builds a new fragment. A missing arg_tag_id becomes an
     * empty string.
     */
    private val pages by lazy(LazyThreadSafetyMode.NONE) {
        buildList {
            add(
                ClubFeedPageUiModel(
                    title = getString(StringsR.string.club_feed_tab_main),
                    fragment = { ClubFeedMainFragment.newInstance(tagId = arguments?.getString("arg_tag_id").orEmpty()) },
                    tab = ClubFeedTabs.MAIN,
                ),
            )
            add(
                ClubFeedPageUiModel(
                    title = getString(StringsR.string.club_feed_tab_posts),
                    fragment = { ClubFeedPostsFragment.newInstance(tagId = arguments?.getString("arg_tag_id").orEmpty()) },
                    tab = ClubFeedTabs.POSTS,
                ),
            )
            // When hidden, the list has two pages, and a NEWS selection in state finds no index in
            // selectTab.
            if (!appTypeHolder.isNewsTabHidden()) {
                add(
                    ClubFeedPageUiModel(
                        title = getString(StringsR.string.club_feed_tab_news),
                        fragment = { ClubFeedNewsFragment.newInstance() },
                        tab = ClubFeedTabs.NEWS,
                    ),
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application context provides the dependency providers of the feature modules
        val hostActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${ClubFeedDependencies::class.java} $this"
            )
        // Each safe cast gives null on a type mismatch, so any missing link reaches checkNotNull,
        // which throws IllegalStateException.
        val dependenciesProvider = hostActivity.applicationContext as? DependenciesProvider
        val provider = dependenciesProvider?.dependencies?.get(ClubFeedDependencies::class.java) as? Provider<*>
        val componentDependencies = provider?.get() as ComponentDependencies?
        checkNotNull(componentDependencies) {
            "Can not find component dependencies for ${ClubFeedDependencies::class.java} $hostActivity"
        }
        // init must run before getComponent. Injection fills viewModelFactory and appTypeHolder,
        // which the viewModel delegate and pages read later.
        ClubFeedComponentHolder.init(componentDependencies as ClubFeedDependencies)
        ClubFeedComponentHolder.getComponent().injectContainer(this)
    }

    override fun onDestroy() {
        // The holder is cleared only when the fragment itself is destroyed, not its view. The next
        // onAttach initialises it again.
        ClubFeedComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        tabsDelegate = null
        super.onDestroyView()
    }

    override fun onResume() {
        // Runs on every resume, including a return from screens opened by the click handlers.
        viewModel.screenShown()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pager must get its adapter before setupTabs, because TabLayoutMediator.attach throws
        // if the ViewPager2 has no adapter.
        setupViewPager()
        setupTabs()
        setClicks()
        addHeaderFragment()

        // Bound to the view lifecycle, so render only touches views while they exist.
        viewModel.observe(viewLifecycleOwner, state = ::render)
    }

    private fun render(state: ClubFeedContainerScreenState) {
        updateNotificationsIcon(state.unreadDiscussions)
        selectTab(state.selectedTab)
        viewBinding.premiumContainer.isVisible = state.showPremiumButton
    }

    private fun updateNotificationsIcon(hasUnread: Boolean) {
        viewBinding.notifications.setImageRes(
            if (hasUnread) ResourcesR.drawable.ic_notifications_unread else ResourcesR.drawable.ic_notifications
        )
    }

    private fun selectTab(tabs: ClubFeedTabs) {
        // For example, with NEWS hidden and state NEWS, indexOfFirst gives -1, takeIf gives null,
        // and the method returns without moving the pager.
        val pageNumber = pages.indexOfFirst { it.tab == tabs }.takeIf { it != -1 } ?: return
        // After a swipe to page 1, onPageSelected reports POSTS. The state comes back with POSTS,
        // index 1 equals currentItem, and nothing is set again.
        if (pageNumber != viewBinding.viewPager.currentItem) {
            viewBinding.viewPager.setCurrentItem(pageNumber)
        }
    }

    private fun addHeaderFragment() {
        with(childFragmentManager) {
            // The child fragment manager restores the header after recreation. Checking the tag
            // stops a second header being added.
            if (findFragmentByTag("club_feed_header_tag") == null) {
                val transaction = beginTransaction()
                // This key differs from the one the pages read. A missing value becomes an empty
                // string.
                val tagItem = arguments?.getString("arg_tag_object_id").orEmpty()
                transaction.add(R.id.headerContainer, ClubFeedHeaderFragment.newInstance(tagItem = tagItem), "club_feed_header_tag")
                transaction.commit()
            }
        }
    }

    private fun setupViewPager() {
        // Built on this fragment, so the pages live in its childFragmentManager and follow its
        // lifecycle.
        pagerAdapter = object : FragmentStateAdapter(this@ClubFeedContainerFragment) {
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment = pages[position].fragment()
        }
        with(viewBinding.viewPager) {
            adapter = pagerAdapter
            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // The position indexes the same pages list the adapter counts, so it maps
                        // straight to a tab.
                        viewModel.onTabChanged(pages[position].tab)
                    }
                },
            )
            // Equal to the page count, so all pages (two or three) stay created off screen rather
            // than being rebuilt on swipe.
            offscreenPageLimit = pages.size
        }
    }

    private fun setupTabs() {
        tabLayoutMediator = TabLayoutMediator(
            viewBinding.tabLayout,
            viewBinding.viewPager,
        ) { tab, position ->
            tab.setText(pages[position].title)
        }.also { it.attach() }
    }

    private fun setClicks() {
        viewBinding.notifications.setOnClickListener {
            viewModel.onNotificationsClick()
        }
        viewBinding.search.setOnClickListener {
            viewModel.onSearchClick()
        }
        // Uses onSingleClick from the shared UI extensions, while the icons above use plain click
        // listeners.
        viewBinding.premiumLayout.premiumBtn.onSingleClick {
            viewModel.onPremiumBtnClick()
        }
    }

    companion object {
        /**
         * The bundle keys must match the strings read in pages and addHeaderFragment.
         */
        fun newInstance(tagId: String, tagObjectId: String) = ClubFeedContainerFragment().apply {
            arguments = bundleOf(
                "arg_tag_id" to tagId,
                "arg_tag_object_id" to tagObjectId
            )
        }
    }
}
