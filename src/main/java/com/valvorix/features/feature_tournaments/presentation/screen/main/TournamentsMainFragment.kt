/*
 * Shows the tournaments screen: a top bar with profile, notification, search and premium controls,
 * plus a child page fragment for football tournaments. In onAttach it pulls the feature
 * dependencies from the application, initialises the feature component and injects the view model
 * factory. Clicks and back presses are forwarded to the view model, and the view model's state
 * drives the premium button's visibility and the profile icon. The component is initialised in
 * onAttach and released in onDestroy, so injection must happen before the view model is first read
 * in onViewCreated.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_resources.R as CommonResources
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.setImageRes
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.features.feature_tournaments.R
import com.valvorix.features.feature_tournaments.databinding.FragmentTournamentsMainBinding
import com.valvorix.features.feature_tournaments.di.FeatureTournamentsComponentHolder
import com.valvorix.features.feature_tournaments.di.TournamentsDependencies
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsPageType
import com.valvorix.features.feature_tournaments.presentation.screen.main.state.TournamentsMainState
import com.valvorix.features.feature_tournaments.presentation.screen.main.view_model.TournamentsMainViewModel
import com.valvorix.features.feature_tournaments.presentation.screen.main.view_model.TournamentsMainViewModelFactory
import com.valvorix.features.feature_tournaments.presentation.screen.page.TournamentsPageFragment
import com.valvorix.module_injector.BaseDependencies
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class TournamentsMainFragment : Fragment(R.layout.fragment_tournaments_main), BackPressListener {

    private val viewBinding: FragmentTournamentsMainBinding by viewBinding(FragmentTournamentsMainBinding::bind)

    /**
     * Reads the flag set by newInstance and falls back to false when the fragment has no
     * arguments.
     */
    private val isInTabMode: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getBoolean(ARG_IN_TAB_MODE) ?: false
    }

    @Inject
    lateinit var viewModelFactory: TournamentsMainViewModelFactory

    /**
     * The factory is injected in onAttach, so the view model must not be read before then or the
     * lateinit factory will throw.
     */
    private val viewModel: TournamentsMainViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A detached fragment has no activity, so dependency lookup fails early with a
        // NullPointerException.
        val activity: Context = this.activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${TournamentsDependencies::class.java} $this"
            )
        // Dependencies are provided by the application through a map of providers keyed by class
        val dependencies = ((activity.applicationContext as? DependenciesProvider)
            ?.dependencies?.get(TournamentsDependencies::class.java) as? Provider<*>)
            ?.get() as BaseDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${TournamentsDependencies::class.java} $activity"
            )
        // The explicit cast throws ClassCastException if the registered provider yields a
        // different dependencies type.
        FeatureTournamentsComponentHolder.init(dependencies as TournamentsDependencies)
        FeatureTournamentsComponentHolder.getComponent().injectMain(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the init call in onAttach so each attach/destroy cycle owns one component
        // lifetime.
        FeatureTournamentsComponentHolder.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setBackgroundColorRes(CommonResources.color.background)

        setupPageFragment()
        setupTopBar()

        // Tied to the view lifecycle so rendering stops once the view is destroyed, and registered
        // before onViewCreated notifies the view model.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::renderState,
        )
        viewModel.onViewCreated()
    }

    override fun onBackPressed(): Boolean {
        viewModel.goBack()
        // Always consumes the back press, leaving navigation to the view model.
        return true
    }

    private fun renderState(state: TournamentsMainState) {
        viewBinding.premiumContainer.isVisible = state.showPremiumButton
        loadLogo(state.userIcon)
    }

    private fun loadLogo(userIcon: String) {
        with(viewBinding.ivProfile) {
            // A blank URL such as "" or "  " shows the placeholder edge to edge; a real URL gets
            // 12dp of padding on each side before loading.
            if (userIcon.isBlank()) {
                setPadding(0, 0, 0, 0)
                setImageRes(CommonResources.drawable.ic_profile_placeholder)
            } else {
                val padding = context.dpToPx(12)
                setPadding(padding, padding, padding, padding)
                loadImage(source = userIcon, placeholderId = CommonResources.drawable.ic_profile_placeholder)
            }
        }
    }

    private fun setupPageFragment() {
        // The child fragment manager restores the page after recreation, so the tag check stops a
        // second page being stacked in the container.
        if (childFragmentManager.findFragmentByTag(PAGE_FRAGMENT_TAG) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.pageContainer, TournamentsPageFragment.createFragment(TournamentsPageType.FOOTBALL), PAGE_FRAGMENT_TAG)
                .commit()
        }
    }

    private fun setupTopBar() {
        // The bar is hidden unless the fragment was created in tab mode.
        viewBinding.topBar.isVisible = isInTabMode
        viewBinding.ivProfile.onSingleClick { viewModel.openProfile() }
        viewBinding.ivNotification.onSingleClick { viewModel.openProfileNotifications() }
        viewBinding.search.onSingleClick { viewModel.onSearchClick() }
        viewBinding.includePremium.premiumBtn.onSingleClick { viewModel.onPremiumBtnClick() }
    }

    companion object {

        internal const val ARG_IN_TAB_MODE = "arg_in_tab_mode"
        private const val PAGE_FRAGMENT_TAG = "page_fragment_tag"

        /**
         * Stores the mode in arguments so it survives recreation; omitting it gives the non-tab
         * layout.
         */
        fun newInstance(inTabMode: Boolean = false): TournamentsMainFragment {
            return TournamentsMainFragment().apply {
                arguments = bundleOf(ARG_IN_TAB_MODE to inTabMode)
            }
        }
    }
}
