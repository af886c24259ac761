/*
 * A fragment shows one page of tournaments. In onAttach it builds its own Dagger injection from
 * the application's dependency map, and the injected factory then creates the view model.
 * onViewCreated connects a RecyclerView adapter, a Compose bottom sheet and a swipe-refresh layout
 * to view model callbacks, then subscribes render before telling the view model the view exists.
 * render passes state items to the adapter and stops the spinner, while the bottom sheet collects
 * the same state on its own.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.extensions.observeWithDistinctState
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feature_tournaments.R
import com.valvorix.features.feature_tournaments.databinding.FragmentTournamentsPageBinding
import com.valvorix.features.feature_tournaments.di.FeatureTournamentsComponentHolder
import com.valvorix.features.feature_tournaments.di.TournamentsDependencies
import com.valvorix.features.feature_tournaments.presentation.adapter.TournamentsAdapter
import com.valvorix.features.feature_tournaments.presentation.compose.TournamentBottomSheetView
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupUIModel
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsPageType
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageState
import com.valvorix.features.feature_tournaments.presentation.screen.page.view_model.TournamentsPageViewModel
import com.valvorix.features.feature_tournaments.presentation.screen.page.view_model.TournamentsPageViewModelFactory
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState

class TournamentsPageFragment : Fragment(R.layout.fragment_tournaments_page) {

    companion object {
        private const val KEY_TOURNAMENTS_PAGE_TYPE = "key_tournaments_page_type"

        fun createFragment(type: TournamentsPageType): TournamentsPageFragment {
            return TournamentsPageFragment().apply {
                // Only the type's name string goes into the arguments bundle, under
                // KEY_TOURNAMENTS_PAGE_TYPE.
                arguments = bundleOf(KEY_TOURNAMENTS_PAGE_TYPE to type.name)
            }
        }
    }

    private val viewBinding by viewBinding(FragmentTournamentsPageBinding::bind)

    @Inject
    lateinit var viewModelFactory: TournamentsPageViewModelFactory

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    /**
     * The factory lambda reads viewModelFactory when viewModel is first used, so nothing may touch
     * viewModel before injection in onAttach has run.
     */
    private val viewModel: TournamentsPageViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are looked up in the application's provider map by their interface
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${TournamentsDependencies::class.java} $this"
        )
        val dependenciesProvider = activity.applicationContext as? DependenciesProvider
        val provider = dependenciesProvider?.dependencies?.get(TournamentsDependencies::class.java) as? Provider<*>
        // If the application is not a DependenciesProvider, has no entry for the interface, or the
        // entry is not a Provider, the chain yields null and an IllegalStateException is thrown.
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${TournamentsDependencies::class.java} $activity"
            )
        // The holder must be initialised before getComponent, and the cast throws if the provider
        // returned some other ComponentDependencies.
        FeatureTournamentsComponentHolder.init(dependencies as TournamentsDependencies)
        FeatureTournamentsComponentHolder.getComponent().injectPage(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the init in onAttach, so one attach and one destroy bracket the
        // component's use by this fragment.
        FeatureTournamentsComponentHolder.release()
    }

    override fun onDestroyView() {
        // The listener is cleared before super while the binding is still usable, so the old view
        // keeps no callback into the view model.
        viewBinding.srlContainer.setOnRefreshListener(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first time the screen is shown.
        viewModel.onScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        setupBottomSheet()
        setupRefresh()
        // The adapter is set before this subscription, so the first render already finds a
        // TournamentsAdapter. The subscription is tied to the view lifecycle, not the fragment's.
        viewModel.observeWithDistinctState(viewLifecycleOwner, ::render)
        viewModel.onViewCreated()
    }

    private fun setupRefresh() {
        with(viewBinding.srlContainer) {
            setColorSchemeColors(getColorCompat(requireContext(), ResourcesR.color.swipe_refresh_color))
            setOnRefreshListener { viewModel.onRefresh() }
        }
    }

    private fun setupRecycler() = with(viewBinding.recycler) {
        // adsDelegatesProvider.get() creates the lazily injected provider at this point. Every
        // adapter click goes straight to a view model handler.
        adapter = TournamentsAdapter(
            adsDelegatesProvider = adsDelegatesProvider.get(),
            onTournamentGroupClick = viewModel::onGroupClick,
            onTournamentClick = viewModel::onTournamentClick,
            onRetryClick = viewModel::onRetryClick,
            onTournamentSearchClick = viewModel::onTournamentSearchClick,
        )
    }

    private fun setupBottomSheet() {
        viewBinding.composeView.setContent {
            // The sheet recomposes from the view model's state on its own and does not depend on
            // render.
            val state = viewModel.collectAsState()
            // remember keeps the same lambda instances across recompositions, so the sheet gets
            // stable callbacks. The trailing Unit gives each lambda a Unit result.
            val onBottomDialogDismiss = remember { { viewModel.onTournamentBottomDialogDismiss(); Unit } }
            val onTournamentGroupSearch = remember { { text: String -> viewModel.onTournamentGroupSearch(text); Unit } }
            val onTournamentGroupClick = remember { { group: TournamentGroupUIModel -> viewModel.onGroupClick(group); Unit } }
            TournamentBottomSheetView(
                state = state.value,
                onBottomDialogDismiss = onBottomDialogDismiss,
                onTournamentGroupSearch = onTournamentGroupSearch,
                onTournamentGroupClick = onTournamentGroupClick,
            )
        }
    }

    /**
     * This never turns the spinner on. SwipeRefreshLayout shows it itself when the user pulls, so
     * a load started another way shows only the list's loader row.
     */
    private fun render(state: TournamentsPageState) = with(viewBinding) {
        // The pull-to-refresh spinner stops once a load is over; the list shows its own loader row
        // while loading.
        if (state.loading.not()) setRefreshing(false)
        (recycler.adapter as? TournamentsAdapter)?.items = state.renderItems
    }

    private fun setRefreshing(refreshing: Boolean) {
        viewBinding.srlContainer.isRefreshing = refreshing
    }
}
