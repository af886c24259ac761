/*
 * Feeds strings to DropdownViewHolder rows and picks each row's background shape and divider from
 * its place in the list. The first row gets a rounded top, the last a rounded bottom and a single
 * row rounds on all sides, so the stacked rows look like one rounded card. Row taps report the row
 * index to onPositionClick.
 */
package com.valvorix.common.common_ui.presentation.dropdown

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_ui.databinding.ItemDropdownBinding
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * Adapter for dropdown string items.
 */

internal class DropdownItemAdapter(
    private val onPositionClick: (Int) -> Unit,
    private val showDividers: Boolean
) : RecyclerView.Adapter<DropdownViewHolder>() {

    private var items: List<String> = emptyList()

    /**
     * Replaces the whole list and rebinds every row, so stored click positions stay current.
     */
    fun setItems(value: List<String>) {
        items = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DropdownViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemDropdownBinding.inflate(inflater, parent, false)
        return DropdownViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DropdownViewHolder, position: Int) {
        // Example with three items: row 0 is TOP_ROUNDED, row 1 FLAT and row 2 BOTTOM_ROUNDED;
        // with one item, row 0 is ROUNDED.
        val background = when {
            position == 0 && items.lastIndex == 0 -> BackgroundMainType.ROUNDED
            position == 0 -> BackgroundMainType.TOP_ROUNDED
            position == items.lastIndex -> BackgroundMainType.BOTTOM_ROUNDED
            else -> BackgroundMainType.FLAT
        }

        // When dividers are enabled, every row except the last gets one, so none sits at the
        // bottom edge.
        val showDivider = showDividers && position != items.lastIndex

        holder.bind(
            text = items[position],
            position = position,
            backgroundType = background,
            showDivider = showDivider,
            onPositionClick = onPositionClick
        )
    }

    override fun getItemCount(): Int = items.size
}
