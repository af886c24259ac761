/*
 * Shows one page of posts in a recycler list and passes the user's actions from the toolbar and
 * the list to PostsFeedViewModel. onAttach looks up FeedPostDependencies in the application's
 * dependency map, initialises PostsFeedComponentHolder and injects the three lazy fields, and
 * onDestroy resets the holder. The view model is created on first use from the injected factory,
 * so injection has to happen before onViewCreated first touches it. States from the view model go
 * to render, which updates the list, the refresh spinner, the paging listener and the premium
 * layout. One-off effects go to sideEffect, and createFragment builds the argument bundle the page
 * reads back.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feed.feature_feed_core.presentation.createSportBottomSheet
import com.valvorix.features.feed.feature_feed_core.presentation.screen.BaseFeedFragment
import com.valvorix.features.feed.feature_feed_post.di.FeedPostDependencies
import com.valvorix.features.feed.feature_feed_post.di.PostsFeedComponentHolder
import com.valvorix.features.feed.feature_feed_post.presentation.adapter.PostsFeedAdapter
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model.PostsFeedViewModel
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe
import com.valvorix.common.common_strings.R as StringsR

/**
 * One page of the posts tab: the posts of one filter (popular, new, editorial), for the selected
 * sport or a tag. The fields below are filled by PostsFeedFragmentInjector.
 */
internal class PostsFeedFragment : BaseFeedFragment() {

    /**
     * Held as a dagger Lazy, so the provider is only created when initRecycler calls get().
     */
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    /**
     * Read by the viewModels delegate on the first access to viewModel, so it must be injected
     * before that; onAttach does this.
     */
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    lateinit var screensCounter: Lazy<ScreensCounter>

