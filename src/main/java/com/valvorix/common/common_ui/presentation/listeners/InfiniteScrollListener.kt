/*
 * Scroll listener that asks for the next page once a downward scroll brings the last visible item
 * of a LinearLayoutManager list within threshold items of its end. The callback runs only while
 * loading is true, and the flag is cleared right after, so the caller must call setLoading(true)
 * again to allow the next request.
 */
package com.valvorix.common.common_ui.presentation.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfiniteScrollListener(
    private val listener: () -> Unit,
    private val threshold: Int = PREFETCH_DISTANCE
) : RecyclerView.OnScrollListener() {

    private var totalItemCount: Int = 0
    private var lastVisibleItem: Int = 0
    private var loading: Boolean = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Upward scrolls and horizontal-only scrolls (dy of 0) never trigger a load.
        if (dy <= 0) return
        (recyclerView.layoutManager as? LinearLayoutManager)?.let {
            totalItemCount = it.itemCount
            lastVisibleItem = it.findLastVisibleItemPosition()
        }
        // With 50 items and the default threshold of 10, this fires once the last visible position
        // reaches 40.
        if (loading && (totalItemCount <= (lastVisibleItem + threshold))) {
            listener.invoke()
            loading = false
        }
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    private companion object {
        const val PREFETCH_DISTANCE = 10
    }
}
