/*
 * Shows a club's news feed in a swipe-to-refresh list, with ad items mixed in. In onAttach it
 * reads ClubFeedDependencies from the application's dependency map, sets up
 * ClubFeedComponentHolder and injects itself. The holder is reset in onDestroy. Once the view
 * exists, it builds the adapter, which forwards every click and load-more request to
 * ClubFeedNewsViewModel. It then observes the view model: each new state replaces the adapter
 * items, and the ScrollToTop side effect scrolls the list.
 */
package com.valvorix.features.clubs.club_feed.presentation.news

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.fastSmoothScrollToPosition
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.clubs.club_feed.di.ClubFeedComponentHolder
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import com.valvorix.features.clubs.club_feed.presentation.news.adapter.ClubFeedNewsAdapter
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsScreenState
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsSideEffect
import com.valvorix.features.clubs.club_feed.presentation.news.view_model.ClubFeedNewsViewModel
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class ClubFeedNewsFragment : SwipeRefreshRecyclerFragment() {

    @Inject
    internal lateinit var viewModelFactory: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    internal lateinit var adsDelegatesProvider: dagger.Lazy<AdsDelegatesProvider>

    /**
     * The factory is read only on first access to viewModel, so nothing may touch viewModel before
     * onAttach has injected viewModelFactory.
     */
    private val viewModel: ClubFeedNewsViewModel by viewModels { viewModelFactory.get() }

    override fun onRefresh() {
        viewModel.loadData(reload = true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A detached fragment has no activity, so attaching without one fails with a
        // NullPointerException.
        val hostActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${ClubFeedDependencies::class.java} $this"
            )
        // Look up this feature's dependencies in the application's dependency map
        val dependenciesProvider = hostActivity.applicationContext as? DependenciesProvider
        // The map is keyed by dependency class; each safe cast turns a missing provider or a wrong
        // provider type into null.
        val provider = dependenciesProvider?.dependencies?.get(ClubFeedDependencies::class.java) as? Provider<*>
        // A null here, from any earlier lookup step or from the provider itself, ends in an
        // IllegalStateException.
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ClubFeedDependencies::class.java} $hostActivity"
            )
        // The holder must be initialised before getComponent is called on the next line.
        ClubFeedComponentHolder.init(dependencies as ClubFeedDependencies)
        ClubFeedComponentHolder.getComponent().injectNews(this)
    }

    override fun onDestroy() {
        // Resetting here means a new instance of this fragment initialises the holder again in
        // onAttach.
        ClubFeedComponentHolder.reset()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(R.color.screen_background)
        setupRecycler()
        // Observation is tied to viewLifecycleOwner, so states arriving after the view is
        // destroyed are not rendered.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::onSideEffect)
    }

    private fun setupRecycler() {
        val adapter = ClubFeedNewsAdapter(
            adsDelegatesProvider = adsDelegatesProvider.get(),
            adShownListener = { viewModel.adShown(it.unitId) },
            adClickListener = { viewModel.adClick(it.unitId) },
            onRetryClick = this::onRefresh,
            onNewsClick = viewModel::onNewsClick,
            onCommentsClick = viewModel::onCommentsClick,
            onLoadMore = viewModel::loadMoreData,
            onLoadMoreRetryClick = viewModel::onLoadMoreRetryClick,
            lifecycleOwner = viewLifecycleOwner,
            screenKey = "Club Feed News"
        )
        viewBinding.recyclerView.apply {
            this.adapter = adapter
            // A zero change duration applies item updates without a change animation.
            viewBinding.recyclerView.itemAnimator?.changeDuration = 0L
        }
    }

    private fun render(state: ClubFeedNewsScreenState) {
        (viewBinding.recyclerView.adapter as? ClubFeedNewsAdapter)?.let {
            it.items = state.renderItems
            // The refresh control is shown only while the state is not loading.
            setRefreshVisible(isVisible = !state.loading)
        }
    }

    private fun onSideEffect(sideEffect: ClubFeedNewsSideEffect) {
        when (sideEffect) {
            ClubFeedNewsSideEffect.ScrollToTop -> viewBinding.recyclerView.fastSmoothScrollToPosition(0)
        }
    }

    companion object {
        fun newInstance(): ClubFeedNewsFragment = ClubFeedNewsFragment()
    }
}
