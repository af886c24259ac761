/*
 * Shows a tag's feed as a paginated swipe-refresh list and sends every list interaction to
 * MainFeedViewModel. onAttach builds the feature's dependency component and injects the fields
 * before any view exists. onViewCreated adds a Compose bottom sheet, builds the adapter, and then
 * subscribes to the view model's Orbit state and report side effects. Each state is turned into
 * the refresh indicator, the list items and the load-more switch. The base class's refresh and
 * load-more hooks call back into the view model. The factory puts the tag's identity into the
 * arguments Bundle.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.common.player_match_stats.PersonMatchStatsBottomSheet
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerPaginationFragment
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.feature_tags_main_feed.di.MainFeedComponentHolder
import com.valvorix.feature_tags_main_feed.di.TagsFeedComponentDependencies
import com.valvorix.feature_tags_main_feed.presentation.adapter.MainFeedAdapter
import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel
import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModelFactory
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

class MainFeedFragment : SwipeRefreshRecyclerPaginationFragment() {

    /**
     * Set during onAttach. The viewModels delegate below reads it when viewModel is first
     * accessed, so nothing may touch viewModel before injection.
     */
    @Inject
    lateinit var viewModelFactory: MainFeedViewModelFactory

    /**
     * dagger.Lazy puts off building AdsDelegatesProvider until initRecycler calls get().
     */
    @Inject
    lateinit var adsDelegatesProvider: dagger.Lazy<AdsDelegatesProvider>

    /**
     * Lazy delegate. The first access happens in onViewCreated, through setupBottomSheet's
     * composition and the bound references in initRecycler, and by then onAttach has injected
     * viewModelFactory.
     */
    private val viewModel: MainFeedViewModel by viewModels { viewModelFactory }

    /**
     * Bound references such as viewModel::openNews resolve viewModel right away, so this must run
     * after injection. The adapter holds the view model instance directly.
     */
    private fun initRecycler() {
        viewBinding.recyclerView.run {
            adapter = MainFeedAdapter(
                adsDelegatesProvider = adsDelegatesProvider.get(),
                openNewsListener = viewModel::openNews,
                openMatchListener = viewModel::openMatch,
                openPostListener = viewModel::openPost,
                onStatisticSeasonClick = viewModel::openCareer,
                onStatisticRankingStatsClick = viewModel::openStatisticFromRankingStats,
                onPlayerClick = viewModel::onPlayerClick,
                rankingStatsShown = viewModel::rankingStatsShown,
                retryClickListener = { viewModel.reloadData() },
                reportClickListener = viewModel::report,
                adShownListener = viewModel::adShown,
                adClickListener = viewModel::adClick,
                onPostCommentsClick = viewModel::onPostCommentsClick,
                onNewsCommentsClick = viewModel::onNewsCommentsClick,
                onBlogClicked = viewModel::onBlogClicked,
                reportDialogShownListener = viewModel::reportDialogShown,
                rankingStatsPlayerClickListener = viewModel::openPlayerTag,
                onAllTransfersClick = viewModel::onAllTransfersClick,
                onTransferClick = viewModel::onTransferClick,
                onSaveTransferWidgetState = viewModel::onSaveTransferWidgetState,
                onSavePlayerRecommendationsContainerState = viewModel::onSavePlayerRecommendationsContainerState,
                onInformationWidgetTagClick = viewModel::onInformationWidgetTagClick,
                onInformationWidgetItemClick = viewModel::onInformationWidgetItemClick,
                onTeamRankTournamentSelected = viewModel::onTeamRankTournamentSelected,
                onAdminPostMenuClick = viewModel::onAdminPostMenuClick,
                onDeletePostClick = viewModel::onDeleteUserPostClick,
                onFavoriteClick = viewModel::onFavoriteClick,
                onFullMatchStatsClick = viewModel::onFullMatchStatsClick,
                onTransfersByTournamentWidgetTournamentClick = viewModel::onTournamentInTransfersByTournamentsWidgetClick,
                onAllTransfersByTournamentClick = viewModel::onAllTransfersByTournamentClick,
                onPremiumClick = viewModel::onPremiumClick,
                onMatchBettingOddsClick = viewModel::onMatchBettingOddsClick,
                lifecycleOwner = viewLifecycleOwner,
                screenKey = "Tags Main Feed",
            )
            // With no item animator, the changes from submitItems are applied at once instead of
            // being animated.
            itemAnimator = null
        }
    }

    private fun render(state: MainFeedState) = with(state) {
        // The pull-to-refresh indicator shows while the first page reloads; a next page shows its
        // own row.
        setRefreshVisible(isLoading && items.none { it is LoadMoreItem })
        (viewBinding.recyclerView.adapter as? MainFeedAdapter)?.submitItems(items)
        // Load-more turns on only when more pages exist, no error is set and nothing is loading.
        // For example, hasMore=true with a non-null error keeps it off until a refresh clears the
        // error.
        setLoadMoreEnabled(hasMore && error == null && !isLoading)
    }

    /**
     * Adds a ComposeView on top of the fragment's root for the player match stats sheet. The
     * sheet's content comes from state.personMatchStatsBottomSheet, not from render.
     */
    private fun setupBottomSheet() {
        val composeView = ComposeView(requireContext())
        (viewBinding.root as ViewGroup).addView(composeView)
        composeView.setContent {
            // Collects the same Orbit state that render receives, so the sheet updates alongside
            // the list.
            val state by viewModel.collectAsState()
            // remember keeps one lambda instance across recompositions, so the sheet does not see
            // new callback objects on every state change.
            val onBottomDialogDismiss: () -> Unit = remember { { viewModel.onBottomDialogDismiss() } }
            val onBottomSheetMatchClick: (String) -> Unit = remember { { id: String -> viewModel.openMatch(id) } }
            PersonMatchStatsBottomSheet(
                personMatchStats = state.personMatchStatsBottomSheet,
                onDismiss = onBottomDialogDismiss,
                onMatchStatsClick = onBottomSheetMatchClick
            )
        }
    }

    /**
     * Picks the Snackbar text. Only ShowReportSuccessful with OPEN, APPROVED or DECLINED gets a
     * status-specific string. Any other status, and any other effect such as ReportDialogClosed,
     * falls back to complaint_sent.
     */
    private fun showComplaintStatus(effect: ReportScreenEffect) {
        val status = when (effect) {
            is ReportScreenEffect.ShowReportSuccessful -> when (effect.status) {
                ComplaintStatus.OPEN -> R.string.complaint_status_open
                ComplaintStatus.APPROVED -> R.string.complaint_status_approved
                ComplaintStatus.DECLINED -> R.string.complaint_status_declined
                else -> R.string.complaint_sent
            }

            else -> R.string.complaint_sent
        }
        Snackbar.make(viewBinding.root, getString(status), Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Every report side effect from the view model ends in a Snackbar or a message.
     */
    private fun sideEffect(effect: ReportScreenEffect) {
        when (val screenEffect = effect) {
            ReportScreenEffect.ReportSubmitting -> showRetrySnackbar()
            ReportScreenEffect.ReportError -> showErrorMessage(getString(R.string.report_error))
            // ReportDialogClosed is not ShowReportSuccessful, so it always shows complaint_sent.
            ReportScreenEffect.ReportDialogClosed -> showComplaintStatus(screenEffect)
            ReportScreenEffect.ReportCancelled -> showErrorMessage(getString(R.string.report_cancelled))
            is ReportScreenEffect.ShowReportSuccessful -> showComplaintStatus(screenEffect)
        }
    }

    // Resolves the feature dependencies registered by the application and injects this fragment.
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // The fragment must be attached to an activity, or attaching fails with
        // NullPointerException.
        val activity = this.activity
            ?: throw NullPointerException("Can not find live activity component dependencies for ${TagsFeedComponentDependencies::class.java} $this")
        val applicationContext = activity.applicationContext
        // The application must implement DependenciesProvider. Its map is keyed by the
        // dependencies interface's class, and the value must be a javax.inject.Provider. If any
        // step yields null, deps is null and the IllegalStateException below is thrown.
        val provider = (applicationContext as? DependenciesProvider)
            ?.dependencies
            ?.get(TagsFeedComponentDependencies::class.java)
        val provideComponentDependenciesProvider =
            provider as? javax.inject.Provider<*>
        val deps = provideComponentDependenciesProvider?.get() as ComponentDependencies?
            ?: throw IllegalStateException("Can not find component dependencies for ${TagsFeedComponentDependencies::class.java} $activity")
        // The holder has to be initialized before getComponent. inject then fills viewModelFactory
        // and adsDelegatesProvider.
        MainFeedComponentHolder.initialize(deps as TagsFeedComponentDependencies)
        MainFeedComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        // Releases the component that onAttach initialized, so each attach and destroy cycle
        // builds and frees it once.
        MainFeedComponentHolder.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user comes back from another screen, not only
        // on first display.
        viewModel.screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(ResourcesR.color.background)
        setupBottomSheet()
        initRecycler()
        // Bound to viewLifecycleOwner, so render and sideEffect only run while the view exists. A
        // recreated view subscribes again and renders the current state.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect
        )
    }

    /**
     * Hook called by the pagination base class when the list needs the next page.
     */
    override fun loadMore() {
        viewModel.loadMore()
    }

    /**
     * Pull-to-refresh reloads from the first page, the same path as the adapter's retry click.
     */
    override fun onRefresh() {
        viewModel.reloadData()
    }

    companion object Factory {
        fun newInstance(
            tagId: String,
            tagCategory: TagCategory,
            tagObjectName: String,
            tagObjectLogo: String,
            tagObjectId: String,
        ) = MainFeedFragment().apply {
            // The fragment's arguments carry these keys.
            arguments = Bundle().apply {
                putString("arg_tag_id", tagId)
                // The category is stored as its enum ordinal, so the reader must decode it against
                // the same TagCategory constant order. The simple name of the value's runtime
                // class goes under "arg_tag_category_type".
                putInt("arg_tag_category", tagCategory.ordinal)
                putString(
                    "arg_tag_category" + "_type",
                    tagCategory::class.simpleName
                )
                putString("arg_tag_object_name", tagObjectName)
                putString("arg_tag_object_logo", tagObjectLogo)
                putString("arg_tag_object_id", tagObjectId)
            }
        }
    }
}
