/*
 * Draws the parts of a table in Compose: a title bar, a header row of indicator titles, one row
 * per position, and two panels that explain indicators and legends. Header and position rows each
 * have a fixed 200 dp left block and a scrolling right block. When the caller passes the same
 * ScrollState to every row, scrolling one row moves all the others with it. Header captions and
 * body cells line up only because their widths match by kind: 46 dp for numbers and text, 120 dp
 * for last results. Preloaded painters draw the status and result icons, while Coil loads team
 * logos.
 */
@file:OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)

package com.valvorix.common.common_ui.presentation.compose.common.table

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_models.domain.extensions.asPainter
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableNoIndication
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithOptions
import com.valvorix.common.common_ui.presentation.compose.extensions.nestedHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.extensions.tableBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.tableBorder
import com.valvorix.common.common_ui.presentation.compose.extensions.toIntPx
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.PreloadedPaintersUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableCellValue
import com.valvorix.common.common_ui.presentation.ui_model.table.TableHeaderIndicatorsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableIndicatorsDescriptionItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableLegendsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableRowUIModel
import compose.AppColors
import compose.AppTypography

/**
 * Draws the scrolling part of the header, one centred caption per indicator in list order. Nothing
 * but position ties a caption to its column, so the order of indicators must match the order of
 * cells in each row's stat.cells.
 */
@Composable
private fun TableIndicatorHeaderScrollableRow(
    modifier: Modifier = Modifier,
    syncScrollState: ScrollState,
    model: TableHeaderIndicatorsItemUIModel
) {
    Box(
        modifier = modifier
    ) {
        // Each row remembers its own enabled flag, so it survives recomposition. The flag goes to
        // nestedHorizontalScroll, and horizontalScroll reads it on every recomposition, so a
        // change to it turns this row's dragging on or off.
        val enabledScrollState = remember { mutableStateOf(true) }
        // Providing null for the overscroll configuration turns off the overscroll effect inside
        // this block, so no row shows an edge effect of its own while all rows share one scroll
        // position.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // The padding comes after horizontalScroll, so the 8 dp margins at both ends scroll
            // along with the captions instead of staying fixed around them.
            Row(
                modifier = Modifier
                    .nestedHorizontalScroll(syncScrollState, enabledScrollState)
                    .horizontalScroll(
                        state = syncScrollState,
                        enabled = enabledScrollState.value
                    )
                    .padding(
                        horizontal = 8.dp
                    )
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                model.indicators.forEach {
                    Text(
                        text = it.title,
                        modifier =
                        when (it.type) {
                            // 46 dp matches the width of a TableCellValue.Text cell in
                            // TablePositionItemScrollableRow.
                            TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel.Type.Number ->
                                Modifier
                                    .width(46.dp)

                            // 120 dp matches the width of a TableCellValue.LastResults cell in the
                            // position rows.
                            TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel.Type.LastResults ->
                                Modifier
                                    .width(120.dp)
                        },
                        color = if (it.isSelected) AppColors.textAccent.getColor() else AppColors.textPrimary.getColor(),
                        textAlign = TextAlign.Center,
                        style = AppTypography.caption
                    )
                }
            }
        }
    }
}

/**
 * Функция, которая рисует заголовочную строку с индикаторами
 */
@Composable
fun TableIndicatorHeaderView(
    modifier: Modifier = Modifier,
    model: TableHeaderIndicatorsItemUIModel,
    syncScrollState: ScrollState
) {
    // The modifiers apply from outer to inner. The flat table background fills the full width, the
    // 8 dp inset follows, and then the surface colour with rounded top corners is drawn inside
    // that inset. As a result the card is 16 dp narrower than the background behind it. The top
    // border and the fixed 40 dp height apply to the inset area.
    Row(
        modifier = modifier
            .tableBackground(
                type = BackgroundMainType.FLAT
            )
            .padding(
                horizontal = 8.dp
            )
            .background(
                color = AppColors.surface.getColor(),
                shape = RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp
                )
            )
            .tableBorder(
                BorderDrawItemType.TOP,
                AppColors.divider.getColor()
            )
            .height(
                height = 40.dp
            )
            .fillMaxWidth()
    ) {
        // The 200 dp fixed block has the same width as the left block of TablePositionItemView, so
        // the scrolling columns of the header and the rows start at the same x.
        Row(
            modifier = Modifier
                .width(
                    width = 200.dp
                )
                .fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(
                modifier = Modifier
                    .width(
                        width = 8.dp
                    )
            )
            Text(
                text = stringResource(StringsR.string.na),
                modifier = Modifier,
                color = AppColors.textSecondary.getColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.caption
            )
            // Thanks to the weight, this spacer takes whatever part of the 200 dp the caption
            // leaves, which keeps the divider at the block's right edge whatever the text length.
            Spacer(
                modifier = Modifier
                    .width(
                        width = 8.dp
                    )
                    .weight(1f)
            )
            // A 0.5 dp full-height line with a 4 dp shadow divides the fixed block from the
            // scrolling columns. TablePositionItemView repeats it, so the line runs unbroken down
            // the table.
            Spacer(
                modifier = Modifier
                    .shadow(4.dp)
                    .width(
                        width = 0.5.dp
                    )
                    .fillMaxHeight()
                    .background(
                        color = AppColors.divider.getColor()
                    )
            )
        }
        // No modifier is passed here, so the scrolling part takes whatever width the Row has left
        // after the 200 dp block.
        TableIndicatorHeaderScrollableRow(
            syncScrollState = syncScrollState,
            model = model
        )
    }
}

