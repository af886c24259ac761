/*
 * Hosts a club's bottom-navigation main screen, in which each bottom tab is a child fragment and
 * only the selected one is attached and resumed. Dependencies are injected in onAttach, and the
 * tab list is built lazily from them. onViewCreated then either creates every child fragment or
 * re-shows the restored tab, fills the bottom bar and subscribes to view-model side effects.
 * Bottom-bar clicks, context-menu picks, app links and launch arguments all end in selectBottomTab
 * plus showTab, and these share the currentTab field, which holds a BottomTabs id and is saved
 * with instance state.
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
import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_main.navigation.app_links.MainAppLink
import com.valvorix.common.common_main.navigation.app_links.MatchesAppLink
import com.valvorix.common.common_main.navigation.app_links.NewsAppLink
import com.valvorix.common.common_main.navigation.app_links.NewsTabAppLink
import com.valvorix.common.common_main.navigation.app_links.PostsAppLink
import com.valvorix.common.common_main.navigation.app_links.PostsTabAppLink
import com.valvorix.common.common_main.navigation.app_links.TeamAppLink
import com.valvorix.common.common_main.presentation.control.AppControlPresenter
import com.valvorix.common.common_main.presentation.model.BottomNavClickEvent
import com.valvorix.common.common_main.presentation.model.BottomNavContextMenuType
import com.valvorix.common.common_main.presentation.model.MainInnerScreenItem
import com.valvorix.common.common_main.presentation.screen.InterstitialAdManager
import com.valvorix.common.common_main.presentation.view_model.BaseMainFragmentSideEffect
import com.valvorix.common.common_main.presentation.view_model.BaseMainFragmentViewModel
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_resources.R.anim
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.listeners.MainTabListener
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_ui.presentation.ui_model.app_links.MainScreenTabLink
import com.valvorix.common.common_ui.presentation.view.BottomNavigationLayout
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

abstract class BaseClubMainFragment :
    Fragment(R.layout.c), MainTabListener, BackPressListener {
    private val viewBinding by viewBinding(FragmentMainBinding::bind)

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>
    /**
     * The factory is read only when the view model is first requested, so that must happen after
     * injectDependencies has set viewModelFactory.
     */
    private val viewModel by viewModels<BaseMainFragmentViewModel>(factoryProducer = { viewModelFactory.get() })

    @Inject
    lateinit var initialItemsCreator: BottomTabsProvider

    abstract val primaryId: String
    abstract val secondaryId: String

    /**
     * Built once on first access, which must follow injection and must come from the main thread
     * because the lazy is unsynchronized; subclasses must have primaryId and secondaryId ready by
     * then.
     */
    private val tabs: List<MainInnerScreenItem> by lazy(LazyThreadSafetyMode.NONE) {
        initialItemsCreator.createTabs(primaryId, secondaryId)
    }

    /**
     * Holds a BottomTabs id, not a menu item id; -1 means no tab has been chosen yet.
     */
    private var currentTab: Int = -1

    @Inject
    lateinit var interstitialAdManager: Lazy<InterstitialAdManager>

    @Inject
    lateinit var bottomNavigationContextMenuController: AppControlPresenter

    /**
     * Runs from onAttach, before any injected field is read; fails with NullPointerException when
     * there is no activity, and with IllegalStateException when the application is not a
     * DependenciesProvider or has no provider for CommonMainDependencies.
     */
    private fun injectDependencies() {
        val activity =
            activity ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${CommonMainDependencies::class.java} $this"
            )
        val dependenciesProvider = (activity.applicationContext as? DependenciesProvider)
        val provider =
            dependenciesProvider?.dependencies?.get(CommonMainDependencies::class.java) as? Provider<*>

        val componentDependencies =
            provider?.get() as ComponentDependencies?
                ?: error(
                    "Can not find component dependencies for ${CommonMainDependencies::class.java} $activity"
                )

        CommonMainComponent.init(componentDependencies as CommonMainDependencies)
        CommonMainComponent.getInstance().injectClubMainFragment(this)
    }

    /**
     * Each fragment is tagged with its tab's type id as a string, which is how showTab finds it
     * again; only currentTab's fragment stays attached and may reach RESUMED, and every other one
     * is detached and capped at STARTED.
     */
    private fun setupFragments() {
        val transaction = childFragmentManager.beginTransaction()
        tabs.forEach {
            transaction.add(R.id.d, it.fragment, it.type.id.toString())
            if (it.type.id == currentTab) {
                transaction.setMaxLifecycle(it.fragment, Lifecycle.State.RESUMED)
            } else {
                transaction.detach(it.fragment).setMaxLifecycle(it.fragment, Lifecycle.State.STARTED)
            }
        }
        transaction.commit()
    }

    private fun onBottomNavClick(event: BottomNavClickEvent) {
        // The view model always hears about the click; the view switches tabs only for the five
        // listed tabs, and not when the pick came from the SETTINGS menu type.
        viewModel.onBottomNavClick(event)
        when (event.tab) {
            BottomTabs.MAIN,
            BottomTabs.MATCHES,
            BottomTabs.TEAM,
            BottomTabs.PROFILE,
            BottomTabs.CHATS -> {
                if (event.contextMenuType != BottomNavContextMenuType.SETTINGS) {
                    selectBottomTab(event.tab)
                    showTab(event.tab)
                }
            }
            else -> {}
        }
    }

    private fun onSideEffect(sideEffect: BaseMainFragmentSideEffect) {
        when (sideEffect) {
            BaseMainFragmentSideEffect.MatchesSelected -> onMatchesSelected()
            is BaseMainFragmentSideEffect.ProfileIconChanged -> {
                viewBinding.bottomNavigation.setProfileIconUrl(sideEffect.url)
            }
        }
    }

    /**
     * Reads the inner-tab launch arguments written by createArguments. The stored type name
     * matches at most one of the three enum class names, so one block runs, and it uses the stored
     * ordinal as an index into that enum. For example, ordinal 2 stored with the ClubFeedTabs name
     * selects ClubFeedTabs.values()[2].
     */
    private fun applyInnerTabArguments() {
        val args = arguments ?: return
        val id = args.getInt("arg_inner_tab", -1)
        if (id == -1) return

        val matchesType =
            args
                .getString("arg_inner_tab_type")
                .takeIf { it == ClubMatchesMode::class.qualifiedName }
                ?.let { id.takeIf { it >= 0 }?.let { ClubMatchesMode.values()[it] } ?: ClubMatchesMode.RESULTS }
        if (matchesType != null) {
            viewModel.selectClubMatchesMode(matchesType, MATCHES_INNER_TAB_SWITCH_DELAY_MS)
        }

        val appTeamType =
            args
                .getString("arg_inner_tab_type")
                .takeIf { it == ClubAppTeamTabType::class.qualifiedName }
                ?.let { id.takeIf { it >= 0 }?.let { ClubAppTeamTabType.values()[it] } ?: ClubAppTeamTabType.LINE_UP }
        if (appTeamType != null) {
            viewModel.selectTeamTab(
                tab = appTeamType,
                subTab = args.getString("sub_tab"),
                delayMs = MATCHES_INNER_TAB_SWITCH_DELAY_MS
            )
        }

        val feedType =
            args
                .getString("arg_inner_tab_type")
                .takeIf { it == ClubFeedTabs::class.qualifiedName }
                ?.let { id.takeIf { it >= 0 }?.let { ClubFeedTabs.values()[it] } ?: ClubFeedTabs.MAIN }
        if (feedType != null) {
            viewModel.selectClubFeedMode(feedType, MATCHES_INNER_TAB_SWITCH_DELAY_MS)
        }

        // Reset so the inner tab is applied only once.
        args.putInt("arg_inner_tab", -1)
    }

    private fun selectBottomTab(tab: BottomTabs) {
        // Looks up by BottomTabs type but selects by the item's menu id, which is a different
        // number from type.id.
        val item = tabs.find { it.type == tab } ?: return
        viewBinding.bottomNavigation.setItemSelected(item.id)
    }

    private fun setBottomNavListeners() {
        viewBinding.bottomNavigation.apply {
            // Reselecting the current item only notifies the view model and does not run showTab.
            setOnItemReselectedListener { menuItem: BottomNavigationLayout.MenuItem ->
                val tab = findTabByMenuItem(menuItem) ?: return@setOnItemReselectedListener
                viewModel.onBottomTabReselected(tab)
            }
            setOnItemSelectedListener { menuItem: BottomNavigationLayout.MenuItem ->
                val newTab = findTabByMenuItem(menuItem) ?: return@setOnItemSelectedListener
                viewModel.trackBottomTabClick(newTab)
                // The tab switch runs in the ad manager's callback, so the visible tab changes
                // only when that callback is invoked.
                interstitialAdManager.get().show(requireActivity()) { showTab(newTab) }
            }
            // A long press opens a context menu whose choice is routed back through
            // onBottomNavClick.
            setOnItemLongClickListener { clickedItem: BottomNavigationLayout.MenuItem, view: View ->
                val item2 = tabs.find { tab -> tab.id == clickedItem.id } ?: return@setOnItemLongClickListener
                bottomNavigationContextMenuController.showContextMenu(
                    anchorView = view,
                    type = item2.type,
                    callback = ::onBottomNavClick
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val currentTabId = currentTab
        // Read back under the same key in onViewCreated, which treats a stored -1 as absent.
        outState.putInt("key_current_pager_position", currentTabId)
        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed(): Boolean {
        val currentFragment = getResumedChildFragment()
        // Only the shown tab's fragment can be resumed, so back is offered to it; the result is
        // false when it is not a BackPressListener or declines.
        return currentFragment is BackPressListener && currentFragment.onBackPressed()
    }

    open fun onPostsSelected(sport: SportModel?) {
        selectBottomTab(BottomTabs.POSTS)
        showTab(BottomTabs.POSTS)
    }

    open fun onMainSelected(sport: SportModel?) {
        selectBottomTab(BottomTabs.MAIN)
        showTab(BottomTabs.MAIN)
    }

    override fun showAllNews(sport: SportModel?) {
        selectBottomTab(BottomTabs.NEWS)
        showTab(BottomTabs.NEWS)
    }

    /**
     * The shown tab asks to be closed: the main tab is shown again.
     */
    override fun onDismiss() {
        // Passes no sport, the same as the MainAppLink case in handleAppLink.
        onMainSelected(null)
    }

    open fun onMatchesSelected() {
        selectBottomTab(BottomTabs.MATCHES)
        showTab(BottomTabs.MATCHES)
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that every injected field is set before the
        // rest of the lifecycle runs.
        injectDependencies()
        super.onAttach(context)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A value already set, by setCurrentTab or by an earlier view of this same instance, wins;
        // next comes the saved value, and MAIN's id when neither exists, since a missing bundle
        // yields null.
        currentTab =
            if (currentTab != -1) {
                currentTab
            } else {
                savedInstanceState?.getInt("key_current_pager_position")?.takeIf { it != -1 } ?: BottomTabs.MAIN.id
            }
        // On first creation the child fragments are built and the launch arguments applied;
        // otherwise the FragmentManager restores the children, and only the visible tab is
        // re-applied.
        if (savedInstanceState == null && childFragmentManager.fragments.isEmpty()) {
            setupFragments()
            applyInnerTabArguments()
        } else {
            findTabById(currentTab)?.let { showTab(it) }
        }
        setupBottomNavigation()
        // Side effects are collected against the view lifecycle, so they stop when the view is
        // destroyed.
        viewModel.observe(viewLifecycleOwner, sideEffect = ::onSideEffect)
        viewModel.refreshUserInfo()
    }

    private fun setupBottomNavigation() {
        viewBinding.bottomNavigation.apply {
            // Clearing first keeps the bar from keeping earlier items when this runs again.
            clearMenuItems()
            tabs.forEach { tab ->
                addMenuItem(
                    BottomNavigationLayout.MenuItem(
                        iconId = tab.iconId,
                        title = tab.title,
                        id = tab.id,
                        type = tab.type
                    )
                )
            }
        }
        // MAIN is not selected here explicitly; any other restored tab has its bar item selected.
        if (currentTab != BottomTabs.MAIN.id) {
            tabs.find { it.type.id == currentTab }?.let {
                viewBinding.bottomNavigation.setItemSelected(it.id)
            }
        }
        // Listeners are attached only after the initial selection, so that programmatic selection
        // cannot reach them.
        setBottomNavListeners()
    }

    /**
     * NewsTabAppLink and PostsTabAppLink open the NEWS and POSTS bottom tabs, while NewsAppLink
     * and PostsAppLink open MAIN and switch its feed's inner mode. Here the view-model calls get
     * no delay, unlike the same calls made from applyInnerTabArguments.
     */
    override fun handleAppLink(mainScreenTab: MainScreenTabLink) {
        when (mainScreenTab) {
            is MainAppLink -> onMainSelected(null)
            is NewsTabAppLink -> showAllNews(null)
            is PostsTabAppLink -> onPostsSelected(null)
            is MatchesAppLink -> {
                selectBottomTab(BottomTabs.MATCHES)
                showTab(BottomTabs.MATCHES)
                viewModel.selectClubMatchesMode(mainScreenTab.matchId)
            }

            is TeamAppLink -> {
                selectBottomTab(BottomTabs.TEAM)
                showTab(BottomTabs.TEAM)
                viewModel.selectTeamTab(mainScreenTab.teamId, mainScreenTab.tabType)
            }

            is NewsAppLink -> {
                selectBottomTab(BottomTabs.MAIN)
                showTab(BottomTabs.MAIN)
                viewModel.selectClubFeedMode(ClubFeedTabs.NEWS)
            }

            is PostsAppLink -> {
                selectBottomTab(BottomTabs.MAIN)
                showTab(BottomTabs.MAIN)
                viewModel.selectClubFeedMode(ClubFeedTabs.POSTS)
            }
        }
    }

    private fun showTab(tab: BottomTabs) {
        // currentTab is updated before the asynchronous commit, so a state save that happens in
        // between already records the new tab.
        currentTab = tab.id
        childFragmentManager
            .beginTransaction()
            .setCustomAnimations(anim.a, anim.b)
            .apply {
                // Every tab's fragment is visited (a detached one too, which fragments leaves out);
                // the one whose tag matches is attached and resumed, and all others are detached
                // and capped at STARTED.
                tabs.mapNotNull { childFragmentManager.findFragmentByTag(it.type.id.toString()) }.forEach {
                    // Compares the fragment tag with the requested tab's id string, the same form
                    // setupFragments used as the tag; if the tab is not in tabs, every fragment is
                    // detached.
                    if (it.tag == tab.id.toString()) {
                        attach(it).setMaxLifecycle(it, Lifecycle.State.RESUMED)
                    } else {
                        detach(it).setMaxLifecycle(it, Lifecycle.State.STARTED)
                    }
                }
            }.commit()
    }

    private fun findTabByMenuItem(menuItem: BottomNavigationLayout.MenuItem) = tabs.find { it.id == menuItem.id }?.type

    private fun findTabById(id: Int): BottomTabs? = tabs.find { it.type.id == id }?.type

    /**
     * Only stores the id; it takes effect when called before onViewCreated, which then keeps it,
     * and it does not switch the visible fragment.
     */
    protected fun setCurrentTab(tab: Int) {
        currentTab = tab
    }

    private fun getResumedChildFragment(): Fragment? = childFragmentManager.fragments.firstOrNull { it.isResumed }

    companion object {
        private const val MATCHES_INNER_TAB_SWITCH_DELAY_MS = 500L

        /**
         * Encodes an optional inner tab as its enum ordinal plus its class's qualified name, which
         * applyInnerTabArguments decodes. A ClubAppTeamTabLink stores its type and, when present,
         * its subTab; any other value, null included, writes no inner-tab keys. start_position
         * holds tabLimit, or -1 when it is null.
         */
        fun createArguments(
            tabLimit: Int?,
            mainScreenLink: Any?
        ): Bundle =
            Bundle().apply {
                when (mainScreenLink) {
                    is ClubMatchesMode -> {
                        putInt("arg_inner_tab", mainScreenLink.ordinal)
                        putString("arg_inner_tab_type", mainScreenLink::class.qualifiedName)
                    }
                    is ClubFeedTabs -> {
                        putInt("arg_inner_tab", mainScreenLink.ordinal)
                        putString("arg_inner_tab_type", mainScreenLink::class.qualifiedName)
                    }
                    is AppLink.ClubAppTeamTabLink -> {
                        mainScreenLink.type.let {
                            putInt("arg_inner_tab", it.ordinal)
                            putString("arg_inner_tab_type", it::class.qualifiedName)
                        }
                        mainScreenLink.subTab?.let { putString("sub_tab", it) }
                    }
                    is ClubAppTeamTabType -> {
                        putInt("arg_inner_tab", mainScreenLink.ordinal)
                        putString("arg_inner_tab_type", mainScreenLink::class.qualifiedName)
                    }
                }
                putInt("start_position", tabLimit ?: -1)
            }
    }
}
