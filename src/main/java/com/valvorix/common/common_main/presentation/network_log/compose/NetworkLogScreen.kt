/*
 * Shows a black, full-size log of network entries as a lazy list, with a top tab that moves the
 * same content into a full-screen dialog and a clear button that appears only when there are
 * entries. NetworkLogScreen owns the expanded flag and composes Content either inline or inside a
 * Dialog, passing the same caller-owned LazyListState and callback both ways. Each entry is drawn
 * by LineItem, which holds its own saveable flag and switches between a short summary and a full
 * request and response breakdown. Clearing is handed to the caller through onClearClick.
 */
package com.valvorix.common.common_main.presentation.network_log.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.valvorix.common.common_main.presentation.network_log.state.NetworkLogState
import com.valvorix.common.common_main.presentation.network_log.state.NetworkLogItem
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.optional

/**
 * Draws one log entry inside a border tinted with the entry's color, either collapsed to its
 * message or expanded into labelled request and response details.
 */
@Composable
private fun LineItem(model: NetworkLogItem) {
    // Kept with rememberSaveable under the entry's list key, so the open or closed state stays
    // with the entry rather than with its position in the list.
    var expanded by rememberSaveable { mutableStateOf(false) }

    // A collapsed entry expands on tap; an expanded one collapses via the close icon.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = 36.dp)
            .padding(4.dp)
            .border(2.5.dp, model.color, RoundedCornerShape(8.dp))
            .padding(2.dp)
            .optional(!expanded) {
                // This click is attached only while collapsed, so once expanded the card itself is
                // no longer a click target and taps on the body preview reach their own handler.
                clickableWithLightRipple {
                    expanded = !expanded
                }
            }
            .padding(4.dp),
    ) {
        if (expanded) {
            // The full-width Box lets the close icon sit at the top end above the details.
            Box(modifier = Modifier.fillMaxWidth()) {
                Image(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .clickableWithLightRipple { expanded = !expanded }
                        .size(24.dp)
                        .align(Alignment.TopEnd),
                    colorFilter = ColorFilter.tint(Color.White),
                )
            }

            // The heading depends only on params. An entry with a url but empty params still gets
            // "Websocket message".
            if (model.params.isNotEmpty()) {
                Text(text = "Request", color = model.color, fontSize = 14.sp)
            } else {
                Text(text = "Websocket message", color = model.color, fontSize = 14.sp)
            }
            Text(model.method, color = model.color, fontSize = 14.sp)
            // Optional text fields are skipped when empty, so no blank rows appear.
            if (model.url.isNotEmpty()) {
                Text(model.url, color = model.color, fontSize = 14.sp)
            }
            if (model.host.isNotEmpty()) {
                Text(model.host, color = model.color, fontSize = 14.sp)
            }
            if (model.response.isNotEmpty()) {
                Text(model.response, color = model.color, fontSize = 14.sp)
            }
            // Params and headers are wrapped in SelectionContainer so their text can be selected
            // and copied.
            if (model.params.isNotEmpty()) {
                SelectionContainer {
                    Text(model.params, color = model.color, fontSize = 14.sp)
                }
            }

            // Each header string becomes its own Text row, in list order.
            model.headers.forEach { header ->
                SelectionContainer {
                    Text(header, color = model.color, fontSize = 14.sp)
                }
            }

            if (model.body.isNotEmpty()) {
                // This state is declared inside the expanded branch, so collapsing the entry
                // discards it. Reopening the entry shows the raw preview again.
                var requestFormatted by rememberSaveable { mutableStateOf(false) }

                VerticalSpace(8.dp)

                // The formatted body sits in a horizontally scrolling Row, which gives the Text
                // unbounded width, so long formatted lines scroll sideways instead of wrapping.
                if (requestFormatted) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .horizontalScroll(rememberScrollState())
                    ) {
                        SelectionContainer {
                            Text(
                                model.formattedBody,
                                color = model.color,
                                fontSize = 15.sp,
                            )
                        }
                    }
                } else {
                    // The raw body is cut to three lines with an ellipsis. Tapping it switches
                    // this entry to formattedBody, and nothing here sets the flag back to false.
                    Text(
                        text = model.body,
                        color = model.color,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        modifier = Modifier.clickableWithLightRipple {
                            requestFormatted = true
                        }
                    )
                }

            }

            // The response section appears only when response is non-empty, and the same string
            // was already shown as a plain line above.
            if (model.response.isNotEmpty()) {
                Spacer(modifier = Modifier.height(20.dp))
                Text(text = "Response", color = model.color, fontSize = 14.sp)
                model.responseHeaders.forEach { header ->
                    SelectionContainer {
                        Text(header, color = model.color, fontSize = 14.sp)
                    }
                }
                // The response body is drawn as a JSON tree in the entry's color, and only when
                // the formatted response string is non-empty.
                if (model.responseformattedBody.isNotEmpty()) {
                    JsTreeView(
                        json = model.responseformattedBody,
                        jsonColor = model.color
                    )
                }
            }

        } else {
            // The collapsed view shows only message, cut to two lines.
            Text(
                text = model.message,
                color = model.color,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}

/**
 * Chooses where Content is composed. When the expanded flag is true, Content is placed in a
 * full-screen dialog, otherwise it is placed inline.
 */
@Composable
fun NetworkLogScreen(
    scrollState: LazyListState,
    state: NetworkLogState,
    onClearClick: () -> Unit,
) {
    // This uses plain remember rather than rememberSaveable, so full-screen mode is lost if the
    // composition is recreated.
    val expandedState = remember { mutableStateOf(false) }

    if (expandedState.value) {
        // usePlatformDefaultWidth = false removes the platform's dialog width limit, so the
        // Surface can fill the whole screen.
        Dialog(
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
            ),
            onDismissRequest = { expandedState.value = false }
        ) {
            Surface(
                modifier = Modifier.fillMaxSize(),
            ) {
                Content(
                    scrollState = scrollState,
                    state = state,
                    expandedState = expandedState,
                    onClearClick = onClearClick
                )
            }
        }
    } else {
        Content(
            scrollState = scrollState,
            state = state,
            expandedState = expandedState,
            onClearClick = onClearClick
        )
    }
}

