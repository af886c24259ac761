/*
 * Shows one tappable match-result dot: a centred horizontal row holding a single 16dp image whose
 * background drawable is chosen from the result. Tapping anywhere on the row passes the item's id
 * to the listener. An optional spacing is split evenly between the icon's two side margins.
 */
package com.valvorix.common.common_ui.presentation.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.table.TableMatchItem
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.dpToPx

class MatchResultView(
    context: Context,
    circle: TableMatchItem,
    circleClickListener: (id: Any?) -> Unit,
    private val spacingDp: Int = 0,
) : LinearLayout(context) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // The listener sits on the whole row rather than on the icon, so a tap on the margins also
        // counts.
        setOnClickListener { circleClickListener(circle.id) }
        addView(createResultIcon(circle.result))
    }

    private fun createResultIcon(result: MatchResultState?): View {
        val view = ImageView(context).apply {
            val imageSize = 16
            val params = LayoutParams(
                context.dpToPx(imageSize),
                context.dpToPx(imageSize)
            )
            if (spacingDp > 0) {
                // Half the converted spacing goes on each side, so adjacent views end up spacingDp
                // apart. For example, 8dp gives about 4dp on each side.
                val spacingPx = context.dpToPx(spacingDp) / 2
                params.marginStart = spacingPx
                params.marginEnd = spacingPx
            }
            layoutParams = params
            background = ContextCompat.getDrawable(
                context,
                when (result) {
                    MatchResultState.WIN -> R.drawable.ic_circle_win
                    MatchResultState.LOSE -> R.drawable.ic_circle_lose
                    else -> R.drawable.ic_circle_draw
                }
            )
        }
        return view
    }

}
