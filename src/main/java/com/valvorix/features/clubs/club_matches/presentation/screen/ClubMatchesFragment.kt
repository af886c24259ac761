/*
 * Hosts the club matches list: the fragment injects itself from a component built in onAttach,
 * then on each view creation wires a recycler adapter whose callbacks all forward to the view
 * model. State from the view model replaces the adapter's items, and side effects share a link,
 * swap the notification icon or scroll the list to the top. The component holder is initialised in
 * onAttach and reset in onDestroy, so each attach builds a fresh component. Arguments are packed
 * by newInstance.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.common.common_ui.presentation.extensions.fastSmoothScrollToPosition
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.setImageRes
import com.valvorix.common.common_models.domain.table.TableItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterOption
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.common.common_utils.intent.share.ShareHelper
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.clubs.club_matches.R
import com.valvorix.features.clubs.club_matches.databinding.FragmentClubMatchesLayoutBinding
import com.valvorix.features.clubs.club_matches.di.ClubMatchesComponentHolder
import com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies
import com.valvorix.features.clubs.club_matches.presentation.adapter.ClubMatchesAdapter
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModel
import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModelFactory
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class ClubMatchesFragment : Fragment(R.layout.fragment_club_matches_layout) {

    /**
     * newInstance stores only the ordinal, so reordering these constants changes which mode
     * existing arguments select.
     */
    enum class ScreenMode {
        RESULTS,
        CALENDAR,
        TABLE
    }

    @Inject
    internal lateinit var viewModelFactory: ClubMatchesViewModelFactory

    /**
     * Dagger Lazy defers building the ads provider until initRecycler calls get(); later calls
     * return the same instance.
     */
    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    /**
     * The factory is read only on first access to viewModel, which happens in onViewCreated or
     * onResume, after onAttach has injected viewModelFactory.
     */
    private val viewModel by viewModels<ClubMatchesViewModel> { viewModelFactory }
    private val viewBinding: FragmentClubMatchesLayoutBinding by viewBinding(FragmentClubMatchesLayoutBinding::bind)

    /**
     * Rebuilt in every onViewCreated on the view lifecycle scope, so a recreated view never reuses
     * the previous one.
     */
    private var scrollChangeMediator: ScrollChangeMediator? = null
    private var snackbar: Snackbar? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment not attached to an activity fails here with a NullPointerException before any
        // lookup.
        val activity = activity
            ?: throw NullPointerException("Can not find live activity component dependencies for ${ClubMatchesDependencies::class.java} $this")
        // Application context, provider map entry and Provider.get() are each cast safely; a null
        // or mismatched type at any step ends in IllegalStateException from error().
        val dependencies: ComponentDependencies =
            (
                    (activity.applicationContext as? DependenciesProvider)
                        ?.dependencies
                        ?.get(ClubMatchesDependencies::class.java) as? Provider<*>
                )?.get() as ComponentDependencies?
                ?: error("Can not find component dependencies for ${ClubMatchesDependencies::class.java} $activity")
        // The holder must be initialised before get(), and injection here fills both lateinit
        // fields before any view code runs.
        ClubMatchesComponentHolder.init(dependencies as ClubMatchesDependencies)
        ClubMatchesComponentHolder.get().inject(this)
    }

    override fun onDestroy() {
        // Pairs with init in onAttach; resetting drops the component so the next attach builds a
        // new one.
        ClubMatchesComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        snackbar?.dismiss()
        // Clearing the adapter stops the RecyclerView from keeping the adapter, its listeners and
        // the view lifecycle owner alive past the view.
        viewBinding.rvScreenData.adapter = null
        viewBinding.swipeRefresh.setOnRefreshListener(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including a return from the background, not only on first
        // display.
        viewModel.screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(com.valvorix.common.common_resources.R.color.screen_background)
        // Must come before initRecycler, which hands this mediator to the adapter; swapping the
        // order would pass null.
        scrollChangeMediator = ScrollChangeMediator(viewLifecycleOwner.lifecycleScope)
        initSwipeRefresh()
        initRecycler()
        setClicks()
        // Tied to viewLifecycleOwner, so render and sideEffect stop running once the view is
        // destroyed and restart with a new view.
        viewModel.observe(
            viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect
        )
    }

    private fun sideEffect(effect: ClubMatchesScreenAction) {
        when (effect) {
            is ClubMatchesScreenAction.LinkOpened -> {
                // Sends the link from the effect to ShareHelper with the fragment's context.
                ShareHelper.share(requireContext(), effect.link)
            }

            is ClubMatchesScreenAction.EnabledChanged -> {
                updateNotificationIcon(effect.isEnabled)
            }

            // Scrolls the list back to its first item.
            ClubMatchesScreenAction.IdleAction -> {
                viewBinding.rvScreenData.fastSmoothScrollToPosition(0)
            }
        }
    }

    private fun updateNotificationIcon(enabled: Boolean) {
        // Picks the enabled or disabled drawable from the flag carried by the EnabledChanged
        // effect.
        viewBinding.notifications.setImageRes(
            if (enabled) {
                com.valvorix.common.common_resources.R.drawable.ic_notifications_enabled
            } else {
                com.valvorix.common.common_resources.R.drawable.ic_notifications_disabled
            }
        )
    }

    private fun hideRefreshing() {
        viewBinding.swipeRefresh.isRefreshing = false
    }

    private fun initRecycler() {
        viewBinding.rvScreenData.apply {
            // Lambdas for itemSelected, teamClickListener and pairClickListener cast their
            // argument; an item of any other type throws ClassCastException.
            adapter = ClubMatchesAdapter(
                adsDelegatesProvider = adsDelegatesProvider.get(),
                adShownListener = { viewModel.adShown(it.unitId) },
                adClickListener = { viewModel.adClick(it.unitId) },
                buttonsSwitcherListener = viewModel::categorySelected,
                onMatchClick = viewModel::openMatch,
                retryClickListener = viewModel::onReloadRetryClick,
                loadMoreMatchesListener = viewModel::loadMoreMatches,
                onFilterSelected = viewModel::onFilterSelected,
                onLoadMoreRetryClick = viewModel::onLoadMoreRetryClick,
                onFavoriteClick = viewModel::onFavoriteClick,
                shareClickListener = viewModel::share,
                itemSelected = { viewModel.itemSelected(it as TableFilterOption) },
                mediator = scrollChangeMediator,
                teamClickListener = { viewModel.openTeamTag(it as TableItem) },
                pairClickListener = { viewModel.pairExpandedStateChanged(it as BaseModel) },
                onPreviousRoundClick = viewModel::onPreviousRoundClick,
                onNextRoundClick = viewModel::onNextRoundClick,
                onDuelExpandToggle = viewModel::onDuelExpandToggle,
                onMatchBettingOddsClick = viewModel::onMatchBettingOddsClick,
                lifecycleOwner = viewLifecycleOwner,
                screenKey = "Club Matches"
            )
            // Zero add and remove durations make inserted and removed rows appear and vanish at
            // once instead of animating.
            itemAnimator?.apply {
                addDuration = 0
                removeDuration = 0
            }
        }
    }

    private fun initSwipeRefresh() {
        viewBinding.swipeRefresh.apply {
            // The spinner colour comes from the shared refresh_indicator resource.
            setColorSchemeColors(requireContext().getColorCompat(com.valvorix.common.common_resources.R.color.refresh_indicator))
            setOnRefreshListener { reloadData() }
        }
    }

    private fun reloadData() {
        viewModel.reloadData()
        // The spinner is hidden right after the reload is requested, so it does not track when the
        // reload finishes.
        hideRefreshing()
    }

    /**
     * The safe cast skips rendering when the adapter is missing or of another type, for example
     * once onDestroyView has cleared it.
     */
    private fun render(state: ClubMatchesScreenState) {
        (viewBinding.rvScreenData.adapter as? ClubMatchesAdapter)?.items = state.renderItems
    }

    private fun setClicks() {
        // Each button is disabled for 500 ms after a click to ignore repeated taps
        viewBinding.notifications.setOnClickListener {
            viewModel.onNotificationsClick()
            it.run {
                isEnabled = false
                val enableAgain: () -> Unit = { isEnabled = true }
                postDelayed(enableAgain, 500L)
                // While attached, a fresh listener is added on each click; on detach it drops the
                // pending re-enable and unregisters itself so it does not pile up.
                if (isAttachedToWindow) {
                    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) = Unit

                        override fun onViewDetachedFromWindow(v: View) {
                            it.removeOnAttachStateChangeListener(this)
                            it.removeCallbacks(enableAgain)
                        }
                    })
                } else {
                    removeCallbacks(enableAgain)
                }
            }
        }
        // Same guard as the notifications button: the tap reaches the view model first, then the
        // button is locked for half a second.
        viewBinding.search.setOnClickListener {
            viewModel.onSearchClick()
            it.run {
                isEnabled = false
                val enableAgain: () -> Unit = { isEnabled = true }
                postDelayed(enableAgain, 500L)
                if (isAttachedToWindow) {
                    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) = Unit

                        override fun onViewDetachedFromWindow(v: View) {
                            it.removeOnAttachStateChangeListener(this)
                            it.removeCallbacks(enableAgain)
                        }
                    })
                } else {
                    removeCallbacks(enableAgain)
                }
            }
        }
    }

    companion object {

        /**
         * Builds the fragment with its tag ids and mode under fixed argument keys that the reading
         * side must match.
         */
        fun newInstance(
            tagId: String,
            tagObjectId: String,
            screenMode: ScreenMode
        ): ClubMatchesFragment = ClubMatchesFragment().apply {
            arguments = Bundle().apply {
                putString("arg_tag_id", tagId)
                putString("arg_tag_object_id", tagObjectId)
                // The mode is saved as its ordinal, for example CALENDAR as 1 and TABLE as 2.
                putInt("screen_mode", screenMode.ordinal)
                // Stores the qualified name of the enum class next to the ordinal, not the name of
                // the chosen constant.
                putString("screen_mode_type", screenMode::class.qualifiedName)
            }
        }
    }
}