/**
 * Функция, которая рисует панельку с описанием индикаторов
 */
@Composable
fun TableIndicatorsDescriptionItemView(
    modifier: Modifier = Modifier,
    model: TableIndicatorsDescriptionItemUIModel
) {
    // The background covers the full width, and two 8 dp horizontal insets place the content 16 dp
    // from each side: one inset comes before the border and one after it. The panel gets only top
    // padding here, because the bottom padding of each entry closes off the panel at the bottom.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .tableBackground(
                type = model.backgroundType
            )
            .padding(
                horizontal = 8.dp
            )
            .optional(model.backgroundType == BackgroundMainType.BOTTOM_ROUNDED) {
                // This bottom padding applies only under a bottom-rounded background and comes
                // before the border. The border and content therefore stop 8 dp above the rounded
                // edge of the background.
                padding(
                    bottom = 8.dp
                )
            }
            .tableBorder(
                model.borderType,
                AppColors.divider.getColor()
            )
            .padding(
                horizontal = 8.dp
            )
            .padding(
                top = 8.dp
            )
    ) {
        // FlowRow moves an entry to a new line when it does not fit. The 8 dp bottom padding of
        // each entry spaces the lines apart, and the last line's padding balances the 8 dp top
        // padding.
        FlowRow {
            model.items.forEach {
                Row(
                    modifier = Modifier.padding(
                        bottom = 8.dp
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = it.shortName,
                        color = AppColors.textPrimary.getColor(),
                        style = AppTypography.caption
                    )
                    Spacer(
                        modifier = Modifier
                            .width(
                                width = 4.dp
                            )
                    )
                    Text(
                        text = it.description,
                        color = AppColors.textSecondary.getColor(),
                        style = AppTypography.caption
                    )
                    Spacer(
                        modifier = Modifier
                            .width(
                                width = 8.dp
                            )
                    )
                }
            }
        }
    }
}

/**
 * Функция, которая рисует панельку с легендой
 */
@Composable
fun TableLegendsItemView(
    modifier: Modifier = Modifier,
    model: TableLegendsItemUIModel
) {
    // Like the description panel, the content sits 16 dp in from each side, after two 8 dp insets
    // around the border. The vertical padding of 16 dp comes on top of that.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .tableBackground(
                type = model.backgroundType
            )
            .padding(
                horizontal = 8.dp
            )
            .tableBorder(
                model.borderType,
                AppColors.divider.getColor()
            )
            .padding(
                horizontal = 8.dp,
                vertical = 16.dp
            )
    ) {
        // Colour legends come first. spacedBy puts 8 dp between wrapped lines only, with no gap
        // above the first line or below the last.
        FlowRow(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            model.colorLegends.forEach {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(
                        modifier = Modifier
                            .width(
                                width = 4.dp
                            )
                    )
                    // This is an 8 × 4 dp swatch in the legend's colour. A 4 dp corner radius is
                    // at least half of the 4 dp height, so both ends come out fully rounded.
                    Spacer(
                        modifier = Modifier
                            .width(
                                width = 8.dp
                            )
                            .height(
                                height = 4.dp
                            )
                            .background(
                                color = it.color.getColor(),
                                shape = RoundedCornerShape(4.dp)
                            )
                    )
                    Spacer(
                        modifier = Modifier
                            .width(
                                width = 8.dp
                            )
                    )
                    Text(
                        text = it.title,
                        color = AppColors.textSecondary.getColor(),
                        style = AppTypography.caption
                    )
                    Spacer(
                        modifier = Modifier
                            .width(
                                width = 8.dp
                            )
                    )
                }
            }
        }
        // The 16 dp gap appears only when icon legends exist, so an empty icon list adds no
        // trailing space. When the colour list is empty but icons exist, the gap still appears
        // above the icons.
        if (model.iconLegends.isNotEmpty()) {
            Spacer(
                modifier = Modifier
                    .height(16.dp)
            )
        }
        FlowRow(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            model.iconLegends.forEach {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon comes from a resource id, and its null content description marks it
                    // as decorative for accessibility services.
                    Image(
                        painter = painterResource(it.iconRes),
                        contentDescription = null
                    )
                    Spacer(
                        modifier = Modifier
                            .width(
                                width = 4.dp
                            )
                    )
                    Text(
                        text = it.title,
                        color = AppColors.textSecondary.getColor(),
                        style = AppTypography.caption
                    )
                }
            }
        }
    }
}