    private val viewModel: PostsFeedViewModel by viewModels { viewModelFactory.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing host activity throws NullPointerException here rather than leaving the
        // lateinit fields unset.
        val hostActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${FeedPostDependencies::class.java} $this"
            )
        // Each step is a safe cast or a null check, so an application that isn't a
        // DependenciesProvider, a missing map entry or an entry that isn't a Provider all end in
        // IllegalStateException; a Provider that returns some other non-null type fails the plain
        // cast to ComponentDependencies with ClassCastException instead.
        val dependencies = (((hostActivity.applicationContext as? DependenciesProvider)
            ?.dependencies?.get(FeedPostDependencies::class.java) as? Provider<*>)
            ?.get() as ComponentDependencies?)
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${FeedPostDependencies::class.java} $hostActivity"
            )
        // This plain cast throws ClassCastException if the registered dependencies aren't
        // FeedPostDependencies; init runs before getComponent so the holder has them when the
        // component is requested.
        PostsFeedComponentHolder.init(dependencies as FeedPostDependencies)
        PostsFeedComponentHolder.getComponent().injectFeed(this)
    }

    override fun onDestroy() {
        // Clears the holder that onAttach filled; the next onAttach initialises it again.
        PostsFeedComponentHolder.reset()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is set before observing because render only passes items to an adapter that
        // is already a PostsFeedAdapter and skips them otherwise.
        initRecycler()
        // Collection is tied to the view's lifecycle rather than the fragment's, so a recreated
        // view gets its own collection of state and effects.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
        viewModel.onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        viewModel.postsFeedScreenShown()
        // launchWhenResumed holds the counter call while the lifecycle is below RESUMED, and a new
        // coroutine is launched on each resume.
        lifecycleScope.launchWhenResumed {
            screensCounter.get().screenShown(innerScreen = true)
        }
    }

    override fun getToolbarTitleRes(): Int = StringsR.string.posts

    override fun onSearchClick() {
        viewModel.onSearchClick()
    }

    override fun onPremiumClick() {
        viewModel.onTopBarPremiumClick()
    }

    override fun onProfileClick() {
        viewModel.openProfile()
    }

    override fun onNotificationClick() {
        viewModel.openProfile()
    }

    override fun onSportsSelectorClick() {
        viewModel.openSportsSelector()
    }

    override fun loadMore() {
        viewModel.loadMoreItems()
    }

    /**
     * The list's retry button also reloads with force = true, so both paths request the same
     * reload.
     */
    override fun refresh() {
        super.refresh()
        viewModel.reloadData(force = true)
    }

    override fun sportSelected(item: SportModel) {
        viewModel.sportSelected(item)
    }

    /**
     * Returning false leaves back handling to the caller.
     */
    override fun onBackPressed(): Boolean = false

    private fun initRecycler() {
        with(viewBinding.recyclerViewPosts) {
            // render updates this listener from every new state through setLoading.
            addOnScrollListener(loadMoreScrollListener)
            // screenKey is the filter ordinal as text: ordinal 1 gives "1", and a page created
            // without a filter gets the default "-1".
            adapter = PostsFeedAdapter(
                adsDelegatesProvider = adsDelegatesProvider.get(),
                openPostListener = viewModel::openPost,
                onBlogClicked = viewModel::onBlogClicked,
                reportClickListener = viewModel::report,
                retryClickListener = { viewModel.reloadData(force = true) },
                openCommentsListener = viewModel::openComments,
                adShownListener = { viewModel.adShown(it.unitId) },
                adClickListener = { viewModel.adClick(it.unitId) },
                reportDialogShownListener = viewModel::reportDialogShown,
                onButtonSwitchClick = viewModel::onButtonSwitchClick,
                onAdminPostMenuClick = viewModel::onAdminPostMenuClick,
                onDeletePostClick = viewModel::onDeleteUserPostClick,
                onPremiumClick = viewModel::onPremiumClick,
                lifecycleOwner = viewLifecycleOwner,
                screenKey = requireArguments().getInt(ARG_POSTS_TYPE, -1).toString(),
            )
            // With no item animator, the item changes that render causes are applied without
            // change animations.
            itemAnimator = null
        }
    }

    private fun render(state: PostsFeedState) {
        (viewBinding.recyclerViewPosts.adapter as? PostsFeedAdapter)?.items = state.items
        // Only the pull-to-refresh spinner follows refreshing; the full-screen progress is set
        // separately below.
        viewBinding.srlContainer.isRefreshing = state.refreshing
        // Paging is armed only after a page arrived and while more remain.
        loadMoreScrollListener.setLoading(!state.isLoading && !state.allLoaded && !state.errorOccurred)
        // Full progress shows while loading but not while paging: isLoading true with
        // isLoadingMore true hides it, and isLoading true with isLoadingMore false shows it.
        setProgressVisible(state.isLoading && !state.isLoadingMore)
        // binding is nullable, so when no view is bound the premium layout update is skipped.
        binding?.layoutPremium?.root?.isVisible = state.isPremiumButtonVisible
    }

    private fun sideEffect(effect: ScreenEffect) {
        when (effect) {
            ScreenEffect.ShowRetry -> showErrorSnackbar()
            is ScreenEffect.ShowReportSuccessful -> showSnackbar(
                getString(
                    when (effect.status) {
                        // Any status other than these three falls through to the default string.
                        ComplaintStatus.OPEN -> StringsR.string.complaint_status_open
                        ComplaintStatus.APPROVED -> StringsR.string.complaint_status_approved
                        ComplaintStatus.DECLINED -> StringsR.string.complaint_status_declined
                        else -> StringsR.string.complaint_status_default
                    }
                )
            )
            is ScreenEffect.ShowSportsFilter -> {
                // Dismisses a sheet still open from an earlier effect, so only one sheet is on
                // screen.
                bottomSheet?.dismiss()
                // Picking a sport calls sportSelected, which forwards the choice to the view
                // model.
                bottomSheet = createSportBottomSheet(
                    sports = effect.sports,
                    selectedSportId = effect.selectedSport.id,
                    changeSelectedSport = ::sportSelected,
                ).apply { show() }
            }
            is ScreenEffect.ShowUserIcon -> setProfileIcon(effect.icon)
            // Jumps to the first item without smooth scrolling.
            ScreenEffect.ScrollToTop -> viewBinding.recyclerViewPosts.scrollToPosition(0)
            else -> Unit
        }
    }

    companion object {
        private const val ARG_SPORT_TYPE = "arg_sport_type"
        /**
         * This key also forms the sibling key "arg_tag_object_posts_type_type" that createFragment
         * writes the filter's type name under.
         */
        private const val ARG_POSTS_TYPE = "arg_tag_object_posts_type"
        private const val ARG_POSTS_TAG = "arg_posts_tag"
        private const val ARG_TAG_OBJECT_ID = "arg_tag_object_id"
        private const val ARG_WITH_TOOLBAR = "arg_with_toolbar"
        private const val ARG_WITH_SPORTS_SELECTOR_IN_TOOLBAR = "arg_with_sports_selector_in_toolbar"

        /**
         * A page of PostsContainerFragment, without a toolbar of its own. The filter's ordinal is
         * stored with its type name, which PostsFeedViewModelFactory checks before reading it.
         */
        fun createFragment(
            filter: PostsFeedFilter?,
            searchPostsKey: String?,
            tagId: String?,
            tagObjectId: String?,
        ): Fragment = PostsFeedFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SPORT_TYPE, searchPostsKey)
                // With a null filter neither the ordinal nor its type name is written, so a read
                // with a default, as in initRecycler, gets -1.
                if (filter != null) {
                    putInt(ARG_POSTS_TYPE, filter.ordinal)
                    putString("${ARG_POSTS_TYPE}_type", PostsFeedFilter::class.simpleName)
                }
                putString(ARG_POSTS_TAG, tagId)
                putString(ARG_TAG_OBJECT_ID, tagObjectId)
                // Both toolbar flags are always false for pages created here.
                putBoolean(ARG_WITH_TOOLBAR, false)
                putBoolean(ARG_WITH_SPORTS_SELECTOR_IN_TOOLBAR, false)
            }
        }
    }
}
