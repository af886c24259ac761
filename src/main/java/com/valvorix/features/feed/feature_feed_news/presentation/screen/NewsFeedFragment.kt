/*
 * Shows a news feed in a list, with a toolbar, pull-to-refresh, paging, an optional sport picker
 * and a new-items indicator, all driven by NewsFeedViewModel. onAttach pulls feature dependencies
 * from the application, builds the feature component and injects the fields; onDestroy releases
 * that component. onViewCreated sets up the adapter first and then observes the view model: each
 * state goes through render, and each one-off action goes through sideEffect. The base fragment's
 * toolbar, paging and refresh callbacks are forwarded to view model methods. The companion's
 * newInstance builds the argument bundle, which the fields here read back.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.fastSmoothScrollToPosition
import com.valvorix.common.common_ui.presentation.extensions.setRefreshEnabled
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feed.feature_feed_core.presentation.createSportBottomSheet
import com.valvorix.features.feed.feature_feed_core.presentation.screen.BaseFeedFragment
import com.valvorix.features.feed.feature_feed_news.di.FeatureFeedNewsComponentHolder
import com.valvorix.features.feed.feature_feed_news.di.NewsFeedDependencies
import com.valvorix.features.feed.feature_feed_news.presentation.adapter.NewsFeedAdapter
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenAction
import com.valvorix.features.feed.feature_feed_news.presentation.screen.update_indicator.UpdateIndicator
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class NewsFeedFragment : BaseFeedFragment() {

    /**
     * viewModels creates the view model on first access using viewModelFactory, so that first
     * access must come after injection in onAttach.
     */
    private val viewModel: NewsFeedViewModel by viewModels { viewModelFactory }

    /**
     * requireArguments throws if the fragment was built without a bundle; a missing key reads as
     * false.
     */
    private val innerScreen by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getBoolean(ARG_INNER_SCREEN) }
    private val showNewsImages by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getBoolean(ARG_SHOW_NEWS_IMAGE) }

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    @Inject
    internal lateinit var viewModelFactory: NewsFeedViewModel.Factory

    @Inject
    lateinit var updateIndicator: UpdateIndicator

    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    override fun getToolbarTitleRes(): Int = R.string.news

    /**
     * Toolbar and list callbacks from the base fragment are forwarded to the view model with no
     * local handling.
     */
    override fun onPremiumClick() {
        viewModel.onTopBarPremiumClick()
    }

    override fun onProfileClick() {
        viewModel.openProfile()
    }

    override fun onNotificationClick() {
        viewModel.openProfileNotifications()
    }

    override fun loadMore() {
        viewModel.loadMoreItems()
    }

    override fun onSearchClick() {
        viewModel.onSearchClick()
    }

    override fun onSportsSelectorClick() {
        viewModel.openSportsSelector()
    }

    override fun sportSelected(item: SportModel) {
        viewModel.onSportSelected(sport = item)
    }

    /**
     * The base refresh runs before the view model is asked to reload.
     */
    override fun refresh() {
        super.refresh()
        viewModel.reloadData()
    }

    /**
     * Runs on every render, so the indicator follows the latest state: it is shown over the root
     * view with the new-item count and a click callback, and hidden otherwise.
     */
    private fun handleUpdateIndicator(state: NewsScreenState) {
        if (state.showUpdateIndicator) {
            updateIndicator.show(
                viewBinding.root,
                state.indicatorNewItemsCount,
                viewModel::onUpdateIndicatorClick,
            )
        } else {
            updateIndicator.hide()
        }
    }

    /**
     * loadMoreScrollListener comes from the base fragment and ends in loadMore, which asks the
     * view model for the next page.
     */
    private fun initRecycler() {
        with(viewBinding.recyclerViewPosts) {
            addOnScrollListener(loadMoreScrollListener)
            // A missing tag object id becomes an empty string before it reaches the adapter.
            val postsTag = arguments?.getString(ARG_TAG_OBJECT_ID).orEmpty()
            adapter = NewsFeedAdapter(
                tagObjectId = postsTag,
                adsDelegatesProvider = adsDelegatesProvider.get(),
                openNewsListener = viewModel::openNews,
                retryClickListener = { viewModel.reloadData() },
                adShownListener = { viewModel.adShown(it.unitId) },
                adClickListener = { viewModel.adClick(it.unitId) },
                openMorePostsClick = viewModel::openMorePostsClick,
                onPostClick = viewModel::openPost,
                onCommentsClick = viewModel::onCommentsClick,
                onPostRelationClick = viewModel::onPostRelationClick,
                onBestsPostWidgetShown = viewModel::onBestsPostWidgetShown,
                showNewsImage = showNewsImages,
                lifecycleOwner = viewLifecycleOwner,
                screenKey = "News Feed",
            )
            // With no item animator, list updates from updateData appear without item change
            // animations.
            itemAnimator = null
        }
    }

    private fun render(state: NewsScreenState) {
        with(viewBinding) {
            // The toolbar title is replaced by the selected sport's name, or an empty string when
            // no sport is selected.
            if (withSportSelector) {
                // The loading flag is true only for a full load, not for paging.
                this@NewsFeedFragment.binding?.tvToolbarTitle?.text = formatName(
                    state.selectedSport?.name.orEmpty(),
                    state.loading && !state.loadingMore,
                )
            }
            srlContainer.setRefreshEnabled(state.refreshEnabled)
            // The value passed is true only when no load is running, more pages exist and no error
            // is set. For example, loading=false, hasMore=true and hasError=false give true, while
            // any error gives false.
            loadMoreScrollListener.setLoading(state.loading.not() && state.hasMore && state.hasError.not())
            // The progress indicator shows only for a full load; loading=true with
            // loadingMore=true keeps it hidden.
            setProgressVisible(state.loading && !state.loadingMore)
            this@NewsFeedFragment.binding?.layoutPremium?.root?.isVisible = state.showPremiumButton
            (recyclerViewPosts.adapter as? NewsFeedAdapter)?.updateData(state.data)
            handleUpdateIndicator(state)
        }
    }

    private fun sideEffect(action: NewsScreenAction) {
        when (action) {
            // A Refresh action only shows the error snackbar.
            NewsScreenAction.Refresh -> showErrorSnackbar()

            is NewsScreenAction.SportSelectorOpened -> {
                // A second request while the sheet is open closes it instead
                if (bottomSheet?.isShowing == true) {
                    bottomSheet?.dismiss()
                    bottomSheet = null
                    return
                }
                // The sheet is kept in bottomSheet so the next SportSelectorOpened can see it is
                // showing. Picking a sport goes through sportSelected to the view model.
                bottomSheet = createSportBottomSheet(
                    sports = action.sports,
                    selectedSportId = action.selectedSport.id,
                    changeSelectedSport = ::sportSelected,
                ).apply { show() }
            }

            // A Retry action scrolls the list back to the first position.
            NewsScreenAction.Retry -> viewBinding.recyclerViewPosts.fastSmoothScrollToPosition(0)

            is NewsScreenAction.ShowUserIcon -> setProfileIcon(action.iconUrl)

            is NewsScreenAction.PremiumButtonVisibility -> setNotificationActive(action.visible)
        }
    }

    override fun onAttach(context: Context) {
        // If the fragment has no activity, it throws here, before anything is injected.
        val hostActivity: Context = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${NewsFeedDependencies::class.java} $this"
        )
        // Feature dependencies are provided by the application through a map keyed by their interface
        val dependenciesProvider = (hostActivity.applicationContext as? DependenciesProvider)
            ?.dependencies?.get(NewsFeedDependencies::class.java) as? Provider<*>
        // If the application is not a DependenciesProvider, or has no provider for
        // NewsFeedDependencies, the value is null and an IllegalStateException is thrown.
        val dependencies = dependenciesProvider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${NewsFeedDependencies::class.java} $hostActivity"
            )
        // The component holder must be initialised before getComponent. Injection runs before
        // super.onAttach, so every injected field is set before the base class attaches and before
        // the view model is first used.
        FeatureFeedNewsComponentHolder.init(dependencies as NewsFeedDependencies)
        FeatureFeedNewsComponentHolder.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        // Releases the component created in onAttach, so the next attach builds it again from
        // fresh dependencies.
        FeatureFeedNewsComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The indicator is hidden because it was attached to the root view of a view that is now
        // gone.
        viewModel.onViewDestroyed()
        updateIndicator.hide()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onNewsFeedScreenShown()
        viewModel.loadUnreadDiscussionsCount()

        // The block waits until the lifecycle is STARTED. A new block is launched on every resume,
        // so screenShown is reported once per resume.
        lifecycleScope.launchWhenStarted {
            screensCounter.get().screenShown(innerScreen = innerScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        // Observing with viewLifecycleOwner ties state and action delivery to the view's lifetime.
        // It follows initRecycler, so render finds the adapter in place.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
        viewModel.onViewCreated()
    }

    /**
     * Holds the argument keys and newInstance, the only place here where the bundle is written.
     */
    companion object Factory {

        private const val ARG_SPORT_TYPE = "arg_sport_type"
        private const val ARG_POSTS_TAG = "arg_posts_tag"
        private const val ARG_NEWS_TAG_CATEGORY = "arg_news_tag_category"
        private const val STRING_TYPE = "_type"
        private const val ARG_TAG_OBJECT_NAME = "arg_tag_object_name"
        private const val ARG_TAG_HRU = "arg_tag_hru"
        private const val ARG_TAG_OBJECT_LOGO = "arg_tag_object_logo"
        private const val ARG_TAG_OBJECT_ID = "arg_tag_object_id"
        private const val ARG_WITH_TOOLBAR = "arg_with_toolbar"
        private const val ARG_WITH_SPORTS_SELECTOR_IN_TOOLBAR = "arg_with_sports_selector_in_toolbar"
        private const val ARG_INNER_SCREEN = "arg_inner_screen"
        private const val ARG_SHOW_NEWS_IMAGE = "arg_show_news_image"

        /**
         * Every parameter is optional. Null strings are stored as null and read back as null by
         * getString.
         */
        fun newInstance(
            sportType: String? = null,
            postsTag: String? = null,
            tagCategory: TagCategory? = null,
            tagHru: String? = null,
            tagObjectName: String? = null,
            tagObjectLogo: String? = null,
            tagObjectId: String? = null,
            withToolbar: Boolean = true,
            withSportsSelectorInToolbar: Boolean = true,
            innerScreen: Boolean = false,
            showNewsImage: Boolean = false,
        ): Fragment {
            return NewsFeedFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SPORT_TYPE, sportType)
                    putString(ARG_POSTS_TAG, postsTag)
                    // A category is stored in two entries: its ordinal, and its class's simple
                    // name under the key arg_news_tag_category_type. Both are skipped when
                    // tagCategory is null.
                    tagCategory?.let {
                        putInt(ARG_NEWS_TAG_CATEGORY, tagCategory.ordinal)
                        putString("${ARG_NEWS_TAG_CATEGORY}$STRING_TYPE", tagCategory::class.simpleName)
                    }
                    putString(ARG_TAG_OBJECT_NAME, tagObjectName)
                    putString(ARG_TAG_HRU, tagHru)
                    putString(ARG_TAG_OBJECT_LOGO, tagObjectLogo)
                    putString(ARG_TAG_OBJECT_ID, tagObjectId)
                    putBoolean(ARG_WITH_TOOLBAR, withToolbar)
                    // The sport selector is enabled only with a toolbar: withToolbar=false and
                    // withSportsSelectorInToolbar=true store false.
                    putBoolean(ARG_WITH_SPORTS_SELECTOR_IN_TOOLBAR, withToolbar && withSportsSelectorInToolbar)
                    putBoolean(ARG_INNER_SCREEN, innerScreen)
                    putBoolean(ARG_SHOW_NEWS_IMAGE, showNewsImage)
                }
            }
        }
    }
}
