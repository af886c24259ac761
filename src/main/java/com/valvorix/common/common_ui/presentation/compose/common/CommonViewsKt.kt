/*
 * Reusable Compose widgets for screens: a segmented button row, a fading text snackbar,
 * placeholders for empty, error and loading states, and a search box. The caller owns the state.
 * Selection, retry and search changes go back to the caller through callbacks. The snackbar's
 * visibility comes only from whether its string state is empty. Colors come either from AppColors
 * entries, resolved with getColor or getRes, or directly from color resources.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.getRes
import com.valvorix.common.common_ui.presentation.ui_model.squad.ButtonSwitcherUIModel
import compose.AppColors
import compose.AppTypography

/**
 * Draws one cell per model entry and colors each cell by its selected flag. A click only passes
 * that entry's payload to onButtonSelect; nothing here changes selection. The caller must rebuild
 * the model with the new selected flags to show the change. With an empty model the row stays 40dp
 * tall but shows nothing.
 */
@Composable
fun ButtonsSwitcherRow(
    modifier: Modifier = Modifier,
    model: List<ButtonSwitcherUIModel>,
    onButtonSelect: (Any?) -> Unit,
    selectedBgColor: Color = AppColors.buttonSelectedBackground().getColor(),
    selectedTextColor: Color = AppColors.buttonSelectedText().getColor(),
    defaultBgColor: Color = AppColors.buttonDefaultBackground().getColor(),
    defaultTextColor: Color = AppColors.buttonDefaultText().getColor(),
) {
    // Fixed 40dp height plus a 10dp rounded clip, so the backgrounds of the first and last cells
    // get rounded outer corners.
    Row(
        modifier = modifier
            .height(40.dp)
            .clip(RoundedCornerShape(10.dp))
    ) {
        model.forEach {
            // Picks the background and text colors as a pair. For example, an entry with selected
            // = true uses selectedBgColor and selectedTextColor, and every other entry uses the
            // default pair.
            val (containerColor, textColor) = when (it.selected) {
                true -> selectedBgColor to selectedTextColor
                false -> defaultBgColor to defaultTextColor
            }
            // Every cell gets weight 1f, so the width is split evenly; three entries each get a
            // third. The ripple uses the same 10dp corner shape as the row clip.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(color = containerColor)
                    .clickableWithLightRipple(
                        shape = RoundedCornerShape(10.dp),
                        onClick = { onButtonSelect.invoke(it.payload) }),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = it.title,
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = AppTypography.switcherLabel(),
                )
            }
        }
    }
}

/**
 * Shows the message while state holds a non-empty string and fades in and out over 500ms. Nothing
 * here resets the state, so the caller must set it back to "" to hide the snackbar.
 */
@Composable
fun ComposeSnackbar(
    modifier: Modifier,
    state: MutableState<String>
) {
    // Visibility is read from state.value on each recomposition, so setting the value is enough to
    // start the enter or exit fade.
    AnimatedVisibility(
        visible = state.value.isNotEmpty(),
        modifier = modifier,
        enter = fadeIn(animationSpec = tween(durationMillis = 500)),
        exit = fadeOut(animationSpec = tween(durationMillis = 500)),
    ) {
        // animateContentSize animates size changes when a new message of different length replaces
        // the current one. The padding keeps the card off the screen edges.
        Box(
            Modifier
                .animateContentSize()
                .padding(horizontal = 8.dp, vertical = 16.dp)
        ) {
            // The snackbar background and its 4dp rounded shape are drawn before the inner
            // padding, so the color covers the padded area around the text.
            Box(
                modifier
                    .background(
                        color = AppColors.snackbarBackground().getColor(),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 14.dp)
            ) {
                Text(
                    text = state.value,
                    modifier = Modifier.padding(8.dp),
                    color = AppColors.snackbarText().getColor(),
                    style = AppTypography.snackbarMessage(),
                )
            }
        }
    }
}

/**
 * Empty-state card with an icon and a message taken from the given drawable and string resource
 * ids. Both ids must point to existing resources, because painterResource and stringResource
 * resolve them during composition.
 */
