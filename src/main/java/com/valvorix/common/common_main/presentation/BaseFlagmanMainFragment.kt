/*
 * Hosts a main screen whose bottom-navigation tabs are child fragments in one container, supplied
 * by a subclass through createInitialItems. On first creation every tab fragment is added at once,
 * tagged with its BottomTabs id; switching tabs then only attaches one and detaches the rest, so
 * their state survives. The selected tab id lives in selectedTab, which is written by
 * showTabFragment, saved in onSaveInstanceState and read back in onViewCreated. App links, the
 * side effects of BaseMainFragmentViewModel and bottom-navigation taps all lead to the
 * highlightTab and switchTab pair.
 */
package com.valvorix.common.common_main.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.databinding.FragmentMainBinding
import com.valvorix.common.common_main.di.common_main_module.CommonMainComponent
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.navigation.app_links.MainAppLink
import com.valvorix.common.common_main.navigation.app_links.MatchesAppLink
import com.valvorix.common.common_main.navigation.app_links.NewsTabAppLink
import com.valvorix.common.common_main.navigation.app_links.PostsTabAppLink
import com.valvorix.common.common_main.presentation.model.MainInnerScreenItem
import com.valvorix.common.common_main.presentation.screen.InterstitialAdManager
import com.valvorix.common.common_main.presentation.view_model.BaseMainFragmentSideEffect
import com.valvorix.common.common_main.presentation.view_model.BaseMainFragmentViewModel
import com.valvorix.common.common_models.domain.FeedController
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.listeners.MainTabListener
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_ui.presentation.ui_model.app_links.MainScreenTabLink
import com.valvorix.common.common_ui.presentation.view.BottomNavigationLayout
import com.valvorix.common.common_ui.presentation.view.BottomNavigationLayout.MenuItem
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.features.feed.feature_feed_main.presentation.screen.MainFeedSportsFragment
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.PostsFeedFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterFragment
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider
import kotlin.LazyThreadSafetyMode
import org.orbitmvi.orbit.viewmodel.observe

