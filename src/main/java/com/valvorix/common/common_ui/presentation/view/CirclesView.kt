/*
 * Draws a row of filled circles, one for each match result, coloured win, lose or draw. setItems
 * replaces the results and asks for a new layout and redraw, because the width depends on the
 * number of results. onMeasure ignores the parent's size limits: the height is one diameter and
 * the width comes from calculateWidth. The spacing and radius come from XML attributes, defaulting
 * to 2dp and 3dp.
 */
package com.valvorix.common.common_ui.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat

class CirclesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private var paint = Paint()
    private var spacing = 0
    private var radius = 0
    private var diameter = 0

    private val winnerColor = context.getColorCompat(R.color.match_result_win)
    private val loserColor = context.getColorCompat(R.color.match_result_lose)
    private val drawColor = context.getColorCompat(R.color.match_result_draw)

    private var states = mutableListOf<MatchResultState>()

    init {
        with(paint) {
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CirclesView,
            0,
            0
        )
        spacing = attributes.getDimensionPixelSize(R.styleable.CirclesView_circlesSpacing, context.dpToPx(2))
        radius = attributes.getDimensionPixelSize(R.styleable.CirclesView_circlesRadius, context.dpToPx(3))
        // Cached because both measuring and drawing use it.
        diameter = 2 * radius
        attributes.recycle()
    }

    private fun calculateWidth(): Int {
        // For example, with radius 3 px, spacing 2 px and 4 results: 4*6 + 2*4 - 2 = 30. That is
        // where the last circle ends, since it is centred at x = 27.
        return states.size * diameter + (spacing * states.size) - 2
    }

    private fun drawCircles(canvas: Canvas) {
        for (i in states.indices) {
            paint.color = getStateColor(states[i])
            // Each circle's centre is one diameter plus one spacing from the previous one, and the
            // first sits at x = radius.
            val offset = spacing + 2 * radius
            canvas.drawCircle(
                (i * offset + radius).toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                paint
            )
        }
    }

    private fun getStateColor(state: MatchResultState) = when (state) {
        MatchResultState.WIN -> winnerColor
        MatchResultState.LOSE -> loserColor
        else -> drawColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawCircles(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(calculateWidth(), diameter)
    }

    fun setItems(itemsData: List<MatchResultState>) {
        // Copies the given list, so later changes to itemsData do not affect the view.
        states.clear()
        states.addAll(itemsData)
        requestLayout()
        invalidate()
    }

    companion object
}