@Composable
fun EmptyData(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    @StringRes stringRes: Int,
) {
    // The card fills the width, gets a 12dp rounded background, and has 54dp of vertical padding
    // above the icon and below the text.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colorResource(R.color.empty_state_background),
                shape = RoundedCornerShape(size = 12.dp)
            )
            .padding(vertical = 54.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is drawn at 48dp with ContentScale.Fit, so larger drawables are scaled down
        // without cropping.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier.size(48.dp),
            contentScale = ContentScale.Fit
        )
        // The message sits 24dp below the icon and is centered so that wrapped lines stay aligned
        // under it.
        Text(
            text = stringResource(id = stringRes),
            modifier = Modifier.padding(
                top = 24.dp
            ),
            color = colorResource(R.color.text_primary),
            style = AppTypography.bodyText(),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Full-size centered error message with a retry button. Tapping the button calls retryListener,
 * which by default does nothing, so a caller that wants retry must pass one.
 */
@Composable
fun ErrorData(
    modifier: Modifier = Modifier,
    retryListener: () -> Unit = {},
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        // Height is capped at 500dp and the column scrolls vertically. Content taller than the
        // cap, for example with a large font scale, can then be scrolled instead of being cut off.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 0.dp, max = 500.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = StringsR.string.error_title),
                color = colorResource(R.color.text_primary),
                style = AppTypography.titleText(),
                textAlign = TextAlign.Center,
            )
            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(id = StringsR.string.error_description),
                color = colorResource(R.color.text_secondary),
                style = AppTypography.descriptionText(),
                textAlign = TextAlign.Center,
            )
            // The round refresh button sits 30dp below the description and uses the accent color
            // pair from resources.
            FloatingActionButton(
                onClick = { retryListener() },
                modifier = Modifier.padding(top = 30.dp),
                backgroundColor = colorResource(R.color.accent),
                contentColor = colorResource(R.color.on_accent)
            ) {
                Icon(
                    imageVector = Icons.Filled.Refresh,
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Fills the available space and centers an accent-colored spinner that runs with no set progress.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = colorResource(R.color.accent)
        )
    }
}

/**
 * Single-line, 40dp-high search box. onSearch is called on every text edit and when the field is
 * cleared, with no debounce. The text parameter only seeds the field; the visible text afterwards
 * lives in local state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    text: String,
    hint: String,
    showClear: Boolean,
    onSearch: (String) -> Unit
) {
    // remember has no key, so text is read only on first composition. Later changes to the text
    // parameter do not update the field.
    var textState by remember { mutableStateOf(TextFieldValue(text)) }
    // The same interaction source goes to the text field and to the decoration box, so focus
    // changes reach the decoration and switch the indicator between its focused and unfocused
    // colors.
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester() }
    // Each color is resolved from an AppColors entry through getRes and colorResource. The
    // unfocused indicator uses the background color, so the underline only shows while the field
    // is focused.
    val colors = TextFieldDefaults.textFieldColors(
        textColor = colorResource(AppColors.searchText().getRes()),
        placeholderColor = colorResource(AppColors.searchPlaceholder().getRes()),
        cursorColor = colorResource(AppColors.searchIcon().getRes()),
        leadingIconColor = colorResource(AppColors.searchIcon().getRes()),
        trailingIconColor = colorResource(AppColors.searchIcon().getRes()),
        backgroundColor = colorResource(AppColors.searchBackground().getRes()),
        focusedIndicatorColor = colorResource(AppColors.searchFocusedIndicator().getRes()),
        unfocusedIndicatorColor = colorResource(AppColors.searchBackground().getRes()),
    )

    // The background, text and cursor colors are read once from colors with fixed enabled flags.
    // The cursor brush is a vertical gradient between two identical colors, so it draws as a solid
    // color.
    BasicTextField(
        value = textState,
        onValueChange = { value ->
            // Only a change of the text itself triggers a search, not cursor or selection moves
            if (value.text != textState.text) {
                // Example: typing "a" and then "b" calls onSearch("a") and then onSearch("ab").
                // Moving only the cursor makes no call, because the text is unchanged.
                onSearch.invoke(value.text)
            }
            textState = value
        },
        modifier = modifier
            .fillMaxWidth()
            .requiredHeight(40.dp)
            .focusRequester(focusRequester)
            .background(color = colors.backgroundColor(true).value, shape = RoundedCornerShape(8.dp)),
        enabled = true,
        textStyle = AppTypography.bodyText().copy(color = colors.textColor(true).value),
        singleLine = true,
        interactionSource = interactionSource,
        cursorBrush = Brush.verticalGradient(
            listOf(colors.cursorColor(false).value, colors.cursorColor(false).value)
        ),
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = textState.text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = {
                    Text(
                        text = hint,
                        color = colors.placeholderColor(true).value,
                        style = AppTypography.bodyText()
                    )
                },
                leadingIcon = {
                    Icon(
                        Icons.Filled.Search,
                        contentDescription = "Search",
                        modifier = Modifier.size(24.dp),
                        tint = colors.leadingIconColor(true, false).value
                    )
                },
                trailingIcon = {
                    if (showClear) {
                        // Shown only while the caller passes showClear = true. A tap reports ""
                        // through onSearch first and then resets the local state to an empty
                        // value.
                        IconButton(
                            onClick = {
                                onSearch.invoke("")
                                textState = TextFieldValue()
                            },
                        ) {
                            // The close icon is drawn at 16dp inside the icon button and tinted
                            // with the trailing icon color for the enabled state.
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = "Close",
                                modifier = Modifier.size(16.dp),
                                tint = colors.trailingIconColor(true, false).value
                            )
                        }
                    }
                },
                colors = colors,
                contentPadding = PaddingValues(0.dp),
            )
        },
    )
}
