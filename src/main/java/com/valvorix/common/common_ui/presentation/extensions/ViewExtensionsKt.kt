/*
 * Helpers for classic Android views: dp to pixel conversion, colour lookups, visibility, image
 * loading through Coil, margins and paddings, debounced clicks, the soft keyboard, swipe refresh
 * and backgrounds picked by BackgroundMainType. Many are aliases that forward to one
 * implementation, such as the setBackground family. Sizes given in dp go through Context.dpToPx,
 * which rounds to the nearest pixel.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import coil.load
import coil.transform.CircleCropTransformation
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import kotlin.math.roundToInt

/** Keeps a margin or padding as it is. */
private const val KEEP = Int.MIN_VALUE

/**
 * Rounds to the nearest pixel: at density 2.625, 10dp is 26.25 and becomes 26, and 2dp is 5.25 and
 * becomes 5.
 */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()

fun Context.dpToPx(dp: Float): Int = (dp * resources.displayMetrics.density).roundToInt()

@JvmName("dpToPxOf")
fun dpToPx(context: Context, dp: Int): Int = context.dpToPx(dp)

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

@JvmName("getColorCompatOf")
fun getColorCompat(context: Context, @ColorRes colorRes: Int): Int = context.getColorCompat(colorRes)

val ViewBinding.context: Context get() = root.context

fun ViewBinding.contextOf(): Context = root.context

