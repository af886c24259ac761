/*
 * Draws a horizontally scrollable line chart of a team's place in each tour of a tournament, with
 * a second, fainter series behind it, and lets the user tap a tour to show a crosshair, a dot and
 * a tooltip with that tour's place text. The main composable holds the selected tour and its dot
 * position in canvas pixels as shared state. The launch effect and the tap handler write that
 * state, and the draw helpers and the tooltip read it. Points sit at tour index times 20dp
 * horizontally and at place times a per-place step vertically, so place 1 is near the top. Each
 * selection is also reported through the callback.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.pxToDp
import com.valvorix.common.common_ui.presentation.compose.extensions.recordScrollState
import com.valvorix.common.common_ui.presentation.compose.extensions.toDp
import com.valvorix.common.common_ui.presentation.compose.extensions.toPixels
import com.valvorix.common.common_ui.presentation.compose.extensions.toPx
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.ui_model.match.TeamTournamentPromotionTourUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.TeamTournamentPromotionToursUIModel

import compose.AppColors
import compose.TrmTypography

/**
 * Builds the axis dividers, the scrolling canvas and the tooltip overlay. The selection state here
 * is the only link between tap handling, drawing and the tooltip.
 */
@Composable
fun TeamsTournamentPromotionLineChartView(
    model:
        TeamTournamentPromotionToursUIModel,
    onTeamPromotionTourSelected: (
        TeamTournamentPromotionTourUIModel
    ) -> Unit
) {
    // Handed to recordScrollState together with scrollState.
    val initialScroll = remember { mutableStateOf(true) }
    val scrollState = rememberScrollState()

    // Gives 20dp per tour, the same spacing as xStep. For example, 38 tours give 760dp.
    val graphWidth = (model.numberOfTours * 20).dp
    val graphHeight = 204.dp
    // Screen width in pixels, used only to centre the automatic scroll on the preselected tour.
    val viewportWidth = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.toPx() }.toInt()
    // Null means nothing is selected, and then no tooltip is composed.
    var selectedTour by remember {
        mutableStateOf<TeamTournamentPromotionTourUIModel?>(
            value = null
        )
    }
    // Canvas pixel coordinates (x, y) of the selected tour's dot. Every writer sets or clears it
    // together with selectedTour.
    var selectedTourDotPosition by remember {
        mutableStateOf<Pair<Float, Float>?>(
            value = null
        )
    }

    // Pixel distance between neighbouring tours, shared by the grid, the lines, the dots and tap
    // mapping.
    val xStep = 20.dp.toPx()
    // Integer division, so numberOfTournamentParticipants must be non-zero. 20 teams give 204 / 20 = 10dp per
    // place, which puts place 20 at 200dp.
    val yStep = (204 / model.numberOfTournamentParticipants).dp.toPx()
    // This alpha is replaced by 0.3 in drawChartLines, so 0.6 never reaches the canvas.
    val defaultLineColor = AppColors.graphDefaultLine.toColor().copy(alpha = 0.6f)
    val selectedLineColor = AppColors.graphSelectedLine.toColor()
    val dotColor = AppColors.graphDot.toColor()
    val dotCenterColor = AppColors.graphDotCenter.toColor()
    val xAxisColor = AppColors.graphAxis.toColor()
    val selectedTourCrossHairColor = AppColors.graphCrossHair.toColor()
    // Last tour that has a place to show, or -1 when no tour does.
    val lastShowPlaceIndex = model.selectedTeamTours.indexOfLast { it.showPlace }

    // Runs on first composition and whenever that index changes. It selects the tour, reports it
    // and scrolls so the dot sits near mid-screen. With index 30, xStep 60px and a 1080px screen,
    // the target is 1800 - 540 = 1260px. Early tours give a negative value, which is clamped to 0.
    LaunchedEffect(key1 = lastShowPlaceIndex) {
        if (lastShowPlaceIndex != -1) {
            val tourModel = model.selectedTeamTours[lastShowPlaceIndex]
            selectedTour = tourModel
            selectedTourDotPosition =
                Pair(lastShowPlaceIndex * xStep, tourModel.place * yStep)
            onTeamPromotionTourSelected(tourModel)
            val scrollToSelectRight =
                (lastShowPlaceIndex * xStep).toInt() - viewportWidth / 2
            scrollState.animateScrollTo(
                maxOf(
                    0,
                    scrollToSelectRight
                )
            )
        }
    }

    Column(
        modifier = Modifier
            .mainBackground(model.backgroundMainType)
            .padding(vertical = 8.dp)
            .fillMaxWidth()
    ) {
        Divider(modifier = Modifier.height(1.dp), color = xAxisColor)
        // Scrolls the canvas horizontally. Taps that reach this detector clear the selection,
        // hiding the dot, crosshair and tooltip.
        Box(
            modifier = Modifier
                .height(graphHeight)
                .horizontalScroll(scrollState)
                .recordScrollState(scrollState, initialScroll)
                .pointerInput(Unit) {
                    detectTapGestures(
                        onTap = {
                            selectedTour = null
                            selectedTourDotPosition = null
                        }
                    )
                }
        ) {
            Canvas(
                modifier = Modifier
                    .height(graphHeight)
                    .width(graphWidth)
                    .padding(horizontal = 16.dp)
                    .pointerInput(Unit) {
                        // Horizontal drags on the chart scroll the container
                        detectHorizontalDragGestures { change, dragAmount ->
                            change.consume()
                            // The sign is flipped so that dragging the finger left (negative
                            // amount) moves the content forward. The change is consumed first, so
                            // the drag is handled here only once.
                            scrollState.dispatchRawDelta(-dragAmount)
                        }
                    }
                    .pointerInput(Unit) {
                        // Maps a tap to the nearest tour. Adding half a step (10dp) before the
                        // integer division rounds instead of truncating. At 20dp per step, a tap
                        // at 25dp gives 35/20 = 1, and one at 31dp gives 41/20 = 2. Any earlier
                        // selection is cleared first, so a tap off the data or on a tour without a
                        // place leaves nothing selected.
                        detectTapGestures(
                            onTap = {
                                if (selectedTour != null) {
                                    selectedTour = null
                                    selectedTourDotPosition = null
                                }
                                val x = ((it.x + 10.dp.toPx()) / xStep).toInt()
                                if (x in model.selectedTeamTours.indices) {
                                    val tourModel =
                                        model.selectedTeamTours[x]
                                    if (tourModel.showPlace) {
                                        selectedTour = tourModel
                                        selectedTourDotPosition =
                                            Pair(x * xStep, tourModel.place * yStep)
                                        // The callback fires only on a real selection, never when
                                        // the selection is cleared.
                                        onTeamPromotionTourSelected(tourModel)
                                    } else {
                                        selectedTour = null
                                        selectedTourDotPosition = null
                                    }
                                } else {
                                    selectedTour = null
                                    selectedTourDotPosition = null
                                }
                            }
                        )
                    },
                onDraw = {
                    drawGridLines(
                        model,
                        xStep,
                        xAxisColor
                    )
                    drawChartLines(
                        model,
                        xStep,
                        yStep,
                        defaultLineColor,
                        selectedLineColor
                    )
                    drawTourDot(selectedTourDotPosition, dotColor, dotCenterColor, selectedTourCrossHairColor)
                }
            )

            // Composed over the canvas in the same scrolling box, so the tooltip moves with the
            // chart. The height is passed as a plain dp count.
            selectedTour?.let {
                TeamTourPlaceTooltipView(it, selectedTourDotPosition, graphHeight.value.toInt())
            }
        }
        Divider(modifier = Modifier.height(1.dp), color = xAxisColor)
    }
}