/**
 * Draws the scrolling cells of one position row. Its structure, scroll handling and order match
 * TableIndicatorHeaderScrollableRow, so each cell sits under the header caption at the same index.
 */
@Composable
private fun TablePositionItemScrollableRow(
    modifier: Modifier = Modifier,
    syncScrollState: ScrollState,
    stat: TableRowUIModel,
    preloadedPainters: PreloadedPaintersUIModel
) {
    Box(
        modifier = modifier
    ) {
        val enabledScrollState = remember { mutableStateOf(true) }
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            Row(
                modifier = Modifier
                    .nestedHorizontalScroll(syncScrollState, enabledScrollState)
                    .horizontalScroll(
                        state = syncScrollState,
                        enabled = enabledScrollState.value
                    )
                    .padding(
                        horizontal = 8.dp
                    )
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each cell is drawn by its kind. A cell that is neither LastResults nor Text
                // draws nothing and takes no width, so the header should have no indicator at its
                // index.
                stat.cells.forEach {
                    when (it) {
                        is TableCellValue.LastResults -> {
                            // 120 dp less 10 dp of padding on each side leaves 100 dp for the
                            // icons. For example, five 20 dp result icons fill that space exactly.
                            Row(
                                modifier = modifier
                                    .width(120.dp)
                                    .padding(
                                        horizontal = 10.dp
                                    ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Each result icon comes from the shared preloaded painter map by
                                // painterKey instead of being loaded for each cell.
                                it.results.forEach { result ->
                                    Image(
                                        painter = preloadedPainters.painters[result.painterKey].asPainter(),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .width(20.dp)
                                    )
                                }
                            }
                        }

                        is TableCellValue.Text -> {
                            // The 46 dp width matches the Number header captions. A highlighted
                            // cell changes both its colour, to accent, and its weight, to bold.
                            Text(
                                text = it.value,
                                modifier = Modifier
                                    .width(
                                        width = 46.dp
                                    ),
                                color = if (it.isHighlighted) {
                                    AppColors.textAccent.getColor()
                                } else {
                                    AppColors.textPrimary.getColor()
                                },
                                textAlign = TextAlign.Center,
                                style = if (it.isHighlighted) {
                                    AppTypography.bodyBold
                                } else {
                                    AppTypography.body
                                }
                            )
                        }

                        else -> Unit
                    }
                }
            }
        }
    }
}

/**
 * Draws the table's title bar: a fixed 44 dp box with a top-rounded background. The text is inset
 * 8 dp at the start, top and end, with no bottom padding.
 */
@Composable
fun TableTitleView(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(
                height = 44.dp
            )
            .tableBackground(
                type = BackgroundMainType.TOP_ROUNDED
            )
            .padding(
                start = 8.dp,
                top = 8.dp,
                end = 8.dp
            ),
    ) {
        Text(
            text = stringResource(StringsR.string.Va),
            modifier = Modifier,
            color = AppColors.textPrimary.getColor(),
            style = AppTypography.title
        )
    }
}

/**
 * Функция, которая рисует ячейку со статистикой по команде
 */
