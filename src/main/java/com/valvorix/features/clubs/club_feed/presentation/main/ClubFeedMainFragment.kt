/*
 * Shows a club's feed in a swipe-to-refresh list. On attach it takes the feature's dependencies
 * from the application context, builds the component in ClubFeedComponentHolder and injects
 * itself. On view creation it installs an adapter whose callbacks all forward to the view model.
 * Each state replaces the adapter items and sets the refresh indicator, and each one-shot effect
 * shows a snackbar, scrolls to the top or opens the rate-us prompt. The holder is initialised in
 * onAttach and reset in onDestroy, and injection must run before the view model or any injected
 * field is used.
 */
package com.valvorix.features.clubs.club_feed.presentation.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.extensions.fastSmoothScrollToPosition
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import com.valvorix.features.clubs.club_feed.di.ClubFeedComponentHolder
import com.valvorix.features.clubs.club_feed.presentation.main.adapter.ClubFeedMainAdapter
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenEffect
import com.valvorix.features.clubs.club_feed.presentation.main.view_model.ClubFeedMainViewModel
import com.valvorix.features.feature_rate_us.domain.InAppRateUsController
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

internal class ClubFeedMainFragment : SwipeRefreshRecyclerFragment() {

    companion object Factory {
        private const val ARG_TAG_ID: String = "arg_tag_id"

        /**
         * The tag id goes into the fragment arguments under ARG_TAG_ID, so it survives the system
         * recreating the fragment.
         */
        internal fun newInstance(tagId: String): ClubFeedMainFragment {
            val fragment = ClubFeedMainFragment()
            val args = Bundle().apply {
                putString(ARG_TAG_ID, tagId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The delegate asks for the factory only when viewModel is first read, which happens after
     * onAttach has injected viewModelFactory. An earlier read would fail on the uninitialised
     * lateinit field.
     */
    private val viewModel: ClubFeedMainViewModel by viewModels {
        viewModelFactory.get()
    }

    @Inject
    internal lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    internal lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    @Inject
    internal lateinit var inAppRateUsUIController: InAppRateUsController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Look up the feature's dependencies registered by the application
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for " +
                    "${ClubFeedDependencies::class.java} $this"
            )
        // Each safe cast gives null if the application is not a DependenciesProvider or has no
        // provider for ClubFeedDependencies, and that null becomes the IllegalStateException
        // below.
        val dependenciesProvider = activity.applicationContext as? DependenciesProvider
        val provider = dependenciesProvider?.dependencies
            ?.get(ClubFeedDependencies::class.java) as? Provider<*>
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for " +
                    "${ClubFeedDependencies::class.java} $activity"
            )
        // The holder must be initialised before getComponent is read, and injectMain then fills
        // the three @Inject fields.
        ClubFeedComponentHolder.init(dependencies as ClubFeedDependencies)
        ClubFeedComponentHolder.getComponent().injectMain(this)
    }

    override fun onDestroy() {
        // The reset runs before super.onDestroy and pairs with the init in onAttach, so every
        // attach builds the component again.
        ClubFeedComponentHolder.reset()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs each time the screen resumes, not only the first time it is created.
        viewModel.onScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(R.color.c)

        setupRecycler()
        // Orbit's observe ties both streams to viewLifecycleOwner, so render and sideEffect are
        // delivered only while the view exists.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
    }

    private fun setupRecycler() {
        val adapter = ClubFeedMainAdapter(
            adsDelegatesProvider = adsDelegatesProvider.get(),
            adShownListener = { viewModel.adShown(it.unitId) },
            adClickListener = { viewModel.adClick(it.unitId) },
            onRetryClick = ::onRefresh,
            onPostClick = viewModel::onPostClick,
            onReportDialogShown = viewModel::onReportDialogShown,
            onReportReasonClick = viewModel::onReportReasonClick,
            onBlogClick = viewModel::onBlogClick,
            onNewsClick = viewModel::onNewsClick,
            onNewsCommentsClick = viewModel::onNewsCommentsClick,
            onPostCommentsClick = viewModel::onPostCommentsClick,
            onLoadMore = viewModel::loadMoreData,
            onLoadMoreRetryClick = viewModel::onLoadMoreRetryClick,
            rateUsPositiveClick = viewModel::rateUsPositiveClick,
            rateUsNegativeClick = viewModel::rateUsNegativeClick,
            rateUsCloseClick = viewModel::rateUsCloseClick,
            onAdminPostMenuClick = viewModel::onAdminPostMenuClick,
            onDeletePostClick = viewModel::onDeleteUserPostClick,
            onPremiumClick = viewModel::onPremiumClick,
            lifecycleOwner = viewLifecycleOwner,
            screenKey = "Club Feed Main"
        )
        // Render looks for this exact adapter instance to push new items into.
        viewBinding.recyclerView.adapter = adapter

        // With a zero change duration, changed rows update at once instead of cross-fading when
        // render swaps the items. The safe call skips this step if the list has no item animator.
        viewBinding.recyclerView.itemAnimator?.changeDuration = 0
    }

    override fun onRefresh() {
        // A pull-to-refresh and the adapter's retry click both arrive here, and both ask for a
        // forced reload with true.
        viewModel.loadData(true)
    }

    private fun render(state: ClubFeedMainScreenState) {
        // The type check skips rendering until the feed adapter is installed. The refresh
        // visibility is always the inverse of state.loading.
        val adapter = viewBinding.recyclerView.adapter
        if (adapter is ClubFeedMainAdapter) {
            adapter.items = state.renderItems
            setRefreshVisible(!state.loading)
        }
    }

    private fun sideEffect(effect: ClubFeedMainScreenEffect) {
        // The branches are checked in order, and effects that match none of them are ignored.
        // ShowLoading, report success and empty state all share the snackbar path.
        when {
            effect == ClubFeedMainScreenEffect.ShowLoading ||
                effect is ClubFeedMainScreenEffect.ShowReportSuccessful ||
                effect == ClubFeedMainScreenEffect.ShowEmptyState -> showSnackbar(effect)

            effect == ClubFeedMainScreenEffect.ShowRetry -> {
                viewBinding.recyclerView.fastSmoothScrollToPosition(0)
            }

            effect == ClubFeedMainScreenEffect.ShowError -> {
                showRateUs()
            }
        }
    }

    private fun showSnackbar(effect: ClubFeedMainScreenEffect) {
        val message = getString(
            when (effect) {
                is ClubFeedMainScreenEffect.ShowEmptyState -> string.nb
                is ClubFeedMainScreenEffect.ShowReportSuccessful -> when (effect.status) {
                    // For example, a report with status APPROVED shows string d9. Any status other
                    // than the three listed, and any effect other than empty state or report
                    // success, such as ShowLoading, falls back to f9.
                    ComplaintStatus.OPEN -> string.g9
                    ComplaintStatus.APPROVED -> string.d9
                    ComplaintStatus.DECLINED -> string.e9
                    else -> string.f9
                }

                else -> string.f9
            }
        )
        // The snackbar is anchored to the binding root and shown for the short duration.
        Snackbar.make(
            viewBinding.root,
            message,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    private fun showRateUs() {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // error effect arrives.
        inAppRateUsUIController.show(requireActivity())
    }
}
