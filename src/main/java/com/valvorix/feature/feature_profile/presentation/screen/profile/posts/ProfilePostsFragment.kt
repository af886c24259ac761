/*
 * Hosts a user's profile post list: it wires a recycler and a swipe-to-refresh container to
 * ProfilePostsViewModel, renders each ProfilePostsScreenState into the adapter and the refresh and
 * paging controls, and turns one-off side effects into snackbars. Dependencies are injected in
 * onAttach through ProfileComponentHolder, and the holder is reset in onDestroy. Injection must
 * finish before the viewModel property is first read, since its factory comes from an injected
 * field. View-bound listeners are attached in onViewCreated and detached in onDestroyView, because
 * the fragment and its scroll listener outlive each view.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_resources.R as CommonResourcesR
import com.valvorix.common.common_strings.R as CommonStringsR
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.setRefreshEnabled
import com.valvorix.common.common_ui.presentation.listeners.InfiniteScrollListener
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.FragmentProfilePostsBinding
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.adapter.ProfilePostsAdapter
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model.ProfilePostsViewModel
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class ProfilePostsFragment : Fragment(R.layout.g) {
    private val viewBinding by viewBinding(FragmentProfilePostsBinding::bind)
    /**
     * Created once per fragment instance, so the same listener object is reused across view
     * recreations and must be removed from each old recycler.
     */
    private val loadMoreScrollListener = InfiniteScrollListener(::loadMore)

    @Inject
    lateinit var navigationApi: AppNavigator

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>
    /**
     * Resolved lazily on first access; reading it before onAttach would hit an uninitialized
     * lateinit factory.
     */
    private val viewModel: ProfilePostsViewModel by viewModels { viewModelFactory.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initDependencies()
    }

    private fun initDependencies() {
        // Fails with NullPointerException when no activity is attached, and with
        // IllegalStateException when the application context is not a DependenciesProvider, has no
        // entry for ProfileDependencies, or the entry is not a Provider.
        val fragmentActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this"
        )
        // The application context exposes a map of dependency providers keyed by class
        val dependencies = ((fragmentActivity.applicationContext as? DependenciesProvider)
            ?.dependencies
            ?.get(ProfileDependencies::class.java) as? Provider<*>)
            ?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileDependencies::class.java} $fragmentActivity"
            )
        // The casts here and in the lookup above throw ClassCastException if the provider yields
        // an object of another type.
        ProfileComponentHolder.init(dependencies as ProfileDependencies)
        ProfileComponentHolder.getComponent().injectPosts(this)
    }

    override fun onDestroy() {
        // Drops the shared component built in onAttach, so the next attach builds it again.
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        with(viewBinding) {
            // Clearing the adapter releases the adapter, and the view lifecycle owner it holds,
            // when the view is destroyed.
            recyclerView.adapter = null
            recyclerView.removeOnScrollListener(loadMoreScrollListener)
            srlContainer.setOnRefreshListener(null)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(CommonResourcesR.color.c)
        setupRecycler()
        setupSwipeRefresh()
        // setupRecycler already added this listener; removing it first leaves exactly one
        // registration instead of two.
        viewBinding.recyclerView.removeOnScrollListener(loadMoreScrollListener)
        viewBinding.recyclerView.addOnScrollListener(loadMoreScrollListener)

        // Bound to viewLifecycleOwner so state and side-effect collection ends with the view
        // rather than the fragment.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect,
        )
    }

    private fun render(state: ProfilePostsScreenState) {
        (viewBinding.recyclerView.adapter as? ProfilePostsAdapter)?.items = state.renderItems
        with(viewBinding) {
            // Refresh is allowed only when not loading and no error is set; loading=false with
            // error=null enables it.
            srlContainer.setRefreshEnabled(!state.loading && state.error == null)
            // The flag is true only if all four hold, for example loading=false, error=null,
            // hasMore=true, loadingMore=false; any one failing passes false.
            loadMoreScrollListener.setLoading(
                !state.loading && state.error == null && state.hasMore && !state.loadingMore,
            )
        }
    }

    private fun sideEffect(sideEffect: ProfilePostsSideEffect) {
        when (sideEffect) {
            ProfilePostsSideEffect.ShowPostDeleted -> showComplaintSentSnackbar()
            ProfilePostsSideEffect.ShowReportFailed -> showComplaintStatusSnackbar(sideEffect)
            is ProfilePostsSideEffect.ShowReportSuccessful -> showComplaintStatusSnackbar(
                sideEffect
            )

            ProfilePostsSideEffect.ShowLoginRequired -> showErrorSnackbar()
        }
    }

    private fun showComplaintSentSnackbar() {
        Snackbar.make(
            viewBinding.root,
            getString(CommonStringsR.string.i3),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    private fun showComplaintStatusSnackbar(sideEffect: ProfilePostsSideEffect) {
        // The safe cast yields null for ShowReportFailed, so that case falls to the else branch
        // and uses f9.
        val text = when ((sideEffect as? ProfilePostsSideEffect.ShowReportSuccessful)?.status) {
            ComplaintStatus.OPEN -> CommonStringsR.string.g9
            ComplaintStatus.APPROVED -> CommonStringsR.string.d9
            ComplaintStatus.DECLINED -> CommonStringsR.string.e9
            else -> CommonStringsR.string.f9
        }
        Snackbar.make(viewBinding.root, getString(text), Snackbar.LENGTH_SHORT).show()
    }

    private fun showErrorSnackbar() {
        Snackbar.make(
            viewBinding.root,
            getString(CommonStringsR.string.nb),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    private fun setupSwipeRefresh() {
        viewBinding.srlContainer.apply {
            setColorSchemeColors(androidx.core.content.ContextCompat.getColor(requireContext(), CommonResourcesR.color.k0))
            // A pull-to-refresh reloads with refresh=true, the same call the retry item makes.
            setOnRefreshListener { viewModel.reloadData(refresh = true) }
        }
    }

    private fun setupRecycler() {
        viewBinding.recyclerView.apply {
            // Added here and re-added in onViewCreated after a remove, which keeps a single copy.
            addOnScrollListener(loadMoreScrollListener)
            adapter = ProfilePostsAdapter(
                adsDelegatesProvider = adsDelegatesProvider.get(),
                openPostListener = viewModel::openPost,
                retryClickListener = ::reloadDataClick,
                reportClickListener = viewModel::report,
                reportDialogShownListener = viewModel::reportDialogShown,
                adShownListener = viewModel::adShown,
                adClickListener = viewModel::adClick,
                openCommentsListener = viewModel::openComments,
                onDeleteOwnPostClick = viewModel::deletePost,
                onEditClick = viewModel::editPost,
                onPostsStatusClick = viewModel::onPostStatusClick,
                onAdminPostMenuClick = viewModel::onAdminPostMenuClick,
                onDeleteUserPostClick = viewModel::onDeleteUserPostClick,
                onPremiumClick = viewModel::onPremiumClick,
                lifecycleOwner = viewLifecycleOwner,
                screenKey = "Profile Posts",
            )
            // With no item animator, replacing the items list redraws rows without change
            // animations.
            itemAnimator = null
        }
    }

    private fun reloadDataClick() {
        viewModel.reloadData(refresh = true)
    }

    private fun loadMore() {
        viewModel.loadMore()
    }

    companion object {
        /**
         * The user id is stored in the fragment arguments under "arg_profile_user_id", which the
         * framework restores when the fragment is recreated.
         */
        fun newInstance(userId: String): ProfilePostsFragment =
            ProfilePostsFragment().apply {
                arguments = bundleOf(
                    "arg_profile_user_id" to userId,
                )
            }
    }
}