/**
 * Shows the place text in a rounded pill positioned from the dot's pixel position. It fades in
 * over 500ms when a position is present.
 */
@Composable
private fun TeamTourPlaceTooltipView(
    tour: TeamTournamentPromotionTourUIModel,
    selectedTourDotPosition: Pair<Float, Float>?,
    graphHeight: Int
) {
    val horizontalPadding = 8.dp
    val isVisible = selectedTourDotPosition != null
    val alpha by animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f,
        animationSpec = tween(500, easing = LinearEasing)
    )
    // With no position, both coordinates are null, and the tooltip falls back to offset 0 and
    // alpha 0.
    val (x, y) = selectedTourDotPosition ?: (null to null)

    // Tooltip goes above the dot in the lower half of the graph, below it otherwise
    val verticalOffset = when {
        y == null -> 0.dp
        // Both sides are in pixels. With a 204dp graph the threshold is 102dp: a dot at 150dp puts
        // the tooltip at 120dp, above the dot, and a dot at 50dp puts it at 56dp, below.
        y > graphHeight.dp.toPixels() / 2 -> y.toDp() - 30.dp
        else -> y.toDp() + 6.dp
    }

    // Measured width of the tooltip after layout, used to centre it on the dot. It starts at 0, so
    // the first frame is shifted right until the measurement arrives. For a 60dp pill over a dot
    // at 100dp, x = 100 - 30 + 8 = 78dp.
    var boxWidth by remember { mutableIntStateOf(0) }
    Box(
        modifier = Modifier
            .offset(
                x = (x?.toDp() ?: 0.dp) - (boxWidth.pxToDp() / 2) + horizontalPadding,
                y = verticalOffset
            )
            .alpha(alpha)
            .background(AppColors.tooltipBackground.toColor(), RoundedCornerShape(16.dp))
            .padding(horizontal = horizontalPadding, vertical = 5.dp)
            .onGloballyPositioned { coordinates -> boxWidth = coordinates.size.width }
    ) {
        Text(
            text = tour.placeText,
            style = TrmTypography.InterSemiBoldLX,
            color = AppColors.tooltipText.toColor()
        )
    }
}

/**
 * Draws nothing without a position. Otherwise it draws the crosshair first, then a 4dp dot, then a
 * 2dp centre, so the lines sit under a two-tone ring.
 */
