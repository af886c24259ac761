/*
 * Base fragment for paginated lists inside a swipe-to-refresh container. Scrolling triggers
 * loadMore through an infinite-scroll listener registered with each new view, and pull-to-refresh
 * calls onRefresh. Subclasses report state back through setLoadMoreEnabled and setRefreshVisible.
 * A failed page can be retried from an indefinite snackbar, whose reference is kept so that
 * onDestroyView can dismiss it.
 */
package com.valvorix.common.common_ui.presentation.screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_resources.R.color
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.R
import com.valvorix.common.common_ui.databinding.FragmentSwipeRefreshWithRecyclerBinding
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.listeners.InfiniteScrollListener

abstract class SwipeRefreshRecyclerPaginationFragment : Fragment(R.layout.fragment_swipe_refresh_with_recycler) {

    protected val viewBinding by viewBinding(FragmentSwipeRefreshWithRecyclerBinding::bind)
    private var currentSnackbar: Snackbar? = null

    /**
     * Created once per fragment instance, so it is added in onViewCreated and removed in
     * onDestroyView to keep it from piling up on recreated views.
     */
    private val loadMoreScrollListener = InfiniteScrollListener(::loadMore)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRefreshLayout()
        viewBinding.recyclerView.addOnScrollListener(loadMoreScrollListener)
    }

    override fun onDestroyView() {
        viewBinding.recyclerView.adapter = null
        viewBinding.recyclerView.removeOnScrollListener(loadMoreScrollListener)
        viewBinding.srlContainer.setOnRefreshListener(null)

        // Dismisses the indefinite retry snackbar so it does not outlive the view it was attached
        // to.
        dismissSnackbar()

        super.onDestroyView()
    }

    private fun dismissSnackbar() {
        currentSnackbar?.dismiss()
        currentSnackbar = null
    }

    private fun setupRefreshLayout() {
        viewBinding.srlContainer.setColorSchemeColors(requireContext().getColorCompat(color.accent))
        viewBinding.srlContainer.setOnRefreshListener(::onRefresh)
    }

    protected abstract fun onRefresh()

    private fun retryAfterError(v: View) {
        loadMore()
        // Drops the reference after the action runs; a Material snackbar already dismisses itself
        // when its action is tapped.
        currentSnackbar = null
    }

    protected abstract fun loadMore()

    protected fun setLoadMoreEnabled(newState: Boolean) {
        loadMoreScrollListener.setLoading(newState)
    }

    protected fun setRefreshVisible(isVisible: Boolean) {
        // Unlike SwipeRefreshRecyclerFragment, this drives the spinner itself rather than the
        // container's visibility.
        viewBinding.srlContainer.isRefreshing = isVisible
    }

    protected fun showErrorMessage(error: String) {
        with(viewBinding) {
            // This short snackbar is not stored, so onDestroyView does not dismiss it.
            Snackbar.make(root, error, Snackbar.LENGTH_SHORT).show()
        }
    }

    protected fun showRetrySnackbar() {
        with(viewBinding) {
            currentSnackbar = Snackbar.make(
                root,
                string.loading_error,
                Snackbar.LENGTH_INDEFINITE
            )
                .setAction(string.retry, ::retryAfterError)
                .setActionTextColor(requireContext().getColor(color.accent))
                .also { snackbar ->
                    snackbar.show()
                }
        }
    }
}
