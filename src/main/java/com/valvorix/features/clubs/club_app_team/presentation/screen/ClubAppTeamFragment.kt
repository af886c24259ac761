/*
 * Shows a club's team screen as a two-tab pager: a line-up tab and a transfers tab, each built
 * from the tag id and stat object id in the arguments. On attach it looks up its dependencies
 * through the application context, starts the component holder and injects the view model factory;
 * on destroy it resets the holder. Tab selections go to the view model, and each rendered state
 * sets the selected page, the notification icon and the premium banner. The pager adapter and tab
 * mediator exist only between view creation and view destruction.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.extensions.setImageRes
import com.valvorix.common.common_ui.presentation.extensions.setTabSelectionListener
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.features.clubs.club_app_team.R
import com.valvorix.features.clubs.club_app_team.databinding.FragmentClubAppTeamBinding
import com.valvorix.features.clubs.club_app_team.di.ClubAppTeamComponentHolder
import com.valvorix.features.clubs.club_app_team.di.ClubAppTeamDependencies
import com.valvorix.features.clubs.club_app_team.presentation.screen.view_model.ClubAppTeamViewModel
import com.valvorix.features.clubs.club_app_team.presentation.screen.view_model.ClubAppTeamViewModelFactory
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TagTeamTransfersFragment
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class ClubAppTeamFragment : Fragment(R.layout.fragment_club_app_team) {

    private val viewBinding: FragmentClubAppTeamBinding by viewBinding(FragmentClubAppTeamBinding::bind)

    /**
     * A missing argument gives an empty string rather than null, so the pages can still be built.
     */
    private val tagId: String
        get() = arguments?.getString(ARG_TAG_ID).orEmpty()

    private val statObjectId: String
        get() = arguments?.getString(ARG_STAT_OBJECT_ID).orEmpty()

    /**
     * Built once, on first access from setupViewPager; getString needs an attached context. The
     * list order fixes tab positions (0 is line-up, 1 is transfers), and each lambda creates a new
     * fragment whenever the adapter asks for one.
     */
    private val pages: List<ScreenPageUIModel> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            ScreenPageUIModel(
                title = getString(StringsR.string.club_line_up),
                type = ClubAppTeamTabType.LINE_UP,
                fragment = {
                    SquadFragment.newInstance(
                        tagId = tagId,
                        statObjectId = statObjectId,
                        tagCategory = TagCategory.FOOTBALL_TEAM,
                        isForApp = true
                    )
                }
            ),
            ScreenPageUIModel(
                title = getString(StringsR.string.club_transfers),
                type = ClubAppTeamTabType.TRANSFERS,
                fragment = {
                    TagTeamTransfersFragment.newInstance(
                        tagId = tagId,
                        statObjectId = statObjectId,
                        isForApp = true
                    )
                }
            )
        )
    }

    /**
     * Kept in fields so onDestroyView can release them.
     */
    private var pagerAdapter: FragmentStateAdapter? = null
    private var tabMediator: TabLayoutMediator? = null

    private val viewModel by viewModels<ClubAppTeamViewModel> { viewModelFactory }

    @Inject
    internal lateinit var viewModelFactory: ClubAppTeamViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With no host activity, attaching fails at once with an exception.
        val app = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${ClubAppTeamDependencies::class.java} $this"
            )
        // The application exposes a map of dependency providers keyed by dependencies class
        val dependenciesProvider = app.applicationContext as? DependenciesProvider
        // The map value must be a Provider whose product is the dependencies object; if the entry
        // is missing or is not a Provider, the result is null and checkNotNull throws
        // IllegalStateException.
        val dependencies = (dependenciesProvider?.dependencies
            ?.get(ClubAppTeamDependencies::class.java) as? Provider<*>)?.get() as ComponentDependencies?
        checkNotNull(dependencies) {
            "Can not find component dependencies for ${ClubAppTeamDependencies::class.java} $app"
        }
        // The holder must be initialised before getComponent is read. Injection fills
        // viewModelFactory, which the viewModels delegate reads on the first access to viewModel
        // in onViewCreated or onResume.
        ClubAppTeamComponentHolder.init(dependencies as ClubAppTeamDependencies)
        ClubAppTeamComponentHolder.getComponent.inject(this)
    }

    override fun onDestroy() {
        // Matches the init in onAttach, so the next attach builds a fresh component.
        ClubAppTeamComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaching the mediator and clearing the adapter stop them holding on to a destroyed
        // view. setupViewPager and initTabLayout build both again when a new view is created.
        tabMediator?.detach()
        tabMediator = null
        viewBinding.pager.adapter = null
        pagerAdapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return to this screen.
        viewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        initTabLayout()
        setClicks()
        // Bound to viewLifecycleOwner, so rendering stops once the view is destroyed.
        viewModel.observe(viewLifecycleOwner, state = ::renderState)
    }

    private fun setupViewPager() {
        // Uses the child fragment manager, so the page fragments are children of this fragment.
        pagerAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment = pages[position].fragment()
        }

        viewBinding.pager.adapter = pagerAdapter
        // With a limit of 2, both pages stay alive and switching tabs never recreates them.
        viewBinding.pager.offscreenPageLimit = pages.size
    }

    private fun initTabLayout() {
        tabMediator = TabLayoutMediator(viewBinding.tabs, viewBinding.pager) { tab, position ->
            tab.text = pages[position].title
            tab.tag = position
        }.also(TabLayoutMediator::attach)

        // The value received is cast to Int and used as an index into pages. That page's type goes
        // to the view model.
        viewBinding.tabs.setTabSelectionListener { position ->
            viewModel.onTabSelected(pages[position as Int].type)
        }
    }

    private fun setClicks() {
        viewBinding.notifications.onSingleClick {
            viewModel.onNotificationsClick()
        }
        viewBinding.search.onSingleClick {
            viewModel.onSearchClick()
        }
        viewBinding.includedPremium.premiumBtn.onSingleClick {
            viewModel.onPremiumClick()
        }
    }

    private fun renderState(state: ClubAppTeamScreenState) {
        updateNotificationsIcon(unreadDiscussions = state.unreadDiscussions)
        // The state can move the pager, for example after a tab selection has been sent to the
        // view model.
        selectTab(type = state.selectedTab)
        viewBinding.premiumContainer.isVisible = state.showPremiumButton
    }

    /**
     * indexOfFirst returns -1 for a type not in pages, and then nothing changes. For TRANSFERS the
     * index is 1; if the pager shows 0, it jumps to 1 without animation. If it already shows 1,
     * the call is skipped.
     */
    private fun selectTab(type: ClubAppTeamTabType) {
        val index = pages.indexOfFirst { it.type == type }
        if (index != -1 && viewBinding.pager.currentItem != index) {
            viewBinding.pager.setCurrentItem(index, false)
        }
    }

    private fun updateNotificationsIcon(unreadDiscussions: Boolean) {
        viewBinding.notifications.setImageRes(
            if (unreadDiscussions) {
                ResourcesR.drawable.ic_notifications_unread_light_theme
            } else {
                ResourcesR.drawable.ic_notifications_light_theme
            }
        )
    }

    companion object {
        private const val ARG_TAG_ID = "arg_tag_id"
        private const val ARG_STAT_OBJECT_ID = "arg_stat_object_id"

        /**
         * The ids go into the arguments bundle, which the getters above read back.
         */
        fun newInstance(tagId: String, statObjectId: String): ClubAppTeamFragment =
            ClubAppTeamFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TAG_ID, tagId)
                    putString(ARG_STAT_OBJECT_ID, statObjectId)
                }
            }
    }
}
