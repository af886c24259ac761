/*
 * Two Modifier extensions map a table row position onto a TableBorderNodeElement that draws the
 * row's border. drawBorder first insets the bordered sides by the stroke width and fixes the
 * corner radius, while drawTableBorder adds no inset and lets the radius follow the row height as
 * a percentage.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

fun Modifier.drawBorder(
    itemType: BorderDrawItemType,
    color: Color,
    strokeWidth: Dp = 1.dp,
    cornerRadius: Dp = 8.dp,
): Modifier {
    // Padding placed before the border node shrinks the node's bounds, so strokes centered on
    // those edges have room outside them on the bordered sides; percent is passed as 0 because the
    // given cornerRadius takes precedence.
    return when (itemType) {
        BorderDrawItemType.TOP -> this.padding(
            start = strokeWidth,
            top = strokeWidth,
            end = strokeWidth
        )
        BorderDrawItemType.MIDDLE -> this.padding(
            start = strokeWidth,
            end = strokeWidth
        )
        BorderDrawItemType.BOTTOM -> this.padding(
            start = strokeWidth,
            end = strokeWidth,
            bottom = strokeWidth
        )
        BorderDrawItemType.SINGLE -> this.padding(strokeWidth)
    }.then(TableBorderNodeElement(itemType, strokeWidth, color, percent = 0, cornerRadius = cornerRadius))
}

/**
 * No padding here, so strokes straddle the composable's own edges; with no cornerRadius the node
 * uses percent of the height, e.g. 16 on a 50 px row gives an 8 px radius.
 */
fun Modifier.drawTableBorder(
    strokeWidth: Dp,
    color: Color,
    tableItem: TableItemOrderType,
    percent: Int = 16,
): Modifier {
    val itemType = when (tableItem) {
        TableItemOrderType.TOP -> BorderDrawItemType.TOP
        TableItemOrderType.MIDDLE -> BorderDrawItemType.MIDDLE
        TableItemOrderType.BOTTOM -> BorderDrawItemType.BOTTOM
        TableItemOrderType.SINGLE -> BorderDrawItemType.SINGLE
    }
    return this.then(
        TableBorderNodeElement(itemType, strokeWidth, color, percent = percent)
    )
}
