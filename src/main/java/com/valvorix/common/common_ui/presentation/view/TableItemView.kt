/*
 * Builds one legend entry: a centred horizontal row with an optional 16dp logo, an optional small
 * indicator bar, then the text label. The children are added in init in that fixed order. A null
 * logo or indicator id leaves that view out, while the label is always added.
 */
package com.valvorix.common.common_ui.presentation.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.valvorix.common.common_models.domain.table.TableLegendItem
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.loadImageResource

class TableItemView(
    context: Context,
    item: TableLegendItem
) : LinearLayout(context) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        item.logoResId?.let { addView(createLogoView(logoResId = it)) }
        item.indicatorResId?.let { addView(createIndicatorView(resourceId = it)) }
        addView(createLabelView(labelResId = item.labelResId))
    }

    private fun createIndicatorView(
        @DrawableRes resourceId: Int
    ): View {
        // An 8×4dp bar with a 4dp margin on every side; the drawable is set as the background, so
        // it fills the bar's size.
        val view = View(context).apply {
            val width = 8
            val height = 4
            val margin = 4
            val params = LayoutParams(
                context.dpToPx(width),
                context.dpToPx(height)
            )
            val marginPx = context.dpToPx(margin)
            params.setMargins(marginPx, marginPx, marginPx, marginPx)
            layoutParams = params
            background = ContextCompat.getDrawable(
                context,
                resourceId
            )
        }
        return view
    }

    private fun createLogoView(
        @DrawableRes logoResId: Int
    ): View {
        val view = ImageView(context).apply {
            val imageSize = 16
            layoutParams = LayoutParams(
                context.dpToPx(imageSize),
                context.dpToPx(imageSize)
            )
            loadImageResource(
                resourceId = logoResId
            )
        }
        return view
    }

    private fun createLabelView(
        @StringRes labelResId: Int
    ): View {
        val view = TextView(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The 8dp start margin separates the label from the view before it, and it still
                // applies when the label is the only child.
                marginStart = context.dpToPx(8)
            }
            // An id that is not a string resource makes getString throw
            // Resources.NotFoundException while the view is being built.
            text = context.resources.getString(labelResId)
        }
        return view
    }
}
