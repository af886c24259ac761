/*
 * Shows a club feed's posts in a swipe-to-refresh list backed by an Orbit view model. On attach it
 * fetches the feature dependencies from the application, initialises the feature component holder
 * and injects itself; onDestroy resets that holder. Once the view exists it installs a
 * PostsAdapter whose callbacks forward clicks, ad events and paging to the view model. It then
 * observes that model: each state replaces the adapter's items and toggles its refresh item, and
 * side effects show a snackbar or scroll to the top.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.fastSmoothScrollToPosition
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.clubs.club_feed.di.ClubFeedComponentHolder
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import com.valvorix.features.clubs.club_feed.presentation.posts.adapter.PostsAdapter
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenEvent
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import com.valvorix.features.clubs.club_feed.presentation.posts.view_model.ClubFeedPostsViewModel
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class ClubFeedPostsFragment : SwipeRefreshRecyclerFragment() {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * viewModels creates the model on first access, so the factory is only resolved after onAttach
     * has injected it; touching viewModel earlier fails on the uninitialised lateinit.
     */
    private val viewModel: ClubFeedPostsViewModel by viewModels { viewModelFactory.get() }

    @Inject
    internal lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looks up the feature dependencies registered by the application
        val activityContext: Context = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for " +
                    "${ClubFeedDependencies::class.java} $this"
            )
        // Every link in the chain is a safe cast or safe call, so an application that isn't a
        // DependenciesProvider, a missing map entry or a non-Provider value all end as null and
        // reach the IllegalStateException below.
        val dependenciesProvider = activityContext.applicationContext as? DependenciesProvider
        val dependenciesHolder =
            dependenciesProvider?.dependencies?.get(ClubFeedDependencies::class.java) as? Provider<*>
        // The cast to a nullable type lets null through to the elvis, but a non-null value of
        // another type throws ClassCastException.
        val dependencies = dependenciesHolder?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ClubFeedDependencies::class.java} $activityContext"
            )
        // init must run before getComponent, and injection fills viewModelFactory and
        // adsDelegatesProvider, which onViewCreated relies on.
        ClubFeedComponentHolder.init(dependencies as ClubFeedDependencies)
        ClubFeedComponentHolder.getComponent().injectPosts(this)
    }

    override fun onDestroy() {
        // Pairs with the init in onAttach so the next attach builds the component again.
        ClubFeedComponentHolder.reset()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(R.color.c)
        setupRecycler()
        // Bound to the view lifecycle, so render and sideEffect stop once the view is destroyed.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
    }

    private fun setupRecycler() {
        viewBinding.recyclerView.adapter = PostsAdapter(
            adsDelegatesProvider = adsDelegatesProvider.get(),
            adShownListener = { viewModel.adShown(it.unitId) },
            adClickListener = { viewModel.adClick(it.unitId) },
            onRetryClick = ::onRefresh,
            onPostClick = viewModel::onPostClick,
            onBlogClick = viewModel::onBlogClick,
            onCommentsClick = viewModel::onCommentsClick,
            onReportDialogShown = viewModel::onReportDialogShown,
            onReportReasonClick = viewModel::onReportReasonClick,
            onLoadMore = viewModel::loadMoreData,
            onLoadMoreRetryClick = viewModel::onLoadMoreRetryClick,
            onButtonSwitchClick = viewModel::onButtonSwitchClick,
            onAdminPostMenuClick = viewModel::onAdminPostMenuClick,
            onDeletePostClick = viewModel::onDeleteUserPostClick,
            onPremiumClick = viewModel::onPremiumClick,
            lifecycleOwner = viewLifecycleOwner,
            screenKey = "Club Feed Posts"
        )
        // A zero change duration makes item updates swap instantly instead of cross-fading.
        viewBinding.recyclerView.itemAnimator?.changeDuration = 0
    }

    private fun render(state: PostsScreenState) {
        (viewBinding.recyclerView.adapter as? PostsAdapter)?.run {
            items = state.renderItems
            // Shows the adapter's refresh item only while no load is in progress.
            setRefreshVisible(state.loading.not())
        }
    }

    private fun sideEffect(effect: PostsScreenEvent) {
        // ShowRetry, ShowReportSuccessful and ShowEmpty all map to a snackbar, while ShowLoading
        // scrolls back to the first item.
        when (effect) {
            PostsScreenEvent.ShowRetry,
            is PostsScreenEvent.ShowReportSuccessful,
            PostsScreenEvent.ShowEmpty,
            -> showSnackbar(effect)

            PostsScreenEvent.ShowLoading -> viewBinding.recyclerView.fastSmoothScrollToPosition(0)
        }
    }

    private fun showSnackbar(effect: PostsScreenEvent) {
        val commonErrorMessage = getString(StringsR.string.f9)
        // ShowRetry falls to the else branch and gets the common error text, as does a report
        // status other than OPEN, APPROVED or DECLINED.
        val message = when (effect) {
            PostsScreenEvent.ShowEmpty -> getString(StringsR.string.nb)
            is PostsScreenEvent.ShowReportSuccessful -> when (effect.status) {
                ComplaintStatus.OPEN -> getString(StringsR.string.g9)
                ComplaintStatus.APPROVED -> getString(StringsR.string.d9)
                ComplaintStatus.DECLINED -> getString(StringsR.string.e9)
                else -> commonErrorMessage
            }

            else -> commonErrorMessage
        }
        Snackbar.make(viewBinding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun onRefresh() {
        // Also bound to the adapter's retry item, so both swipe and retry count as user-triggered
        // refreshes.
        viewModel.refresh(isByUser = true)
    }

    override fun onResume() {
        super.onResume()
        // Forwarded on every resume, including the first one after creation.
        viewModel.onResumed()
    }

    companion object {
        fun newInstance(tagId: String): ClubFeedPostsFragment {
            return ClubFeedPostsFragment().apply {
                // Stores the tag id under the "arg_tag_id" key in the fragment's arguments.
                arguments = bundleOf("arg_tag_id" to tagId)
            }
        }
    }
}
