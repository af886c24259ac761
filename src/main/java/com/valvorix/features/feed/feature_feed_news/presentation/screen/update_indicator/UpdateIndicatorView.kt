/*
 * Draws a floating pill over a FrameLayout that tells the user how many new items are waiting, and
 * removes it when tapped or when asked. show builds a styled text view and places it centred
 * horizontally, 70 dp below the container's top. It keeps a reference in indicatorView so that
 * hide and the next show can find it. Tapping the pill runs the callback first and then removes
 * the pill from the container.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen.update_indicator

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.valvorix.common.common_resources.R as CoreUiR
import com.valvorix.common.common_strings.R as CoreStringR
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.setPaddingDp
import com.valvorix.common.common_ui.presentation.extensions.setTextColorRes
import com.valvorix.common.common_utils.resource_manager.ResourceManager

internal class UpdateIndicatorView(private val resourceManager: ResourceManager) : UpdateIndicator {

    /**
     * The indicator currently attached, or null after hide; show replaces it rather than stacking
     * a second one.
     */
    private var indicatorView: View? = null

    override fun show(container: FrameLayout, count: Int, onUpdateClick: () -> Unit) {
        // Removes any earlier indicator from this container first, so repeated calls leave only
        // one pill on screen.
        indicatorView?.let { container.removeView(it) }

        val button = createIndicatorView(container.context, count)
        indicatorView = button

        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            topMargin = container.context.dpToPx(70)
        }

        container.addView(button, params)
        button.setOnClickListener {
            onUpdateClick()
            container.removeView(button)
        }
    }

    override fun hide() {
        // Does nothing when no indicator is shown; the parent is taken from the view itself, so
        // hide needs no container.
        val view = indicatorView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        indicatorView = null
    }

    private fun createIndicatorView(context: Context, count: Int): View {
        return AppCompatTextView(context).apply {
            setBackgroundResource(CoreUiR.drawable.bg_update_indicator)
            // The icon goes in the start slot, so in right-to-left layouts it sits on the right
            // side of the text.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    context.resources,
                    CoreUiR.drawable.ic_update_indicator,
                    context.theme,
                ),
                null,
                null,
                null,
            )

            setPaddingDp(10, 5, 15, 5)

            gravity = Gravity.CENTER_VERTICAL
            setTextAppearance(CoreUiR.style.UpdateIndicatorText)
            setTextColorRes(CoreUiR.color.update_indicator_text)
            // The shown count is capped at 10
            text = if (count >= 10) {
                // For example, 25 new items pass 10 to the max string, while 3 passes 3 to the
                // regular string.
                resourceManager.getString(CoreStringR.string.update_indicator_new_items_max, 10)
            } else {
                resourceManager.getString(CoreStringR.string.update_indicator_new_items, count)
            }
        }
    }
}