abstract class BaseFlagmanMainFragment :
    Fragment(R.layout.fragment_main),
    BackPressListener,
    MainTabListener {

    /**
     * Holds a BottomTabs id, not a menu item id; -1 means no tab chosen yet.
     */
    private var selectedTab: Int = -1
    /**
     * Built once per fragment instance, so these are the same fragment objects that
     * addTabFragments adds; NONE locking means it is read only from the main thread.
     */
    private val initialItems: List<MainInnerScreenItem> by lazy(LazyThreadSafetyMode.NONE) {
        createInitialItems()
    }
    protected abstract fun createInitialItems(): List<MainInnerScreenItem>

    @Inject
    lateinit var interstitialAdManager: dagger.Lazy<InterstitialAdManager>

    @Inject
    internal lateinit var viewModelFactory: dagger.Lazy<ViewModelProvider.Factory>
    private val viewModel by viewModels<BaseMainFragmentViewModel> {
        viewModelFactory.get()
    }
    private val viewBinding: FragmentMainBinding by viewBinding(FragmentMainBinding::bind)

    /**
     * Injection runs first so that viewModelFactory and interstitialAdManager are set before
     * onViewCreated first reads viewModel.
     */
    override fun onAttach(context: Context) {
        injectDependencies()
        super.onAttach(context)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_CURRENT_PAGER_POSITION, selectedTab)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tab is chosen in order: the in-memory value when only the view was recreated, then
        // the saved bundle, then MAIN. For example, a fresh instance restored with a saved 2 gets
        // 2, while one with no bundle gets BottomTabs.MAIN.id.
        selectedTab = selectedTab.takeIf { it != -1 } ?: savedInstanceState?.getInt(KEY_CURRENT_PAGER_POSITION)?.takeIf { it != -1 } ?: BottomTabs.MAIN.id
        // The check only passes on a first launch with no children; otherwise the FragmentManager
        // has restored the tab fragments, and only their attach state is set again.
        if (savedInstanceState == null && childFragmentManager.fragments.isEmpty()) {
            addTabFragments()
        } else {
            findTabById(selectedTab)?.let { showTabFragment(it) }
        }
        // The bottom navigation must be set up after selectedTab is resolved, because it
        // highlights a restored non-main tab from that value.
        initBottomNavigation()
        viewModel.observe(viewLifecycleOwner, sideEffect = ::onSideEffect)
        viewModel.refreshUserInfo()
    }

    private fun onSideEffect(sideEffect: BaseMainFragmentSideEffect) {
        when (sideEffect) {
            BaseMainFragmentSideEffect.MatchesSelected -> openMatches()
            is BaseMainFragmentSideEffect.ProfileIconChanged -> viewBinding.bottomNavigation.setProfileIconUrl(sideEffect.url)
        }
    }

    private fun highlightTab(tabs: BottomTabs) {
        initialItems
            .firstOrNull { it.type == tabs }
            ?.let { viewBinding.bottomNavigation.setItemSelected(it.id) }
    }

    private fun switchTab(tabs: BottomTabs) {
        showTabFragment(tabs)
    }

    // Only the selected tab's fragment stays attached and may reach RESUMED.
    private fun showTabFragment(tabs: BottomTabs) {
        selectedTab = tabs.id
        childFragmentManager.beginTransaction().apply {
            // These animations apply to the attach and detach operations added in this
            // transaction.
            setCustomAnimations(
                com.valvorix.common.common_resources.R.anim.slide_in_right,
                com.valvorix.common.common_resources.R.anim.slide_out_left
            )
            childFragmentManager.fragments.forEach { fragment ->
                if (fragment.tag == selectedTab.toString()) {
                    attach(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                } else {
                    detach(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                }
            }
        }.commit()
    }

    /**
     * The nav highlight and the shown fragment are set separately, and the sport is then passed to
     * the news feed if one is given.
     */
    override fun showAllNews(sport: SportModel?) {
        highlightTab(BottomTabs.NEWS)
        switchTab(BottomTabs.NEWS)
        prepareOpenNews(sport)
    }

    open fun openMain(sport: SportModel?) {
        highlightTab(BottomTabs.MAIN)
        switchTab(BottomTabs.MAIN)
        prepareOpenMain(sport)
    }

    /**
     * The shown tab asks to be closed: the main tab is shown again.
     */
    override fun onDismiss() {
        openMain(null)
    }

    open fun openMatches() {
        highlightTab(BottomTabs.MATCHES)
        switchTab(BottomTabs.MATCHES)
    }

    /**
     * The commit in showTabFragment is asynchronous, but MatchCenterFragment is already among the
     * children from the first creation, so it can be told to open live at once.
     */
    open fun openLiveMatches() {
        openMatches()
        findMatchCenterFragment()?.openLive()
    }

    open fun openMatchCenterAt(matchId: Long) {
        openMatches()
        findMatchCenterFragment()?.openMatchAt(matchId)
    }

    open fun openPosts(sport: SportModel?) {
        highlightTab(BottomTabs.POSTS)
        switchTab(BottomTabs.POSTS)
        preparePosts(sport)
    }

    override fun handleAppLink(mainScreenTab: MainScreenTabLink) {
        when (mainScreenTab) {
            is MainAppLink -> openMain(mainScreenTab.sport)
            is NewsTabAppLink -> showAllNews(mainScreenTab.sport)
            is PostsTabAppLink -> openPosts(mainScreenTab.sport)
            is MatchesAppLink -> routeToMatches(mainScreenTab.date, mainScreenTab.live)
        }
    }

    /**
     * Only the resumed child, which is the selected tab, gets the back press. The result is false
     * when there is none or when it does not implement BackPressListener.
     */
    override fun onBackPressed(): Boolean {
        return (findResumedChildFragment() as? BackPressListener)?.onBackPressed() ?: false
    }

    private fun routeToMatches(date: Long?, live: Boolean) {
        // live takes precedence over date, and a non-null date is passed on as openMatchCenterAt's
        // id.
        when {
            live -> openLiveMatches()
            date != null -> openMatchCenterAt(date)
            else -> openMatches()
        }
    }

    private fun initBottomNavigation() {
        val bottomNavigation = viewBinding.bottomNavigation
        // Clearing first keeps menu items from being added twice when the view is recreated.
        bottomNavigation.clearMenuItems()
        initialItems.forEach { bottomNavigationMenuItem ->
            bottomNavigation.addMenuItem(
                MenuItem(
                    iconId = bottomNavigationMenuItem.iconId,
                    title = bottomNavigationMenuItem.title,
                    id = bottomNavigationMenuItem.id,
                    type = bottomNavigationMenuItem.type
                )
            )
        }

        // A selection is set only when a non-main tab was restored; the lookup compares the item's
        // type id, not its menu id.
        if (selectedTab != BottomTabs.MAIN.id) {
            initialItems.firstOrNull { it.type.id == selectedTab }?.let {
                viewBinding.bottomNavigation.setItemSelected(
                    it.id
                )
            }
        }

        // A reselect only notifies the view model; the shown fragment stays the same.
        bottomNavigation.setOnItemReselectedListener { menuItem ->
            menuItem.tabsType()?.let(viewModel::onBottomTabReselected)
        }

        bottomNavigation.setOnItemSelectedListener { menuItem ->
            val tabs = menuItem.tabsType() ?: return@setOnItemSelectedListener
            viewModel.trackBottomTabClick(tabs)
            // The tab switch is deferred to the ad manager's callback, so it happens only when
            // that callback runs.
            interstitialAdManager.get().show(requireActivity()) {
                switchTab(tabs)
            }
        }
    }

    /**
     * Every tab is added in one transaction: the selected one may reach RESUMED, and each other
     * one is added and detached right away, capped at STARTED.
     */
    private fun addTabFragments() {
        childFragmentManager.beginTransaction().apply {
            initialItems.forEach { item ->
                add(R.id.container, item.fragment, item.type.id.toString())
                if (item.type.id == selectedTab) {
                    setMaxLifecycle(item.fragment, Lifecycle.State.RESUMED)
                } else {
                    detach(item.fragment).setMaxLifecycle(item.fragment, Lifecycle.State.STARTED)
                }
            }
        }.commit()
    }

    private fun injectDependencies() {
        // Both a missing activity and a missing CommonMainDependencies provider in the application
        // are reported as exceptions rather than left as unset fields.
        val activity = activity ?: throw NullPointerException("Can not find live activity component dependencies for ${CommonMainDependencies::class.java} $this")
        val dependencies = ((activity.applicationContext as? DependenciesProvider)
            ?.dependencies?.get(CommonMainDependencies::class.java) as? Provider<*>)
            ?.get() as ComponentDependencies?
            ?: throw IllegalStateException("Can not find component dependencies for ${CommonMainDependencies::class.java} $activity")
        // The component is initialised from the app-level dependencies before this fragment is
        // injected from it.
        CommonMainComponent.init(dependencies as CommonMainDependencies)
        CommonMainComponent.getInstance().injectFlagmanMainFragment(this)
    }

    /**
     * Menu ids and tab type ids are separate values, so this maps a tapped menu item back to its
     * BottomTabs, or to null when no item matches.
     */
    private fun MenuItem.tabsType() = initialItems.firstOrNull { it.id == id }?.type

    private fun findTabById(id: Int) = initialItems.firstOrNull { it.type.id == id }?.type

    private fun findResumedChildFragment() = childFragmentManager.fragments.firstOrNull { it.isResumed }

    private fun findMatchCenterFragment() = childFragmentManager.fragments.filterIsInstance<MatchCenterFragment>().firstOrNull()

    /**
     * With a null sport the posts feed is left unchanged; otherwise the first posts fragment that
     * implements FeedController receives it.
     */
    private fun preparePosts(sport: SportModel?) {
        if (sport != null) {
            val nestedFragment =
                childFragmentManager.fragments.firstOrNull {
                    it is PostsFeedFragment || it is PostsContainerFragment
                } as? FeedController
            nestedFragment?.sportSelected(sport)
        }
    }

    private fun prepareOpenNews(sport: SportModel?) {
        if (sport != null) {
            val nestedFragment =
                childFragmentManager.fragments.firstOrNull {
                    it is NewsFeedFragment
                } as? FeedController
            nestedFragment?.sportSelected(sport)
        }
    }

    private fun prepareOpenMain(sport: SportModel?) {
        if (sport != null) {
            val nestedFragment =
                childFragmentManager.fragments.firstOrNull {
                    it is MainFeedSportsFragment
                } as? FeedController
            nestedFragment?.sportSelected(sport)
        }
    }

    companion object {
        /**
         * Stores selectedTab, a BottomTabs id, despite the pager wording.
         */
        private const val KEY_CURRENT_PAGER_POSITION = "key_current_pager_position"
    }
}
