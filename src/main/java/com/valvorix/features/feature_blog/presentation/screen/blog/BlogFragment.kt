/*
 * Shows one blog's feed in a RecyclerView with pull-to-refresh and endless scrolling. The fragment
 * observes the view model for state and for one-off side effects. onAttach builds the feature
 * component from the application's dependency map and injects this fragment before the view model
 * is first read, and onDestroy resets that holder. Each state drives the refresh spinner, the
 * paging listener and the adapter data. Side effects show snackbars; the error snackbar stays up
 * until its retry calls loadMore, and adapter item callbacks go straight to view model methods.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_resources.R.color
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.extensions.updateRefreshing
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.listeners.InfiniteScrollListener
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.blogs.feature_blogs_impl.R.layout
import com.valvorix.features.blogs.feature_blogs_impl.databinding.FragmentBlogBinding
import com.valvorix.features.feature_blog.di.BlogComponentDependencies
import com.valvorix.features.feature_blog.di.BlogComponentHolder
import com.valvorix.features.feature_blog.presentation.adapter.BlogAdapter
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogSideEffect
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import com.valvorix.features.feature_blog.presentation.screen.blog.view_model.BlogViewModel
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class BlogFragment : Fragment(layout.fragment_blog), BackPressListener {

    companion object {
        fun newInstance(
            userId: String?,
            sportId: String?,
            blogId: String?,
            blogLogo: String?,
            blogName: String?,
            blogFounderName: String?,
            blogDesc: String?
        ): Fragment = BlogFragment().apply {
            // Arguments are only set when blogId is non-null; otherwise the fragment gets no
            // arguments bundle and the other values are dropped.
            if (blogId != null) {
                arguments = Bundle().apply {
                    putString("arg_user_id", userId)
                    putString("arg_sport_id", sportId)
                    putString("arg_blog_id", blogId)
                    putString("arg_blog_logo", blogLogo)
                    putString("arg_blog_name", blogName)
                    putString("arg_blog_founder_name", blogFounderName)
                    putString("arg_blog_desc", blogDesc)
                }
            }
        }
    }

    private val viewBinding: FragmentBlogBinding by viewBinding(FragmentBlogBinding::bind)

    @Inject lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    /**
     * factoryProducer reads factoryCreator only when the view model is first accessed, so that
     * access must come after the injection in onAttach, or the lateinit throws.
     */
    private val viewModel: BlogViewModel by viewModels(
        factoryProducer = { factoryCreator.get() },
    )

    /**
     * Keeps only the indefinite error snackbar, so it can be dismissed before a replacement, on
     * refresh and in onDestroyView; short snackbars are not stored.
     */
    private var snackbar: Snackbar? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
            ?: throw NullPointerException("Can not find live activity component dependencies for ${BlogComponentDependencies::class.java} $this")
        // Fails with IllegalStateException if the application is not a DependenciesProvider or has
        // no provider registered under BlogComponentDependencies.
        val dependencies = (((activity.applicationContext as? DependenciesProvider)
            ?.dependencies?.get(BlogComponentDependencies::class.java) as? Provider<*>)
            ?.get() as ComponentDependencies?)
            ?: throw IllegalStateException("Can not find component dependencies for ${BlogComponentDependencies::class.java} $activity")
        // Initialised on every attach and paired with the reset in onDestroy.
        BlogComponentHolder.init(dependencies as BlogComponentDependencies)
        BlogComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        BlogComponentHolder.reset()
        super.onDestroy()
    }

    /**
     * The scroll listener outlives the view because it is lazy per fragment, so it is detached
     * here along with the adapter and refresh listener, then re-added by initRecycler when the
     * view is recreated.
     */
    override fun onDestroyView() {
        with(viewBinding) {
            recyclerView.adapter = null
            recyclerView.removeOnScrollListener(loadMoreScrollListener)
            srlContainer.setOnRefreshListener(null)
        }
        dismissSnackbar()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen tracks the opening again.
        viewModel.trackBlogOpened()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSwipeRefresh()
        initRecycler()
        setupClickListener()
        // Tied to viewLifecycleOwner, so render and sideEffect run only while viewBinding is
        // valid.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
    }

    override fun onBackPressed(): Boolean {
        viewModel.navigateBack()
        // Returning true consumes the back press and leaves navigation to the view model.
        return true
    }

    private fun render(state: BlogState) {
        with(viewBinding) {
            // The spinner shows only for loading without a LoadMoreItem in the list; e.g.
            // loading=true with a trailing LoadMoreItem keeps it off.
            srlContainer.updateRefreshing(state.loading && state.data.none { it is LoadMoreItem })
            // The value is true only when not loading, hasMore is set and error is null; e.g.
            // loading=false, hasMore=true, error=null gives true, and any error gives false.
            loadMoreScrollListener.setLoading(
                loading = !state.loading && state.hasMore && state.error == null
            )
            (recyclerView.adapter as? BlogAdapter)?.updateData(state.data.toMutableList())
        }
    }

    private fun sideEffect(effect: BlogSideEffect) {
        when (effect) {
            BlogSideEffect.ShowLoadMoreError -> showErrorSnackbar()
            is BlogSideEffect.ShowReportSuccessful -> showComplaintStatus(effect)
            // This effect carries no status, so showComplaintStatus resolves it through the else
            // branch.
            BlogSideEffect.ShowReportFailure -> showComplaintStatus(effect)
            BlogSideEffect.Idle -> Unit
        }
    }

    private fun showSnackbar(messageRes: Int) {
        Snackbar.make(viewBinding.root, messageRes, Snackbar.LENGTH_LONG).show()
    }

    private fun showErrorSnackbar() {
        dismissSnackbar()
        // Any earlier error snackbar is dismissed first so only one is held.
        snackbar = Snackbar
            .make(viewBinding.root, string.error_loading_data, Snackbar.LENGTH_INDEFINITE)
            .setAction(string.retry) {
                viewModel.loadMore()
                // The reference is cleared because tapping the action dismisses the snackbar.
                snackbar = null
            }
            .setActionTextColor(requireContext().getColor(color.accent))
        snackbar?.show()
    }

    private fun showComplaintStatus(action: BlogSideEffect) {
        // A null status, from the failure effect or an unlisted value, falls through to
        // complaint_status_sent.
        val status = (action as? BlogSideEffect.ShowReportSuccessful)?.status
        val messageRes = when (status) {
            ComplaintStatus.OPEN -> string.complaint_status_open
            ComplaintStatus.APPROVED -> string.complaint_status_approved
            ComplaintStatus.DECLINED -> string.complaint_status_declined
            else -> string.complaint_status_sent
        }
        val message = getString(messageRes)
        Snackbar.make(viewBinding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    private fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    /**
     * Created once per fragment on first use; NONE skips locking because it is only reached from
     * lifecycle callbacks on the main thread.
     */
    private val loadMoreScrollListener: InfiniteScrollListener by lazy(LazyThreadSafetyMode.NONE) {
        InfiniteScrollListener(
            listener = viewModel::loadMore
        )
    }

    private fun initRecycler() {
        viewBinding.recyclerView.apply {
            addOnScrollListener(loadMoreScrollListener)
            // Callbacks are positional and must match BlogAdapter's constructor order; ad
            // callbacks forward only the item's unitId.
            adapter = BlogAdapter(
                adsDelegatesProvider.get(),
                viewModel::report,
                viewModel::openPost,
                viewModel::openComments,
                viewModel::openUserProfile,
                viewModel::reloadData,
                { viewModel.adShown(it.unitId) },
                { viewModel.adClick(it.unitId) },
                viewModel::onAdminPostMenuClick,
                viewModel::onDeleteUserPostClick,
                viewModel::onPremiumClick,
                viewLifecycleOwner,
                "Blog"
            )
            // With no animator, updateData changes are applied without item animations.
            itemAnimator = null
        }
    }

    private fun initSwipeRefresh() {
        viewBinding.srlContainer.apply {
            setColorSchemeColors(requireContext().getColorCompat(color.accent))
            setOnRefreshListener { onRefresh() }
        }
    }

    private fun onRefresh() {
        // The reference is kept, and showErrorSnackbar dismisses it again before replacing it.
        snackbar?.dismiss()
        viewModel.reloadData()
    }

    private fun setupClickListener() {
        // The fab calls closeScreen, a separate path from navigateBack used for the back press.
        viewBinding.fab.setOnClickListener {
            viewModel.closeScreen()
        }
    }
}
