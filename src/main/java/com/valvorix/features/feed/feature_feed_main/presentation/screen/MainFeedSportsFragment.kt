/*
 * Shows the main sports feed and connects it to MainFeedSportsViewModel through orbit state and
 * side effects. On attach it pulls FeedMainDependencies from the application's
 * DependenciesProvider, sets up ComponentHolder and injects itself. It does this before
 * super.onAttach, and the holder is reset again in onDestroy. The view setup builds a
 * MainFeedAdapter whose callbacks all go to the view model, then observes the view model against
 * the view lifecycle. Each FeedState drives the list, toolbar title, refresh spinner, paging and
 * progress. Each MainFeedEffect maps to a snackbar, the sports bottom sheet, the rate-us dialog or
 * a call on the parent MainTabListener.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.fastSmoothScrollToPosition
import com.valvorix.common.common_ui.presentation.extensions.updateRefreshing
import com.valvorix.common.common_ui.presentation.listeners.MainTabListener
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feature_rate_us.domain.InAppRateUsController
import com.valvorix.features.feed.feature_feed_core.presentation.createSportBottomSheet
import com.valvorix.features.feed.feature_feed_core.presentation.screen.BaseFeedFragment
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import com.valvorix.features.feed.feature_feed_main.di.ComponentHolder
import com.valvorix.features.feed.feature_feed_main.di.FeedMainDependencies
import com.valvorix.features.feed.feature_feed_main.presentation.adapter.MainFeedAdapter
import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

internal class MainFeedSportsFragment : BaseFeedFragment() {

    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var adsDelegatesProvider: dagger.Lazy<AdsDelegatesProvider>

    @Inject
    lateinit var screensCounter: dagger.Lazy<ScreensCounter>

    @Inject
    lateinit var inAppRateUsUIController: InAppRateUsController

    /**
     * Built lazily on first access, and that first access reads the lateinit viewModelFactory.
     * Touching viewModel before onAttach has injected the fields throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: MainFeedSportsViewModel by viewModels { viewModelFactory.get() }

    override fun onAttach(context: Context) {
        // Dependencies are looked up in the application's provider map
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${FeedMainDependencies::class.java} $this"
        )
        // Each step of this safe-call chain can yield null: the application is not a
        // DependenciesProvider, the map has no FeedMainDependencies entry, or the entry is not a
        // Provider. Any of these ends in the IllegalStateException below.
        val dependencies = ((hostActivity.applicationContext as? DependenciesProvider)
            ?.dependencies
            ?.get(FeedMainDependencies::class.java) as? Provider<*>)
            ?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${FeedMainDependencies::class.java} $hostActivity"
            )
        // init must run before getComponent, and injection must finish before super.onAttach so
        // the injected fields are ready for anything the base class does next.
        ComponentHolder.init(dependencies as FeedMainDependencies)
        ComponentHolder.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        // Clears the holder on every destroy, so a later attach of a new instance calls init again
        // with fresh dependencies.
        ComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The base view is already torn down here. The observation started in onViewCreated is
        // tied to viewLifecycleOwner, so render no longer runs.
        viewModel.onViewDestroyed()
    }

    override fun getToolbarTitleRes(): Int {
        return R.string.main_feed_screen_title
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadUnreadDiscussionsCount()
        viewModel.onMainFeedScreenShown()
        // The block runs only while the fragment is resumed, so each resume counts one screen
        // view, recorded as not inner.
        lifecycleScope.launchWhenResumed {
            screensCounter.get().screenShown(innerScreen = false)
        }
    }

    override fun onSearchClick() {
        viewModel.onSearchClick()
    }

    override fun onSportsSelectorClick() {
        viewModel.openSportsSelector()
    }

    override fun sportSelected(sportModel: SportModel) {
        viewModel.onSportSelected(sportModel)
    }

    override fun onProfileClick() {
        viewModel.openCurrentUserProfile()
    }

    override fun onNotificationClick() {
        viewModel.openProfileNotifications()
    }

    override fun onPremiumClick() {
        viewModel.onToolbarPremiumClick()
    }

    override fun loadMore() {
        viewModel.loadMoreItems()
    }

    override fun refresh() {
        super.refresh()
        // After the base refresh, the view model loads the first page again instead of the next
        // one.
        viewModel.firstDataLoad()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        // Tying observation to viewLifecycleOwner stops render and sideEffect from touching the
        // binding after the view is destroyed. The observation restarts with each new view.
        viewModel.observe(
            viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect,
        )
        viewModel.refreshCurrentUserInfo()
    }

    private fun initRecycler() {
        viewBinding.recyclerViewPosts.apply {
            addOnScrollListener(loadMoreScrollListener)

            // The arguments are positional, so the order of the view model callbacks must match
            // the MainFeedAdapter constructor's parameter order. The adapter also gets the view
            // lifecycle owner and a fixed screen label.
            adapter = MainFeedAdapter(
                adsDelegatesProvider.get(),
                viewModel::openNews,
                viewModel::openMatch,
                viewModel::openAllNews,
                viewModel::openAllMatches,
                viewModel::onPostClick,
                viewModel::onMainPostClick,
                viewModel::scrollTeaserMatches,
                viewModel::report,
                viewModel::reportDialogShown,
                viewModel::firstDataLoad,
                viewModel::onPostCommentsClick,
                viewModel::onNewsCommentsClick,
                viewModel::adShown,
                viewModel::adClick,
                viewModel::openMorePostsClick,
                viewModel::onBestPostClick,
                viewModel::onPostRelationClick,
                viewModel::onBestsPostWidgetShown,
                viewModel::newsFeedHeaderClick,
                viewModel::bestPostsFeedHeaderClick,
                viewModel::rateUsPositiveClick,
                viewModel::rateUsNegativeClick,
                viewModel::rateUsCloseClick,
                viewModel::onAdminPostMenuClick,
                viewModel::onDeleteUserPostClick,
                viewModel::onPremiumClick,
                viewLifecycleOwner,
                "Main Feed Sports",
            )

            // With no item animator, replacing items in render updates rows without change
            // animations.
            itemAnimator = null
        }
    }

    private fun render(state: FeedState) {
        with(state) {
            (viewBinding.recyclerViewPosts.adapter as? MainFeedAdapter)?.items = items
            // Example: isLoading true and isLoadingMore false gives hideName true during a full
            // load. While paging, isLoadingMore is true, so the name stays shown.
            if (withSportSelector) {
                // The sport's name is hidden while the feed loads.
                binding?.tvToolbarTitle?.text = formatName(
                    name = selectedSport?.name.orEmpty(),
                    hideName = isLoading && !isLoadingMore,
                )
            }
            // The swipe spinner shows only when an already loaded feed reloads. On the first load
            // isLoaded is false, so the spinner stays off and the progress view set below shows
            // instead.
            viewBinding.srlContainer.updateRefreshing(isLoading && !isLoadingMore && isLoaded)
            // Paging is armed only after a page arrived and while more remain.
            loadMoreScrollListener.setLoading(!isLoading && hasMore && !hasError)
            setProgressVisible(isLoading && !isLoadingMore)
            binding?.layoutPremium?.root?.isVisible = showPremiumButton
        }
    }

    private fun showRateUsDialog() {
        inAppRateUsUIController.show(requireActivity())
    }

    private fun showReportSnackbar(effect: MainFeedEffect) {
        Snackbar.make(
            viewBinding.root,
            getString(
                when ((effect as? MainFeedEffect.ShowReportSuccessful)?.status) {
                    ComplaintStatus.OPEN -> R.string.feature_feed_main_screen_complain_sent_snackbar_title
                    ComplaintStatus.APPROVED -> R.string.feature_feed_main_screen_complain_resolved_approved_snackbar_title
                    ComplaintStatus.DECLINED -> R.string.feature_feed_main_screen_complain_resolved_declined_snackbar_title
                    else -> R.string.feature_feed_main_screen_complain_error_snackbar_title
                }
            ),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    private fun sideEffect(effect: MainFeedEffect) {
        when (effect) {
            // A Refresh effect opens the in-app rate-us dialog; it does not reload the feed.
            MainFeedEffect.Refresh -> showRateUsDialog()

            is MainFeedEffect.ShowAllNewsScreen -> {
                (parentFragment as? MainTabListener)?.showAllNews(effect.selectedSport)
            }

            MainFeedEffect.Dismiss -> {
                (parentFragment as? MainTabListener)?.onDismiss()
            }

            MainFeedEffect.Close -> {
                // A Close effect only shows the base error snackbar.
                showErrorSnackbar()
            }

            MainFeedEffect.Open -> {
                showSnackbar(getString(R.string.feature_feed_main_not_implemented))
            }

            MainFeedEffect.ShowReportForm, is MainFeedEffect.ShowReportSuccessful -> {
                showReportSnackbar(effect)
            }

            is MainFeedEffect.ShowSportsPicker -> {
                // Acts as a toggle. A second ShowSportsPicker while the sheet is open dismisses it
                // and clears the reference, so the next effect builds a new sheet.
                if (bottomSheet?.isShowing == true) {
                    bottomSheet?.dismiss()
                    bottomSheet = null
                } else {
                    // The selected sport comes back through sportSelected, which passes it to
                    // viewModel.onSportSelected.
                    this@MainFeedSportsFragment.createSportBottomSheet(
                        effect.sports,
                        effect.selectedSport.id,
                        ::sportSelected
                    ).also { bottomSheet = it }.show()
                }
            }

            is MainFeedEffect.ShowUserIcon -> {
                setProfileIcon(effect.iconUrl)
            }

            MainFeedEffect.Retry -> {
                // A Retry effect scrolls the list back to its first item.
                viewBinding.recyclerViewPosts.fastSmoothScrollToPosition(0)
            }

            is MainFeedEffect.SetFlag -> {
                // The SetFlag value sets the notification indicator through the base fragment.
                setNotificationActive(effect.value)
            }
        }
    }

    companion object
}
