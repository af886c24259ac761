/*
 * Shows up to two images in a horizontal row, a main icon and a secondary one, and pulls the
 * secondary icon left so it overlaps the main icon when both are shown. Both image views are
 * created lazily, given a background, hidden, and attached in init with the main icon first.
 * setImages sets visibility from the params, loads each image as a circle or a plain image, and
 * posts a relayout. onLayout then makes each view square, pads it, and recomputes the overlap
 * margin, and the whole row is hidden when neither icon is visible.
 */
package com.valvorix.common.common_ui.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.loadCircleImage
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import kotlin.math.roundToInt

class JoinedCircleIconsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Elevation lifts the main icon above the secondary icon, so it draws on top where the
     * negative margin makes the two overlap.
     */
    private val iconView by lazy { AppCompatImageView(context).apply { elevation = 1f } }
    private val logoView by lazy { AppCompatImageView(context) }

    init {
        orientation = HORIZONTAL
        setUpIconViewAndAttach(iconView)
        setUpIconViewAndAttach(logoView)
    }

    /**
     * Each view fills the row's height, and its width stays WRAP_CONTENT until onLayout sets it
     * from the measured height.
     */
    private fun setUpIconViewAndAttach(iconView: AppCompatImageView) {
        iconView.setBackgroundResource(R.drawable.shape_rectangle_background)
        iconView.visibility = GONE
        addView(
            iconView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
            )
        )
    }

    fun setSecondaryClickAction(click: () -> Unit) {
        logoView.setOnClickListener { click.invoke() }
    }

    private fun updateLogoMargin() {
        (logoView.layoutParams as? LayoutParams)?.apply {
            // Before the first layout the width is still WRAP_CONTENT (-2), so -(-2 / 5.5) rounds
            // to 0. After layout a 110 px width gives -20.
            val offset = computeOverlapMargin(this)
            marginStart = offset
            leftMargin = offset
        }
    }

    // Negative margin that lets the secondary icon overlap the visible main icon
    private fun computeOverlapMargin(params: LayoutParams): Int {
        // The icons overlap only while the main icon is visible, and otherwise the secondary icon
        // sits flush at the start.
        return if (iconView.visibility == VISIBLE) {
            -(params.width / 5.5f).roundToInt()
        } else {
            0
        }
    }

    private fun setIconViewSizeAndPadding(iconView: View) {
        // Each icon becomes square with sides equal to the row height, and the padding is a tenth
        // of that, using integer division: a height of 48 gives padding 4.
        iconView.layoutParams.width = iconView.measuredHeight
        val padding = iconView.measuredHeight / 10
        iconView.setPadding(padding, padding, padding, padding)
    }

    /**
     * The widths and margins changed here are applied on a later measure pass, which the
     * requestLayout posted by setImages triggers.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        setIconViewSizeAndPadding(iconView)
        setIconViewSizeAndPadding(logoView)
        updateLogoMargin()
        super.onLayout(changed, l, t, r, b)
    }

    private fun loadImages(params: ImagesParams) {
        if (params.circleMainIcon) {
            iconView.loadCircleImage(
                source = params.mainUrl,
                placeholderId = params.mainPlaceholderId
            )
        } else {
            iconView.loadImage(
                source = params.mainUrl,
                placeholderId = params.mainPlaceholderId
            )
        }
        if (params.circleSecondIcon) {
            logoView.loadCircleImage(
                source = params.secondaryUrl,
                placeholderId = params.secondaryPlaceholderId
            )

        } else {
            logoView.loadImage(
                source = params.secondaryUrl,
                placeholderId = params.secondaryPlaceholderId
            )
        }
    }

    fun setImages(params: ImagesParams) {
        // The main icon also shows with an empty URL when it has a placeholder, but the secondary
        // icon needs a non-empty URL and its placeholder alone does not show it.
        iconView.visibility = if (params.mainUrl.isNotEmpty() || params.mainPlaceholderId != null) VISIBLE else GONE
        logoView.visibility = if (params.secondaryUrl.isNotEmpty()) VISIBLE else GONE
        visibility = if (iconView.visibility == VISIBLE || logoView.visibility == VISIBLE) VISIBLE else GONE
        // Uses the current width straight away, so the overlap matches the new visibility before
        // the posted layout runs.
        updateLogoMargin()
        loadImages(params = params)
        // The posted relayout runs after the current call returns, so onLayout resizes the icons
        // for their new visibility.
        post {
            requestLayout()
        }
    }

    data class ImagesParams(
        val mainUrl: String,
        val secondaryUrl: String,
        val mainPlaceholderId: Int? = null,
        val secondaryPlaceholderId: Int? = null,
        val circleMainIcon: Boolean = true,
        val circleSecondIcon: Boolean = true
    )
}