@Composable
fun TablePositionItemView(
    modifier: Modifier = Modifier,
    model: TablePositionItemUIModel,
    preloadedPainters: PreloadedPaintersUIModel,
    syncScrollState: ScrollState,
    onTagClick: (String) -> Unit
) {
    // The background is drawn across the full width, then comes an 8 dp inset, the border and a
    // fixed 40 dp height. The padding for the last row comes after the height, so it does not grow
    // the row. A last row stays 40 dp tall, keeps 32 dp for content and leaves 8 dp of background
    // below it.
    Row(
        modifier = modifier
            .tableBackground(
                type = model.backgroundType
            )
            .padding(
                horizontal = 8.dp
            )
            .tableBorder(
                model.borderType,
                AppColors.divider.getColor()
            )
            .height(
                height = 40.dp
            )
            .optional(model.isLast) {
                padding(
                    bottom = 8.dp
                )
            },
    ) {
        // The 200 dp fixed block holds the marker, the position, an optional status icon, the
        // logo, the name and the divider. It matches the left block of TableIndicatorHeaderView.
        Row(
            modifier = Modifier
                .width(
                    width = 200.dp
                )
                .fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This 4 dp full-height stripe shows the marker colour only when showDetails is true,
            // and a null markerColor draws as transparent. Without details it still takes 4 dp, so
            // the rest of the row keeps its place.
            Spacer(
                modifier = Modifier
                    .width(
                        width = 4.dp
                    )
                    .fillMaxHeight()
                    .optional(model.showDetails) {
                        background(
                            color = model.markerColor?.getColor() ?: Color.Transparent
                        )
                    }
            )
            Spacer(
                modifier = Modifier
                    .width(
                        width = 6.dp
                    )
            )
            // The 20 dp minimum width keeps a short position string from narrowing the column.
            // That way, in rows without a status icon, the logo starts at the same x whatever the
            // position text.
            Text(
                text = model.position,
                modifier = Modifier
                    .defaultMinSize(
                        minWidth = 20.dp
                    ),
                color = AppColors.textTertiary.getColor(),
                textAlign = TextAlign.Center,
                style = AppTypography.body
            )
            Spacer(
                modifier = Modifier
                    .width(
                        width = 4.dp
                    )
            )
            // The status icon and its 4 dp spacer appear only when details are shown and a painter
            // key exists. Otherwise both are left out, and the logo and name move 4 dp plus the
            // icon's width to the left.
            if (model.showDetails && model.statusPainterKey != null) {
                Image(
                    painter = preloadedPainters.painters[model.statusPainterKey].asPainter(),
                    contentDescription = null
                )
                Spacer(
                    modifier = Modifier
                        .width(
                            width = 4.dp
                        )
                )
            }
            // The logo and the team name both call onTagClick with the same tagId. The logo uses
            // clickableNoIndication and the name uses clickableWithOptions.
            TeamIcon(
                modifier = Modifier
                    .clickableNoIndication {
                        onTagClick(model.tagId)
                    },
                url = model.teamLogoUrl
            )
            Spacer(
                modifier = Modifier
                    .width(
                        width = 8.dp
                    )
            )
            // The weight gives the name all the width left in the 200 dp block. Long names wrap to
            // two lines and then end with an ellipsis.
            Text(
                text = model.teamName,
                modifier = Modifier
                    .weight(1f)
                    .clickableWithOptions {
                        onTagClick(model.tagId)
                    },
                color = AppColors.textPrimary.getColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTypography.label
            )
            Spacer(
                modifier = Modifier
                    .width(
                        width = 8.dp
                    )
            )
            // This is the same 0.5 dp shadowed divider as in the header, so the line between the
            // fixed and scrolling parts stays continuous.
            Spacer(
                modifier = Modifier
                    .shadow(4.dp)
                    .width(
                        width = 0.5.dp
                    )
                    .fillMaxHeight()
                    .background(
                        color = AppColors.divider.getColor()
                    )
            )
        }
        // The scrolling cells take the rest of the row and share syncScrollState with the header
        // and the other rows.
        TablePositionItemScrollableRow(
            syncScrollState = syncScrollState,
            stat = model.stat,
            preloadedPainters = preloadedPainters
        )
    }
}

/**
 * Loads a team logo from a URL at 24 dp and shows it cropped to a circle. The request size is
 * converted to pixels with toIntPx, so Coil decodes the image at the size it is shown. A drawable
 * placeholder appears until the load completes.
 */
@Composable
private fun TeamIcon(modifier: Modifier = Modifier, url: String) =
    AsyncImage(
        model = ImageRequest
            .Builder(LocalContext.current)
            .data(url)
            .size(Size(24.dp.toIntPx(), 24.dp.toIntPx()))
            .placeholder(R.drawable.d1)
            .build(),
        contentDescription = "",
        modifier = modifier
            .size(size = 24.dp)
            .clip(shape = CircleShape),
        contentScale = ContentScale.Crop,
    )
