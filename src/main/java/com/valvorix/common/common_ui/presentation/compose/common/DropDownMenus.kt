/*
 * Three composable dropdown menus whose open state is a caller-owned MutableState<Boolean>, which
 * each menu reads to show itself and sets to false on dismiss or on an item click.
 * ComplainsDropDownMenu lists the titles of a menu resource and reports the clicked title as a
 * String. DropDownColumn and DropDownLazyColumn render each item of a list through its string form
 * and hand the clicked item object back unchanged. The lazy variant caps its height at half the
 * screen height and scrolls.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.R
import com.valvorix.common.common_ui.presentation.compose.extensions.appClickable
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.extensions.inflateMenu
import compose.AppColors
import compose.AppTypography

@Composable
fun ComplainsDropDownMenu(
    expanded: MutableState<Boolean>,
    onClick: (String) -> Unit,
) {
    DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier = Modifier
            .background(getColor(AppColors.menuBackground())),
    ) {
        // The inflated menu is not remembered, so the resource is inflated again whenever this
        // content recomposes.
        val menu = inflateMenu(LocalContext.current, R.menu.complains_menu)
        // Items appear in resource order; an empty menu gives an empty dropdown.
        repeat(menu.size()) { index ->
            val item = menu.getItem(index)
            // The caller gets the title text, not an item id, and gets it before the menu closes;
            // a null title becomes the string "null".
            DropdownMenuItem(
                onClick = {
                    onClick(item.title.toString())
                    expanded.value = false
                },
            ) {
                Text(
                    text = item.title.toString(),
                    color = getColor(AppColors.complainText()),
                    style = AppTypography.complainTextStyle(),
                )
            }
        }
    }
}

@Composable
fun DropDownColumn(
    items: List<Any>,
    expanded: MutableState<Boolean>,
    width: Dp,
    onItemSelected: (Any) -> Unit,
) {
    Box(
        modifier = Modifier.padding(top = 8.dp),
    ) {
        // Overriding the medium shape makes the menu surface's corners match the 8dp border drawn
        // below.
        MaterialTheme(
            shapes = MaterialTheme.shapes.copy(
                medium = RoundedCornerShape(8.dp),
            ),
        ) {
            // Every item is composed at once, so this suits short lists; width fixes the menu
            // width.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier
                    .background(getColor(AppColors.menuBackground()))
                    .width(width)
                    .border(
                        width = Dp.Hairline,
                        color = getColor(AppColors.menuBorder()),
                        shape = RoundedCornerShape(8.dp),
                    ),
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Each item is shown through its toString() via "$it", so items should have
                    // readable string forms.
                    items.forEach {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(8.dp))
                                .appClickable {
                                    // Here the menu closes before the callback runs, the reverse
                                    // of ComplainsDropDownMenu.
                                    expanded.value = false
                                    onItemSelected(it)
                                }
                                .padding(horizontal = 16.dp, vertical = 10.dp),
                            text = "$it",
                            color = getColor(AppColors.menuItemText()),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.menuItemTextStyle(),
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun DropDownLazyColumn(
    items: List<Any>,
    expanded: MutableState<Boolean>,
    width: Dp,
    onItemSelected: (Any) -> Unit,
) {
    // This must equal the 40dp row height set on each row, since the box height below is computed
    // from it.
    val itemHeight by remember {
        mutableStateOf(40.dp)
    }

    val configuration = LocalConfiguration.current
    // The cap is computed once from the screen height at first composition and is not recalculated
    // later; on an 800dp-tall screen it is 400dp.
    val menuHeight by remember {
        mutableStateOf(configuration.screenHeightDp.dp / 2)
    }

    // The list grows with its items but never beyond half of the screen height.
    val height by remember(items.size) {
        // With 40dp rows and a 400dp cap, 5 items give 200dp and 15 items give min(600, 400) =
        // 400dp; an empty list gives a 0dp box. Because the key is only items.size, a new list of
        // the same length keeps the old height.
        mutableStateOf(
            minOf(
                itemHeight * items.size,
                menuHeight,
            ),
        )
    }

    Box(
        modifier = Modifier.padding(top = 2.dp),
    ) {
        MaterialTheme(
            shapes = MaterialTheme.shapes.copy(
                medium = RoundedCornerShape(8.dp),
            ),
        ) {
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = {
                    expanded.value = false
                },
                modifier = Modifier
                    .background(getColor(AppColors.menuBackground()))
                    .border(
                        width = 1.dp,
                        color = getColor(AppColors.menuBorder()),
                        shape = RoundedCornerShape(8.dp),
                    ),
            ) {
                // The fixed height gives the LazyColumn the bounded height it needs inside the
                // menu. Because widthIn comes first, any width below 130dp is raised to it, so a
                // requested 100dp becomes 130dp.
                Box(
                    modifier = Modifier
                        .height(height)
                        .widthIn(min = 130.dp)
                        .width(width),
                ) {
                    LazyColumn {
                        // Only visible rows are composed, so long lists stay cheap and scroll
                        // inside the capped box.
                        items(items) {
                            // Clipping before the clickable keeps the click ripple inside the
                            // rounded 8dp row shape.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(40.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .appClickable {
                                        // Closing first means the menu is already dismissed when
                                        // onItemSelected runs, even if it reopens it.
                                        expanded.value = false
                                        onItemSelected(it)
                                    }
                                    .padding(horizontal = 16.dp, vertical = 8.dp),
                            ) {
                                Text(
                                    text = AnnotatedString("$it"),
                                    modifier = Modifier.align(Alignment.CenterStart),
                                    color = getColor(AppColors.menuItemText()),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = AppTypography.menuItemTextStyle(),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
