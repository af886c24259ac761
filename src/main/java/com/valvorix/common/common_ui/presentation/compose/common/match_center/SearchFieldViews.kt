/*
 * Draws the match-center search UI in two forms that share the same framing: a tappable row that
 * only shows the hint and a search icon, and an editable single-line field.
 * SearchMatchCenterFieldView wraps the private SearchField in the same padding and top-rounded
 * main background as the button, so either can fill the same spot. SearchField keeps the text and
 * cursor in local state, takes focus once when it first appears, and passes each text change to
 * the caller through onSearch. One TextFieldDefaults color set supplies the colors for both the
 * text field and its decoration box.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.getRes
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

import compose.AppColors
import compose.AppTypography

/**
 * Shows a non-editable row with the search hint and a search icon; a tap calls onSearchClick, and
 * a null callback makes the tap do nothing beyond the ripple.
 */
@Composable
fun SearchButtonMatchCenterView(modifier: Modifier = Modifier, onSearchClick: (() -> Unit)?) {
    // Modifier order matters here. The outer 8dp margin comes first and sits outside the main
    // background. The 10dp rounded frame and its click ripple come next, so the touch area and
    // ripple cover the whole frame. The 16/10dp padding comes last and spaces only the content
    // inside the frame.
    Row(
        modifier =
            modifier
                .padding(horizontal = 8.dp)
                .applyMainBackground(BackgroundMainType.TOP_ROUNDED)
                .padding(8.dp)
                .background(
                    color = getColor(AppColors.searchButtonFrameBackground),
                    shape = RoundedCornerShape(10.dp),
                )
                .clickableWithLightRipple(shape = RoundedCornerShape(10.dp)) {
                    onSearchClick?.invoke()
                }
                .padding(
                    horizontal = 16.dp,
                    vertical = 10.dp,
                ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the hint take all width the icon leaves, which pushes the icon to the end
        // of the row.
        Text(
            text = stringResource(StringsR.string.match_center_search_hint),
            modifier = Modifier.weight(1f),
            color = getColor(AppColors.textPrimary),
            style = AppTypography.searchButtonText,
        )
        Image(
            painter = painterResource(id = R.drawable.ic_search),
            contentDescription = "",
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SearchField(
    modifier: Modifier = Modifier,
    text: String,
    hint: String,
    onSearch: (String) -> Unit,
) {
    // The text parameter seeds the state only on the first composition. From then on this
    // TextFieldValue holds the text, cursor and selection.
    var textState by remember { mutableStateOf(TextFieldValue(text = text)) }
    // The same interaction source goes to the text field, the decoration box and the border, so
    // all three react to the same focus state.
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester() }

    // Keying on Unit makes the focus request run once, when the field enters composition. By then
    // the focusRequester modifier below is attached.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // unfocusedIndicatorColor matches backgroundColor, so the border blends into the fill until
    // the field gains focus and switches to the focused indicator color.
    val colors =
        TextFieldDefaults.textFieldColors(
            textColor = colorResource(getRes(AppColors.searchFieldText)),
            placeholderColor = colorResource(getRes(AppColors.textPrimary)),
            cursorColor = colorResource(getRes(AppColors.searchFieldAccent)),
            leadingIconColor = colorResource(getRes(AppColors.searchFieldAccent)),
            trailingIconColor = colorResource(getRes(AppColors.searchFieldAccent)),
            backgroundColor = colorResource(getRes(AppColors.searchButtonFrameBackground)),
            focusedIndicatorColor = colorResource(getRes(AppColors.searchFieldFocusedIndicator)),
            unfocusedIndicatorColor = colorResource(getRes(AppColors.searchButtonFrameBackground)),
        )

    // The decoration box supplies the placeholder, padding and border from the shared colors. It
    // shows the hint only while textState.text is empty. The cursor brush is a gradient of one
    // color repeated, so it draws a solid cursor.
    BasicTextField(
        value = textState,
        onValueChange = { value ->
            // Report only changes of the text itself, not of the cursor or selection
            if (value.text != textState.text) {
                // For example, typing "a" and then "b" calls onSearch("a") and then
                // onSearch("ab"). Each keystroke is reported, not only a final submit.
                onSearch(value.text)
            }
            textState = value
        },
        modifier =
            modifier
                .fillMaxWidth()
                .height(40.dp)
                .focusRequester(focusRequester)
                .background(
                    color = colors.backgroundColor(true).value,
                    shape = RoundedCornerShape(8.dp),
                ),
        enabled = true,
        textStyle = AppTypography.body2Regular.copy(color = colors.textColor(true).value),
        singleLine = true,
        interactionSource = interactionSource,
        cursorBrush =
            Brush.verticalGradient(
                listOf(colors.cursorColor(false).value, colors.cursorColor(false).value),
            ),
        decorationBox = { innerTextField ->
            TextFieldDefaults.OutlinedTextFieldDecorationBox(
                value = textState.text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = {
                    androidx.compose.material.Text(
                        text = hint,
                        style = AppTypography.body2Regular,
                        color = colors.placeholderColor(true).value,
                    )
                },
                trailingIcon = { },
                colors = colors,
                contentPadding = PaddingValues(start = 16.dp),
                border = {
                    TextFieldDefaults.BorderBox(
                        enabled = true,
                        isError = false,
                        interactionSource = interactionSource,
                        colors = colors,
                        shape = RoundedCornerShape(8.dp),
                    )
                },
            )
        },
    )
}

/**
 * Puts SearchField inside the same padded, top-rounded frame as SearchButtonMatchCenterView, using
 * the same hint string. The caller's modifier goes to the inner field, not to the outer Box.
 */
@Composable
fun SearchMatchCenterFieldView(
    modifier: Modifier = Modifier,
    searchText: String,
    onSearchTextChanged: (String) -> Unit,
) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .applyMainBackground(BackgroundMainType.TOP_ROUNDED)
                .padding(8.dp),
    ) {
        // searchText only sets the starting text. Edits come back through onSearchTextChanged.
        SearchField(
            modifier = modifier,
            text = searchText,
            hint = stringResource(StringsR.string.match_center_search_hint),
            onSearch = onSearchTextChanged,
        )
    }
}