fun View.setVisible(isVisible: Boolean) {
    // Hidden views become GONE and give up their space; setVisibleOrInvisible can keep it instead.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrGone(isVisible: Boolean) = setVisible(isVisible)

/** Hidden views keep their place when [gone] is false. */
fun View.setVisibleOrInvisible(isVisible: Boolean, gone: Boolean = false) {
    visibility = when {
        isVisible -> View.VISIBLE
        gone -> View.GONE
        else -> View.INVISIBLE
    }
}

fun TextView.setTextOrHide(text: CharSequence?) {
    // Null or empty text hides the view. The text is still assigned, so an empty string also
    // clears what was shown.
    setVisible(!text.isNullOrEmpty())
    this.text = text
}

fun View.setBackgroundColorRes(@ColorRes colorRes: Int) = setBackgroundColor(context.getColorCompat(colorRes))

fun ImageView.setImageRes(@DrawableRes drawableRes: Int) = setImageResource(drawableRes)

fun ImageView.setTint(@ColorRes colorRes: Int) {
    // Sets a tint list, whereas setTintRes sets a colour filter on the view.
    imageTintList = ColorStateList.valueOf(context.getColorCompat(colorRes))
}

fun ImageView.setTintRes(@ColorRes colorRes: Int) = setColorFilter(context.getColorCompat(colorRes))

fun ImageView.loadImage(source: String?, @DrawableRes placeholderId: Int? = null) {
    load(source) {
        // Without a placeholder id, Coil's defaults apply. With one, the same drawable shows while
        // loading, on failure and when source is null.
        placeholderId?.let {
            placeholder(it)
            error(it)
            fallback(it)
        }
    }
}

fun ImageView.loadCircleImage(source: String?, @DrawableRes placeholderId: Int? = null) {
    load(source) {
        transformations(CircleCropTransformation())
        placeholderId?.let {
            placeholder(it)
            error(it)
            fallback(it)
        }
    }
}

fun ImageView.loadImageWithOptions(model: Any?, @DrawableRes placeholderDrawableRes: Int) {
    load(model) {
        placeholder(placeholderDrawableRes)
        error(placeholderDrawableRes)
        fallback(placeholderDrawableRes)
    }
}

fun ImageView.loadImageWithCoil(stringUrl: String?) = load(stringUrl)

fun ImageView.loadBackground(stringUrl: String?) = load(stringUrl) {
    placeholder(R.drawable.image_placeholder)
    error(R.drawable.image_placeholder)
}

fun ImageView.loadImageResource(@DrawableRes resourceId: Int) = setImageResource(resourceId)

fun ImageView.loadDrawable(@DrawableRes drawableRes: Int) = setImageResource(drawableRes)

/** Margins in dp; a side left at its default keeps its current margin. */
fun View.setMargins(
    left: Int = KEEP,
    top: Int = KEEP,
    right: Int = KEEP,
    bottom: Int = KEEP,
    start: Int = KEEP,
    end: Int = KEEP,
) {
    // Views whose layout params carry no margins are left untouched.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    fun px(value: Int) = context.dpToPx(value)
    // Each side changes only when given. For example, setMargins(top = 8) at density 2 sets
    // topMargin to 16 and keeps the others.
    if (left != KEEP) params.leftMargin = px(left)
    if (top != KEEP) params.topMargin = px(top)
    if (right != KEEP) params.rightMargin = px(right)
    if (bottom != KEEP) params.bottomMargin = px(bottom)
    if (start != KEEP) params.marginStart = px(start)
    if (end != KEEP) params.marginEnd = px(end)
    // Assigning the params back asks the view for a new layout, so the change shows.
    layoutParams = params
}

fun View.setMarginsDp(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    setMargins(left = left ?: KEEP, top = top ?: KEEP, right = right ?: KEEP, bottom = bottom ?: KEEP)

/** Paddings in dp; a side left at its default keeps its current padding. */
fun View.setPaddingDp(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // An omitted side keeps its current padding, which is already in pixels and is passed through
    // as it is.
    setPadding(
        left?.let { context.dpToPx(it) } ?: paddingLeft,
        top?.let { context.dpToPx(it) } ?: paddingTop,
        right?.let { context.dpToPx(it) } ?: paddingRight,
        bottom?.let { context.dpToPx(it) } ?: paddingBottom,
    )
}

/** Ignores taps that come within [intervalMs] of the last handled one. */
fun View.onSingleClick(intervalMs: Long = 500L, action: (View) -> Unit) {
    // lastClick belongs to this one listener, and starting at 0 lets the first tap through. With
    // 500 ms, taps at 1000, 1300 and 1500 ms run only at 1000 and 1500, since a skipped tap does
    // not restart the window.
    var lastClick = 0L
    setOnClickListener { view ->
        val now = System.currentTimeMillis()
        if (now - lastClick >= intervalMs) {
            lastClick = now
            action(view)
        }
    }
}

fun View.doAfterDelay(delayMs: Long, action: () -> Unit) {
    // The action is posted to the view's message queue and runs on the main thread after the
    // delay.
    postDelayed(action, delayMs)
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * The focused view, or else the window's decor view, supplies the window token the keyboard is
 * hidden from.
 */
fun Activity.hideKeyboard() {
    (currentFocus ?: window?.decorView)?.hideKeyboard()
}

fun View.showKeyboard() {
    // Focus is requested first because the input method shows only for a focused view.
    // SHOW_IMPLICIT marks the request as not made directly by the user.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun SwipeRefreshLayout.setRefreshEnabled(enabled: Boolean) {
    isEnabled = enabled
    // Turning refresh off also stops a running indicator, so it cannot keep spinning while the
    // gesture is disabled.
    if (!enabled) isRefreshing = false
}

private fun BackgroundMainType.drawableRes(): Int = when (this) {
    BackgroundMainType.ROUNDED -> R.drawable.bg_main_rounded
    BackgroundMainType.TOP_ROUNDED -> R.drawable.bg_main_rounded_top
    BackgroundMainType.BOTTOM_ROUNDED -> R.drawable.r
    BackgroundMainType.FLAT -> R.drawable.bg_no_corners
}

fun View.setBackground(type: BackgroundMainType) = setBackgroundResource(type.drawableRes())

fun View.setBackgroundByType(type: BackgroundMainType) = setBackground(type)

fun View.setBackgroundType(backgroundType: BackgroundMainType) = setBackground(backgroundType)

fun View.applyBackground(backgroundType: BackgroundMainType) = setBackground(backgroundType)

fun View.setBackgroundMainType(type: BackgroundMainType, withPadding: Boolean = false) = setBackground(type)

/**
 * Maps an item's place in a group to its corners: a lone item is fully rounded, the first is
 * rounded on top, a middle one is flat and the last is rounded at the bottom.
 */
fun BackgroundType.toMainBackgroundType(): BackgroundMainType = when (this) {
    BackgroundType.SINGLE -> BackgroundMainType.ROUNDED
    BackgroundType.FIRST -> BackgroundMainType.TOP_ROUNDED
    BackgroundType.MIDDLE -> BackgroundMainType.FLAT
    BackgroundType.LAST -> BackgroundMainType.BOTTOM_ROUNDED
}

/**
 * A PopupMenu on a new, unattached view is built only to inflate the menu resource. Its menu is
 * returned and the popup is never shown.
 */
fun inflateMenu(context: Context, @MenuRes menuRes: Int): Menu =
    PopupMenu(context, View(context)).apply { menuInflater.inflate(menuRes, menu) }.menu

/** The read mark is shown while the comment is unread. */
fun setCommentReadState(view: View, isUnread: Boolean, animate: Boolean) {
    view.setVisible(isUnread)
}

fun setParentCommentVisible(view: View, isVisible: Boolean) = view.setVisible(isVisible)
