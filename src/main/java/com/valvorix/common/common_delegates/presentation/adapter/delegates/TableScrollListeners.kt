package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.table.TableHeaderItem
import com.valvorix.common.common_models.domain.table.TableItem
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator

/**
 * Reports the header's horizontal scroll to the mediator under the header's id, so the team rows
 * follow it.
 */
class TableHeaderScrollListener(
    private val mediator: ScrollChangeMediator?,
    private val coroutineScope: AdapterDelegateViewBindingViewHolder<TableHeaderItem, *>,
) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        mediator?.scrollChanged(coroutineScope.item.id, scrollX, scrollY)
    }
}

/**
 * Reports a team row's horizontal scroll to the mediator under the row's id, so the header and
 * the other rows follow it.
 */
class TableItemScrollListener(
    private val mediator: ScrollChangeMediator?,
    private val coroutineScope: AdapterDelegateViewBindingViewHolder<TableItem, *>,
) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        mediator?.scrollChanged(coroutineScope.item.id, scrollX, scrollY)
    }
}
