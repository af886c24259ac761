/*
 * Renders a tag information widget as a rounded card: a title followed by each component, where
 * each component lays out its items in a wrapping row. The onTagClick and onItemClick callbacks
 * pass from drawWidget through drawWidgetComponent down to text items, the only items that react
 * to taps. Each item is matched by type to a title, text or divider renderer, and items of any
 * other type draw nothing.
 */
package com.valvorix.common.common_ui.presentation.compose.common.tag

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagDividerItem
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationTextItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationUIModel
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagTitleItem
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagWidgetComponent
import compose.AppColors
import compose.AppTypography

@Composable
private fun drawTitleItem(item: TagTitleItem) {
    Text(
        text = item.text,
        style = AppTypography.styles.itemTitleStyle(),
        color = AppColors.palette.mainTextColor().getColor()
    )
}

@Composable
private fun drawTextItem(
    item: TagInformationTextItemUIModel,
    onTagClick: (String) -> Unit,
    onItemClick: (Any) -> Unit
) {
    // Clickability and link colour share the same condition, so text looks like a link exactly
    // when it responds to taps; for example, an empty id with a non-null payload is enabled, calls
    // onItemClick with the payload and uses the link colour.
    Text(
        modifier = Modifier
            .clickableWithLightRipple(
                enabled = item.id.isNotEmpty() || item.payload != null,
                // A tag id takes precedence over the item payload.
                onClick = {
                    when {
                        item.id.isNotEmpty() -> onTagClick(item.id)
                        item.payload != null -> onItemClick(item.payload!!)
                    }
                }
            ),
        text = item.text,
        style = AppTypography.styles.itemTextStyle(),
        color = when {
            item.id.isNotEmpty() || item.payload != null -> AppColors.palette.linkTextColor().getColor()
            else -> AppColors.palette.mainTextColor().getColor()
        }

    )
}

@Composable
private fun drawDividerItem() {
    // The 4 dp horizontal padding puts equal space on both sides of the bar separating
    // neighbouring items.
    Text(
        modifier = Modifier.padding(
            horizontal = 4.dp
        ),
        text = "|",
        color = AppColors.palette.dividerColor().getColor()
    )
}

/**
 * The opt-in is required because FlowRow belongs to the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun drawWidgetComponent(
    component: TagWidgetComponent,
    onTagClick: (String) -> Unit,
    onItemClick: (Any) -> Unit
) {
    // FlowRow moves items that do not fit the width onto the next line, and the top padding
    // separates consecutive components.
    FlowRow(
        modifier = Modifier.padding(top = 8.dp)
    ) {
        // Items are drawn in list order, and the else branch silently skips item types without a
        // renderer.
        component.components.forEach { item ->
            when (item) {
                is TagTitleItem -> drawTitleItem(item)
                is TagInformationTextItemUIModel -> drawTextItem(item, onTagClick, onItemClick)
                is TagDividerItem -> drawDividerItem()
                else -> Unit
            }
        }
    }
}

@Composable
fun drawWidget(
    model: TagInformationUIModel,
    onTagClick: (String) -> Unit,
    onItemClick: (Any) -> Unit
) {
    // Modifier order matters here: the first padding forms a margin outside the rounded
    // background, and the second insets the content inside it.
    Box(
        modifier = Modifier
            .padding(all = 8.dp)
            .applyMainBackground(backgroundMainType = BackgroundMainType.ROUNDED)
            .padding(all = 8.dp)
    ) {
        Column {
            Text(
                modifier = Modifier.padding(
                    bottom = 8.dp
                ),
                text = model.title,
                style = AppTypography.styles.widgetTitleStyle(),
                color = AppColors.palette.mainTextColor().getColor()
            )
            // Each component gets its own FlowRow, so every component starts on a new line below
            // the previous one.
            model.components.forEach { component ->
                drawWidgetComponent(component, onTagClick, onItemClick)
            }
        }
    }
}
