/*
 * Binds one dropdown row: its label, background shape, divider visibility and a click that reports
 * the row index it was bound with.
 */
package com.valvorix.common.common_ui.presentation.dropdown

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_ui.databinding.ItemDropdownBinding
import com.valvorix.common.common_ui.presentation.extensions.applyBackground
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * ViewHolder for dropdown items that bind string labels.
 */
internal class DropdownViewHolder(
    private val binding: ItemDropdownBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        text: String,
        position: Int,
        backgroundType: BackgroundMainType,
        showDivider: Boolean,
        onPositionClick: (Int) -> Unit
    ) {
        with(binding) {
            this.text.text = text

            root.applyBackground(backgroundType)

            // Captures the position at bind time; it stays right because the adapter rebinds all
            // rows on each list change.
            root.setOnClickListener { onPositionClick(position) }

            // GONE rather than INVISIBLE, so a hidden divider takes no space in the row.
            divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        }
    }
}
