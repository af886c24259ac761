/*
 * Fragment that shows a list of tournaments with a header holding back, profile and notification
 * icons. In onAttach it finds the feature's dependencies in the application's dependency map,
 * initialises the feature component holder and injects itself; onDestroy releases that holder
 * again. The ViewModel is built lazily by the injected factory, so injection must finish before
 * anything touches viewModel. Once the view exists it sets up the list and click handlers and then
 * renders each state the ViewModel emits. Back presses, clicks and the resumed event are all
 * passed on to the ViewModel.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_resources.R as commonR
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.observeWithDistinctState
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.setImageRes
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feature_tournaments.R
import com.valvorix.features.feature_tournaments.databinding.FragmentSelectedTournamentsGroupBinding
import com.valvorix.features.feature_tournaments.di.FeatureTournamentsComponentHolder
import com.valvorix.features.feature_tournaments.di.TournamentsDependencies
import com.valvorix.features.feature_tournaments.presentation.adapter.TournamentsAdapter
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentsGroupState
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model.SelectedTournamentsGroupViewModel
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model.SelectedTournamentsGroupViewModelFactory
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider

class SelectedTournamentsGroupFragment :
    Fragment(R.layout.fragment_selected_tournaments_group),
    BackPressListener {

    companion object {
        /**
         * Argument keys that newInstance writes into the fragment's arguments bundle; they are
         * internal so code in the same module can read them.
         */
        internal const val ARG_GROUP_ID = "tournamentsGroupId"
        internal const val ARG_GROUP_TYPE = "tournamentsGroupType"
        internal const val ARG_GROUP_TITLE = "tournamentsGroupTitle"

        fun newInstance(
            groupId: String,
            groupType: String,
            groupTitle: String,
        ): SelectedTournamentsGroupFragment {
            return SelectedTournamentsGroupFragment().apply {
                arguments = bundleOf(
                    ARG_GROUP_ID to groupId,
                    ARG_GROUP_TYPE to groupType,
                    ARG_GROUP_TITLE to groupTitle,
                )
            }
        }
    }

    /**
     * Returns true to mark the back press as handled, leaving the actual navigation to the
     * ViewModel.
     */
    override fun onBackPressed(): Boolean {
        viewModel.goBack()
        return true
    }

    @Inject
    lateinit var viewModelFactory: SelectedTournamentsGroupViewModelFactory

    /**
     * Wrapped in dagger.Lazy so the ads provider is resolved only when the adapter is first built.
     */
    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    private val viewBinding by viewBinding(FragmentSelectedTournamentsGroupBinding::bind)
    /**
     * The factory lambda runs on the first access to viewModel, which only happens after injection
     * in onAttach has set viewModelFactory.
     */
    private val viewModel: SelectedTournamentsGroupViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Feature dependencies are looked up in the application's dependency map
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${TournamentsDependencies::class.java} $this"
            )
        // Any missing link (an application that is not a DependenciesProvider, no entry for
        // TournamentsDependencies, or an entry that is not a Provider) turns into null and then
        // into IllegalStateException.
        val dependencies = (
            (activity.applicationContext as? DependenciesProvider)
                ?.dependencies
                ?.get(TournamentsDependencies::class.java) as? Provider<ComponentDependencies>
            )?.get()
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${TournamentsDependencies::class.java} $activity"
            )
        // The holder must be initialised before getComponent is called; injection therefore runs
        // second.
        FeatureTournamentsComponentHolder.init(dependencies as TournamentsDependencies)
        FeatureTournamentsComponentHolder.getComponent().injectSelectedGroup(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Paired with the init call in onAttach so the feature component lives only as long as
        // this fragment.
        FeatureTournamentsComponentHolder.release()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not just the first display, so the ViewModel hears about each time
        // the screen becomes visible again.
        viewModel.onScreenShown()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        view.setBackgroundColorRes(commonR.color.background)
        setupRecycler()
        bindClickListeners()

        // Observation is tied to viewLifecycleOwner, so render stops once the view is destroyed
        // even though the fragment itself may still be alive.
        viewModel.observeWithDistinctState(viewLifecycleOwner, ::render)
        // Called after the adapter and the observer are in place, so states emitted in response
        // have a list to fill.
        viewModel.onViewCreated()
    }

    private fun bindClickListeners() {
        viewBinding.ivBack.setOnClickListener { viewModel.goBack() }
        viewBinding.ivProfile.setOnClickListener { viewModel.openProfile() }
        viewBinding.ivNotification.setOnClickListener { viewModel.onNotificationsClick() }
    }

    private fun setupRecycler() {
        // A new adapter is made for each new view; its callbacks point straight at ViewModel
        // methods.
        viewBinding.recyclerView.adapter = TournamentsAdapter(
            adsDelegatesProvider = adsDelegatesProvider.get(),
            onTournamentClick = viewModel::onTournamentClick,
            onRetryClick = viewModel::onRetryClick,
        )
    }

    /**
     * The adapter cast is a safe cast, so if the adapter is not a TournamentsAdapter the list
     * update is skipped without an error.
     */
    private fun render(state: SelectedTournamentsGroupState) {
        setNotificationIcon(state.unreadDiscussions)
        setGroupImage(state.userImage)
        (viewBinding.recyclerView.adapter as? TournamentsAdapter)?.items = state.renderItems
    }

    private fun setGroupImage(groupImage: String) {
        viewBinding.ivProfile.apply {
            // isBlank treats empty and whitespace-only values alike, so both show the placeholder
            // with no padding.
            if (groupImage.isBlank()) {
                setPadding(0, 0, 0, 0)
                setImageRes(commonR.drawable.ic_placeholder)
                // Exits only the apply block, skipping the padding and image load below.
                return@apply
            }

            // The padding is set on all four sides and applies only when a real image is loaded.
            context.dpToPx(12).let { padding -> setPadding(padding, padding, padding, padding) }
            loadImage(
                source = groupImage,
                placeholderId = commonR.drawable.ic_placeholder,
            )
        }
    }

    private fun setNotificationIcon(enabled: Boolean) {
        // The icon switches on state.unreadDiscussions: the "on" drawable while there are unread
        // discussions, the "off" one otherwise.
        viewBinding.ivNotification.setImageRes(if (enabled) commonR.drawable.ic_notification_on else commonR.drawable.ic_notification_off)
    }
}
