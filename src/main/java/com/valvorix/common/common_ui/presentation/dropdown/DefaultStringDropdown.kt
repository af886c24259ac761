/*
 * Shows a list of strings as a popup anchored to a view and returns a handle that can dismiss it.
 * Both public entry points build a Config and go through showPopWindow, which creates a
 * RecyclerView with DropdownItemAdapter inside a focusable PopupWindow. The popup is sized from
 * the anchor and shown below or above it, optionally dimming the screen behind it. A row tap
 * dismisses the popup before reporting the index, and every dismissal runs onDismiss.
 */
package com.valvorix.common.common_ui.presentation.dropdown

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_models.domain.core.CancelableDialog
import com.valvorix.common.common_ui.presentation.extensions.dpToPx

/**
 * Utility for showing a simple popup dropdown for string items.
 * Returns a [CancelableDialog] to allow dismissing it from outside.
 */
class DefaultStringDropdown {

    /**
     * Layout options for one popup; only items has no default.
     */
    data class Config(
        val minWidthDp: Int = 0,
        val wrapContentWidth: Boolean = false,
        val items: List<String>,
        val showTopOfView: Boolean = false,
        val dimBehind: Boolean = false,
        val verticalOffsetDp: Int = 0,
        val showDividers: Boolean = false
    )

    /**
     * Shorthand that uses Config defaults apart from minimum width and items, with a no-op dismiss
     * callback.
     */
    fun show(
        anchorView: View,
        minWidthDp: Int = 0,
        items: List<String>,
        onPositionClick: (Int) -> Unit
    ): CancelableDialog = showPopWindow(
        view = anchorView,
        config = Config(minWidthDp = minWidthDp, items = items),
        onPositionClick = onPositionClick,
        onDismiss = {}
    )

    fun showWithConfig(
        anchorView: View,
        config: Config,
        onPositionClick: (Int) -> Unit,
        onDismiss: () -> Unit
    ): CancelableDialog = showPopWindow(
        view = anchorView,
        config = config,
        onPositionClick = onPositionClick,
        onDismiss = onDismiss
    )

    private fun showPopWindow(
        view: View,
        config: Config,
        onPositionClick: (Int) -> Unit,
        onDismiss: () -> Unit
    ): CancelableDialog {
        // An empty list shows no popup; the returned handle does nothing and onDismiss is never
        // called.
        if (config.items.isEmpty()) {
            return CancelAction { }
        }

        val popupWindow = createPopupWindow(view, config, onPositionClick)
        // Dismissal by an outside touch, by a row tap or through the returned handle all pass
        // through this listener.
        popupWindow.setOnDismissListener { onDismiss() }

        return CancelAction { popupWindow.dismiss() }
    }

    private fun createPopupWindow(
        view: View,
        config: Config,
        onPositionClick: (Int) -> Unit
    ): PopupWindow {
        // wrapContentWidth ignores both the anchor width and minWidthDp.
        val windowWidth = if (config.wrapContentWidth) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            calculateWidth(view, config)
        }

        val recyclerView = RecyclerView(view.context).apply {
            layoutManager = LinearLayoutManager(view.context)
        }

        // The last argument makes the popup focusable, so it takes input focus while open.
        val popupWindow = PopupWindow(
            recyclerView,
            windowWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            elevation = 20f
        }

        // The popup closes before the callback runs, so the callback can safely open another
        // popup.
        recyclerView.adapter = DropdownItemAdapter(
            onPositionClick = { position ->
                popupWindow.dismiss()
                onPositionClick(position)
            },
            showDividers = config.showDividers
        ).apply { setItems(config.items) }

        // Measured unconstrained only to learn the content height for the above-anchor offset.
        recyclerView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        // showAsDropDown places the popup below the anchor, so moving up by content plus anchor
        // height puts it above the anchor. The offset then adds extra gap in the chosen direction.
        // Example: content 300px, anchor 48px and an offset of 16px give -364.
        val yOffset = if (config.showTopOfView) {
            -(recyclerView.measuredHeight + view.height + dpToPx(view.context, config.verticalOffsetDp))
        } else {
            dpToPx(view.context, config.verticalOffsetDp)
        }

        popupWindow.showAsDropDown(view, 0, yOffset, Gravity.NO_GRAVITY)

        // Done after showing, because the popup window's layout params are edited in place.
        if (config.dimBehind) {
            applyDimBehind(popupWindow)
        }

        return popupWindow
    }

    /**
     * Example: with minWidthDp at 240px, a 300px anchor gives 300 and a 200px anchor gives 240; a
     * 0 width, as on an anchor not yet laid out, gives WRAP_CONTENT.
     */
    private fun calculateWidth(view: View, config: Config): Int {
        val minWidthPx = dpToPx(view.context, config.minWidthDp)
        return when {
            view.width == 0 -> ViewGroup.LayoutParams.WRAP_CONTENT
            view.width > minWidthPx -> view.width
            else -> minWidthPx
        }
    }

    private fun applyDimBehind(popupWindow: PopupWindow) {
        val wm = popupWindow.contentView.context
            .getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val p = popupWindow.contentView.rootView.layoutParams as WindowManager.LayoutParams
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        // Half dimming; if no WindowManager is found, the changed params are not applied.
        p.dimAmount = 0.5f
        wm?.updateViewLayout(popupWindow.contentView.rootView, p)
    }

    /**
     * Adapts any lambda to CancelableDialog so callers get one handle type, including for the
     * empty case.
     */
    private class CancelAction(private val onCancel: () -> Unit) : CancelableDialog {
        override fun cancel() {
            onCancel()
        }
    }
}
