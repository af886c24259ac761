/*
 * Hosts the club Matches tab in a Fragment whose ViewPager2 holds two lazily built child pages,
 * titled from string resources. onAttach pulls the component's dependencies from the application,
 * initialises the component holder and injects the view model factory. onViewCreated then wires
 * the pager, the tab mediator, the header clicks and the state and side-effect streams. State
 * drives the premium button's visibility and the club icon, side effects switch pages, and the
 * holder is reset in onDestroy.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.loadCircleImage
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.features.clubs.club_matches.R
import com.valvorix.features.clubs.club_matches.databinding.FragmentClubMatchesContainerBinding
import com.valvorix.features.clubs.club_matches.di.ClubMatchesComponentHolder
import com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesFragment
import com.valvorix.features.clubs.club_matches.presentation.screen.container.state.ClubMatchesContainerState
import com.valvorix.features.clubs.club_matches.presentation.screen.container.view_model.ClubMatchesContainerViewModel
import com.valvorix.features.clubs.club_matches.presentation.screen.container.view_model.ClubMatchesContainerViewModelFactory
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterFragment
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The club app's Matches tab: a header (club icon, premium, search, notifications) over two pages,
 * the club's own matches and the match centre. The main screen's context menu brings either page
 * forward through the view model.
 */
class ClubMatchesContainerFragment : Fragment(R.layout.fragment_club_matches_container) {

    private val viewBinding by viewBinding(FragmentClubMatchesContainerBinding::bind)

    @Inject
    internal lateinit var viewModelFactory: ClubMatchesContainerViewModelFactory

    /**
     * The factory is injected in onAttach, so the view model must not be read before then;
     * viewModels resolves it lazily on first use.
     */
    private val viewModel by viewModels<ClubMatchesContainerViewModel> { viewModelFactory }

    /**
     * Held so onDestroyView can detach it; each new view gets a new mediator.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Page order is the contract with onSideEffect: index 0 is the club's own matches and index 1
     * the match centre. Each lambda builds a fresh fragment when the adapter asks, and missing
     * arguments become empty strings.
     */
    private val pages: List<Pair<Int, () -> Fragment>> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            StringsR.string.context_menu_calendar to {
                ClubMatchesFragment.newInstance(
                    tagId = arguments?.getString(ARG_TAG_ID).orEmpty(),
                    tagObjectId = arguments?.getString(ARG_TAG_OBJECT_ID).orEmpty(),
                    screenMode = ClubMatchesFragment.ScreenMode.RESULTS,
                )
            },
            StringsR.string.context_menu_match_center to { MatchCenterFragment.newInstance() },
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
            ?: throw NullPointerException("Can not find live activity component dependencies for ${ClubMatchesDependencies::class.java} $this")
        // The application must be a DependenciesProvider whose map holds a Provider under the
        // ClubMatchesDependencies class; a missing provider ends in error with the activity named.
        val dependencies = ((activity.applicationContext as? DependenciesProvider)
            ?.dependencies
            ?.get(ClubMatchesDependencies::class.java) as? Provider<*>)?.get() as ComponentDependencies?
            ?: error("Can not find component dependencies for ${ClubMatchesDependencies::class.java} $activity")
        // init must come before get, which the next line uses to inject this fragment.
        ClubMatchesComponentHolder.init(dependencies as ClubMatchesDependencies)
        ClubMatchesComponentHolder.get().injectContainer(this)
    }

    override fun onDestroy() {
        // Reset with the fragment rather than its view, so the component outlives view recreation
        // such as a return from the back stack.
        ClubMatchesComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaching before the view goes releases the tabs and pager; onViewCreated attaches a new
        // mediator to the new views.
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // childFragmentManager and the view lifecycle tie the page fragments to this fragment's
        // current view.
        viewBinding.pager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment = pages[position].second()
        }
        tabMediator = TabLayoutMediator(viewBinding.tabs, viewBinding.pager) { tab, position ->
            tab.setText(pages[position].first)
        }.also(TabLayoutMediator::attach)
        viewBinding.notifications.onSingleClick { viewModel.onNotificationsClick() }
        viewBinding.search.onSingleClick { viewModel.onSearchClick() }
        viewBinding.includedPremium.premiumBtn.onSingleClick { viewModel.onPremiumBtnClick() }
        // Bound to viewLifecycleOwner rather than the fragment, matching the binding's lifetime.
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::onSideEffect)
    }

    private fun renderState(state: ClubMatchesContainerState) {
        viewBinding.premiumContainer.isVisible = state.showPremiumButton
        viewBinding.clubIcon.loadCircleImage(state.clubIcon, ResourcesR.drawable.ic_placeholder)
    }

    private fun onSideEffect(sideEffect: ClubMatchesContainerSideEffect) {
        // false switches pages without smooth scrolling; the indices must match the order in
        // pages.
        viewBinding.pager.setCurrentItem(
            when (sideEffect) {
                ClubMatchesContainerSideEffect.ShowClubMatchTab -> 0
                ClubMatchesContainerSideEffect.ShowMatchCenterTab -> 1
            },
            false,
        )
    }

    companion object {
        private const val ARG_TAG_ID = "arg_tag_id"
        private const val ARG_TAG_OBJECT_ID = "arg_tag_object_id"

        /**
         * teamStatId is stored as the tag object id and teamTagId as the tag id; the first page
         * reads them back by those keys.
         */
        fun newInstance(teamTagId: String, teamStatId: String) = ClubMatchesContainerFragment().apply {
            arguments = bundleOf(ARG_TAG_ID to teamTagId, ARG_TAG_OBJECT_ID to teamStatId)
        }
    }
}
