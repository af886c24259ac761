/*
 * Hosts the profile notifications list. When attached, it injects itself from the profile
 * component. Once its view exists, it builds the adapter and pull-to-refresh, then renders each
 * state the view model emits. Row callbacks, the swipe gesture, the action button and back press
 * are all forwarded to the view model, and the fragment keeps no list state of its own. Injection
 * in onAttach must come before any access to viewModel.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.feature.feature_profile.R as FeatureR
import com.valvorix.feature.feature_profile.databinding.FragmentProfileNotificationsBinding
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.adapter.ProfileNotificationsAdapter
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.UserDiscussionsState
import com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model.ProfileNotificationsViewModel
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class ProfileNotificationsFragment :
    Fragment(FeatureR.layout.fragment_profile_notifications),
    BackPressListener {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    private val viewBinding: FragmentProfileNotificationsBinding by viewBinding(FragmentProfileNotificationsBinding::bind)

    /**
     * Created on first access through the injected factory, so it must not be read before onAttach
     * has run injection.
     */
    private val viewModel: ProfileNotificationsViewModel by viewModels { viewModelFactory.get() }

    private fun initRecycler() {
        viewBinding.recycler.apply {
            // Most row callbacks go straight to view model methods. The retry row listener is the
            // exception: it triggers a full reload, like pull-to-refresh. onRetryClick is passed
            // separately.
            adapter = ProfileNotificationsAdapter(
                adsDelegatesProvider = adsDelegatesProvider.get(),
                retryClickListener = { reloadDataClick() },
                adShownListener = viewModel::adShown,
                adClickListener = viewModel::adClick,
                openThreadListener = viewModel::openThread,
                onDiscussionsBottomProgressVisible = viewModel::onDiscussionsBottomProgressVisible,
                onRetryClick = viewModel::onRetryClick,
                lifecycleOwner = viewLifecycleOwner,
                screenKey = "Profile Notifications",
            )
            // With no item animator, each render's updates are applied without change animations.
            itemAnimator = null
        }
    }

    private fun initSwipeRefresh() {
        viewBinding.srlContainer.apply {
            setColorSchemeColors(
                requireContext().getColorCompat(R.color.colorAccent)
            )
            setOnRefreshListener { reloadDataClick() }
        }
    }

    private fun reloadDataClick() {
        viewModel.reloadData()
    }

    private fun render(state: UserDiscussionsState) {
        setSwipeRefreshing(state.loading)
        // After onDestroyView the adapter is null, so the when matches nothing and the items are
        // dropped. The spinner still follows state.loading.
        when (val adapter = viewBinding.recycler.adapter) {
            is ProfileNotificationsAdapter ->
                adapter.setItems(state.renderItems)
        }
    }

    private fun setSwipeRefreshing(isRefreshing: Boolean) {
        viewBinding.srlContainer.isRefreshing = isRefreshing
    }

    override fun onBackPressed(): Boolean {
        viewModel.navigateBack()
        // Always true, marking the back press as handled here. Leaving the screen is up to the
        // view model.
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val hostActivity: Context = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this"
            )
        // Dependencies are provided by the application through a class-keyed map of providers
        val dependenciesProvider = hostActivity.applicationContext as? DependenciesProvider
        // Any of these cases ends in IllegalStateException: the application is not a
        // DependenciesProvider, it has no entry for the key, or the provided value is not
        // ComponentDependencies. The cast on the next step also requires the value to be
        // ProfileDependencies.
        val dependencies = (dependenciesProvider?.dependencies?.get(ProfileDependencies::class.java) as? Provider<*>)
            ?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileDependencies::class.java} $hostActivity"
            )
        ProfileComponentHolder.init(dependencies as ProfileDependencies)
        ProfileComponentHolder.getComponent().injectNotifications(this)
    }

    override fun onDestroy() {
        // Releases the component in ProfileComponentHolder only when the fragment itself is
        // destroyed, not when just its view is.
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaches the adapter, which holds viewLifecycleOwner and the view model callbacks, and
        // removes the swipe listener before the view is torn down.
        viewBinding.recycler.adapter = null
        viewBinding.srlContainer.setOnRefreshListener(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the unread count is requested again each time the screen
        // returns to the foreground.
        viewModel.refreshUnreadCount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(R.color.colorBackground)
        initRecycler()
        initSwipeRefresh()
        // Observation is tied to viewLifecycleOwner, so states render only while the view exists.
        // Side effects are ignored here.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = {})
        viewBinding.actionButton.setOnClickListener { viewModel.navigateBack() }
    }

    companion object {
        fun newInstance(): ProfileNotificationsFragment =
            ProfileNotificationsFragment()
    }
}
