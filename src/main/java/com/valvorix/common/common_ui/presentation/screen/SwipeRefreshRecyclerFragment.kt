/*
 * Base fragment for screens that show a RecyclerView inside a swipe-to-refresh container.
 * Subclasses implement onRefresh and call stopRefreshing when loading ends.
 */
package com.valvorix.common.common_ui.presentation.screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_resources.R.color
import com.valvorix.common.common_ui.R
import com.valvorix.common.common_ui.databinding.FragmentSwipeRefreshWithRecyclerBinding
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.extensions.setVisible

abstract class SwipeRefreshRecyclerFragment : Fragment(R.layout.fragment_swipe_refresh_with_recycler) {
    protected val viewBinding by viewBinding(FragmentSwipeRefreshWithRecyclerBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRefreshLayout()
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView while the binding is still reachable, so the adapter
        // and refresh callback stop pointing at the destroyed views while the fragment itself
        // lives on.
        viewBinding.recyclerView.adapter = null
        viewBinding.srlContainer.setOnRefreshListener(null)
        super.onDestroyView()
    }

    private fun setupRefreshLayout() {
        viewBinding.srlContainer.setColorSchemeColors(requireContext().getColorCompat(color.accent))
        // A pull gesture calls the subclass's onRefresh, and the spinner stays until
        // stopRefreshing is called.
        viewBinding.srlContainer.setOnRefreshListener(::onRefresh)
    }

    protected abstract fun onRefresh()

    protected fun stopRefreshing() {
        viewBinding.srlContainer.isRefreshing = false
    }

    protected fun setRefreshVisible(isVisible: Boolean) {
        // Changes the visibility of the refresh container rather than its spinner state, unlike
        // stopRefreshing.
        viewBinding.srlContainer.setVisible(isVisible)
    }
}