/**
 * Lays out the entry list, the expand tab and the clear button stacked in one black Box.
 * expandedState is both read and flipped here.
 */
@Composable
private fun Content(
    scrollState: LazyListState,
    state: NetworkLogState,
    expandedState: MutableState<Boolean>,
    onClearClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        // In full-screen mode the list is pushed down by 24dp, which is the height of the toggle
        // tab, so the first entry starts below it.
        LazyColumn(
            state = scrollState,
            modifier = Modifier
                .optional(expandedState.value) {
                    padding(top = 24.dp)
                }
        ) {
            // Entries are keyed by id, so each LineItem keeps its expanded state when lines are
            // added or removed. Compose's lazy lists reject duplicate keys, so ids must be unique.
            items(
                items = state.lines,
                key = { it.id }
            ) { item ->
                LineItem(item)
            }
        }

        // Only the bottom corners are rounded, which makes the toggle look like a tab hanging from
        // the top edge.
        val toggleShape = RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomEnd = 8.dp,
            bottomStart = 8.dp
        )

        // The 60 by 24dp tab flips the shared flag. That moves Content between the inline layout
        // and the dialog in NetworkLogScreen.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .size(60.dp, 24.dp)
                .background(Color.Black, toggleShape)
                .border(
                    width = 1.dp,
                    color = Color.White,
                    shape = toggleShape
                )
                .clickableWithLightRipple(shape = toggleShape) { expandedState.value = !expandedState.value }
        ) {
            // The arrow is turned 180 degrees while inline and left unrotated in full-screen mode.
            Image(
                painter = painterResource(R.drawable.ic_expand_arrow),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(20.dp)
                    .rotate(if (!expandedState.value) 180f else 0f),
                colorFilter = ColorFilter.tint(Color.White),
            )
        }

        // The clear button is shown only when there are lines. Removing them is left to
        // onClearClick, and the button hides itself once state.lines comes back empty.
        if (state.lines.isNotEmpty()) {
            Image(
                painter = painterResource(R.drawable.ic_clear),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(24.dp)
                    .clickableWithLightRipple(shape = CircleShape) { onClearClick.invoke() },
                colorFilter = ColorFilter.tint(Color.Red),
            )
        }
    }
}