private fun DrawScope.drawTourDot(
    selectedTourDotPosition: Pair<Float, Float>?,
    dotColor: Color,
    dotCenterColor: Color,
    selectedTourCrossHairColor: Color
) {
    selectedTourDotPosition?.let { dotPosition ->
        val (x, y) = dotPosition
        drawCrossHair(x, y, selectedTourCrossHairColor)
        drawCircle(
            color = dotColor,
            radius = 4.dp.toPx(),
            center = Offset(x, y)
        )
        drawCircle(
            color = dotCenterColor,
            radius = 2.dp.toPx(),
            center = Offset(x, y)
        )
    }
}

/**
 * The selected series keeps its colour at full strength. The other series is drawn afterwards with
 * its alpha set to 0.3.
 */
private fun DrawScope.drawChartLines(
    toursModel: TeamTournamentPromotionToursUIModel,
    xStep: Float,
    yStep: Float,
    defaultLineColor: Color,
    selectedLineColor: Color
) {
    drawLineSeries(
        toursModel.selectedTeamTours,
        xStep,
        yStep,
        selectedLineColor
    )
    drawLineSeries(
        toursModel.unselectedTeamTours,
        xStep, yStep,
        defaultLineColor.copy(alpha = 0.3f)
    )
}

/**
 * x comes from each tour's own index field, not its list position. y comes from its place, and
 * tours with place 0 or below add no point. Each later point joins the previous one with a cubic
 * curve whose control points lie at one third and two thirds of the horizontal gap. The first
 * control point keeps the previous y and the second keeps the new y, so each segment leaves and
 * arrives flat. For x from 40 to 60, the control points are at 46.7 and 53.3.
 */
private fun DrawScope.drawLineSeries(
    tours: List<TeamTournamentPromotionTourUIModel>,
    xStep: Float,
    yStep: Float,
    lineColor: Color
) {
    var isPathStarted = false
    val path = Path()
    tours.forEachIndexed { index, metric ->
        val dotX = xStep * metric.index
        val dotY = yStep * metric.place
        if (metric.place > 0) {
            if (!isPathStarted) {
                path.moveTo(dotX, dotY)
                isPathStarted = true
            } else {
                val previousDotX = xStep * (metric.index - 1)
                // The previous point is read from the list neighbour, with its x rebuilt from this
                // tour's index minus one.
                val previousDotY = yStep * tours[index - 1].place
                val controlPoint1X = (dotX - previousDotX) / 3 + previousDotX
                val controlPoint1Y = previousDotY
                val controlPoint2X = 2 * (dotX - previousDotX) / 3 + previousDotX
                val controlPoint2Y = dotY
                path.cubicTo(
                    controlPoint1X, controlPoint1Y, controlPoint2X, controlPoint2Y, dotX, dotY
                )
            }
        }
    }
    drawPath(
        path, color = lineColor, style = Stroke(width = 3.dp.toPx(), cap = StrokeCap.Round)
    )
    // Closes a copy of the line straight down to the canvas bottom at the line's right and left
    // bounds. The area under the curve is then filled with a gradient from 40% of the line colour
    // at its highest point to transparent at the bottom.
    val fillPath = Path()
    fillPath.addPath(path)
    fillPath.lineTo(path.getBounds().right, size.height)
    fillPath.lineTo(path.getBounds().left, size.height)
    fillPath.close()
    drawPath(
        fillPath,
        brush = Brush.linearGradient(
            colors = listOf(lineColor.copy(alpha = 0.4f), Color.Transparent),
            start = Offset(0f, path.getBounds().top),
            end = Offset(0f, size.height)
        ),
        blendMode = BlendMode.SrcOver
    )
}

/**
 * Draws dashed horizontal and vertical lines (5px on, 5px off) across the whole canvas, crossing
 * at the dot.
 */
private fun DrawScope.drawCrossHair(x: Float, y: Float, selectedTourColor: Color) {
    drawLine(
        color = selectedTourColor,
        strokeWidth = 1.dp.toPx(),
        start = Offset(0f, y),
        end = Offset(size.width, y),
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(5f, 5f), 0f)
    )
    drawLine(
        color = selectedTourColor,
        strokeWidth = 1.dp.toPx(),
        start = Offset(x, 0f),
        end = Offset(x, size.height),
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(5f, 5f), 0f)
    )
}

/**
 * Draws one dashed vertical line per tour at i * xStep. With n tours, lines run from 0 to (n - 1)
 * * xStep, lining up with the tour points and with tap mapping.
 */
private fun DrawScope.drawGridLines(
    teamTournamentPromotionToursUIModel: TeamTournamentPromotionToursUIModel,
    xStep: Float,
    gridColor: Color
) {
    repeat(teamTournamentPromotionToursUIModel.numberOfTours) { i ->
        val x = xStep * i
        drawLine(
            color = gridColor,
            start = Offset(x, 0f),
            end = Offset(x, size.height),
            strokeWidth = 1.dp.toPx(),
            pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(
                    5f,
                    5f
                ), 0f
            )
        )
    }
}
