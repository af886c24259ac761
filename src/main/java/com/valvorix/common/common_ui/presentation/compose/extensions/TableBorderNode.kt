/*
 * Draws a table row border beneath a composable's content using the modifier-node API.
 * TableBorderNodeElement holds the border settings, creates a TableBorderNode once, and on later
 * changes pushes the new values into that same node through its setters before invalidating its
 * draw. The node's draw pass turns the row type into straight lines and quarter-circle arcs,
 * rounding only the corners that belong to the row's position, then draws the content on top.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.Dp
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

/**
 * Fields are mutable so one node can be reused across element updates; a null cornerRadius means
 * the radius is recomputed on every draw pass from percent of the current height.
 */
internal class TableBorderNode(
    private var itemType: BorderDrawItemType,
    private var strokeWidth: Dp,
    private var color: Color,
    private var percent: Int,
    private var cornerRadius: Dp?
) : Modifier.Node(), DrawModifierNode {
    /**
     * Size is the node's own bounds, which after drawBorder's padding excludes the inset; each
     * stroke is centered on the coordinates 0, width and height, so half of it falls outside those
     * bounds.
     */
    override fun ContentDrawScope.draw() {
        val strokeWidthPx = strokeWidth.toPx()
        val width = size.width
        val height = size.height

        // without an explicit corner radius, the radius is a percentage of the height
        val radius = cornerRadius?.toPx() ?: (height * percent / 100)

        // Radius is a Float, so fractions survive: height 40 px at percent 16 gives 6.4, while
        // percent 0 with no cornerRadius gives 0 and every arc collapses to square corners. Arc
        // angles run clockwise from the positive x axis, so start 180 is the top-left corner, 270
        // top-right, 0 bottom-right and 90 bottom-left, each swept 90 degrees inside a square of
        // side twice the radius.
        when (itemType) {
            // Rounds only the two upper corners: the top line stops radius short of each side so
            // the arcs fill the gap, the side lines start at radius and run to the full height,
            // and no bottom line is drawn; with width 200 and radius 6.4 the top line spans 6.4 to
            // 193.6.
            BorderDrawItemType.TOP -> {
                //top line
                drawLine(
                    color = color,
                    start = Offset(radius, 0f),
                    end = Offset(width - radius, 0f),
                    strokeWidth = strokeWidthPx
                )
                //top left arc
                drawArc(
                    color = color,
                    startAngle = 180f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset.Zero,
                    size = Size(radius * 2, radius * 2),
                    style = Stroke(strokeWidthPx)
                )
                //top right arc
                drawArc(
                    color = color,
                    startAngle = 270f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(width - radius * 2, 0f),
                    size = Size(radius * 2, radius * 2),
                    style = Stroke(strokeWidthPx)
                )
                //left line
                drawLine(
                    color = color,
                    start = Offset(0f, radius),
                    end = Offset(0f, height),
                    strokeWidth = strokeWidthPx
                )
                //right line
                drawLine(
                    color = color,
                    start = Offset(width, radius),
                    end = Offset(width, height),
                    strokeWidth = strokeWidthPx
                )
            }

            // A plain rectangle with no arcs, so radius is unused here; all four lines span the
            // full width or height.
            BorderDrawItemType.MIDDLE -> {
                //top line
                drawLine(
                    color = color,
                    start = Offset(0f, 0f),
                    end = Offset(width, 0f),
                    strokeWidth = strokeWidthPx
                )
                //bottom line
                drawLine(
                    color = color,
                    start = Offset(0f, height),
                    end = Offset(width, height),
                    strokeWidth = strokeWidthPx
                )
                //left line
                drawLine(
                    color = color,
                    start = Offset(0f, 0f),
                    end = Offset(0f, height),
                    strokeWidth = strokeWidthPx
                )
                //right line
                drawLine(
                    color = color,
                    start = Offset(width, 0f),
                    end = Offset(width, height),
                    strokeWidth = strokeWidthPx
                )
            }

            // Mirrors TOP with a square top edge and rounded lower corners; with height 40 and
            // radius 6.4 the side lines end at 33.6 and the arc squares span y 27.2 to 40.
            BorderDrawItemType.BOTTOM -> {
                //top line
                drawLine(
                    color = color,
                    start = Offset(0f, 0f),
                    end = Offset(width, 0f),
                    strokeWidth = strokeWidthPx
                )
                //left line
                drawLine(
                    color = color,
                    start = Offset(0f, 0f),
                    end = Offset(0f, height - radius),
                    strokeWidth = strokeWidthPx
                )
                //right line
                drawLine(
                    color = color,
                    start = Offset(width, 0f),
                    end = Offset(width, height - radius),
                    strokeWidth = strokeWidthPx
                )
                //bottom line
                drawLine(
                    color = color,
                    start = Offset(radius, height),
                    end = Offset(width - radius, height),
                    strokeWidth = strokeWidthPx
                )
                //bottom left arc
                drawArc(
                    color = color,
                    startAngle = 90f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(0f, height - radius * 2),
                    size = Size(radius * 2, radius * 2),
                    style = Stroke(strokeWidthPx)
                )
                //bottom right arc
                drawArc(
                    color = color,
                    startAngle = 0f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(width - radius * 2, height - radius * 2),
                    size = Size(radius * 2, radius * 2),
                    style = Stroke(strokeWidthPx)
                )
            }

            // Fully rounded rectangle: every straight line is shortened by radius at both ends,
            // and four arcs placed in the same boxes as in TOP and BOTTOM close each corner.
            BorderDrawItemType.SINGLE -> {
                //left line
                drawLine(
                    color = color,
                    start = Offset(0f, radius),
                    end = Offset(0f, height - radius),
                    strokeWidth = strokeWidthPx
                )

                //right line
                drawLine(
                    color = color,
                    start = Offset(width, radius),
                    end = Offset(width, height - radius),
                    strokeWidth = strokeWidthPx
                )

                //bottom line
                drawLine(
                    color = color,
                    start = Offset(radius, height),
                    end = Offset(width - radius, height),
                    strokeWidth = strokeWidthPx
                )

                //top line
                drawLine(
                    color = color,
                    start = Offset(radius, 0f),
                    end = Offset(width - radius, 0f),
                    strokeWidth = strokeWidthPx
                )

                //top left arc
                drawArc(
                    color = color,
                    startAngle = 180f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset.Zero,
                    size = Size(radius * 2, radius * 2),
                    style = Stroke(strokeWidthPx)
                )
                //top right arc
                drawArc(
                    color = color,
                    startAngle = 270f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(width - radius * 2, 0f),
                    size = Size(radius * 2, radius * 2),
                    style = Stroke(strokeWidthPx)
                )
                //bottom left arc
                drawArc(
                    color = color,
                    startAngle = 90f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(0f, height - radius * 2),
                    size = Size(radius * 2, radius * 2),
                    style = Stroke(strokeWidthPx)
                )
                //bottom right arc
                drawArc(
                    color = color,
                    startAngle = 0f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(width - radius * 2, height - radius * 2),
                    size = Size(radius * 2, radius * 2),
                    style = Stroke(strokeWidthPx)
                )
            }
        }

        // Content is drawn last, so it paints over any border stroke it overlaps; without this
        // call the composable's content would not be drawn at all.
        drawContent()
    }

    /**
     * The setters only store values and trigger no redraw on their own; update calls
     * invalidateDraw once after setting all of them.
     */
    fun setColor(color: Color) {
        this.color = color
    }

    fun setPercent(percent: Int) {
        this.percent = percent
    }

    fun setCornerRadius(cornerRadius: Dp?) {
        this.cornerRadius = cornerRadius
    }

    fun setItemType(itemType: BorderDrawItemType) {
        this.itemType = itemType
    }

    fun setStrokeWidth(strokeWidth: Dp) {
        this.strokeWidth = strokeWidth
    }
}

/**
 * The modifier element of [TableBorderNode]: equal elements keep the node, changed values are set
 * on it and it redraws.
 */
internal data class TableBorderNodeElement(
    private val itemType: BorderDrawItemType,
    private val strokeWidth: Dp,
    private val color: Color,
    private val percent: Int,
    private val cornerRadius: Dp? = null,
) : ModifierNodeElement<TableBorderNode>() {

    /**
     * Called when the element first enters the modifier chain; later elements of the same type at
     * that position reuse this node through update.
     */
    override fun create() = TableBorderNode(itemType, strokeWidth, color, percent, cornerRadius)

    /**
     * Called with the existing node when the new element is not equal to the previous one; as a
     * data class its equality covers all five properties, including a switch between a fixed
     * cornerRadius and null.
     */
    override fun update(node: TableBorderNode) {
        node.setItemType(itemType)
        node.setStrokeWidth(strokeWidth)
        node.setColor(color)
        node.setPercent(percent)
        node.setCornerRadius(cornerRadius)
        // Draw reads the fields only during a draw pass, so without invalidating, new values would
        // not appear until something else caused a redraw.
        node.invalidateDraw()
    }
}
