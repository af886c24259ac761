package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import coil.size.Size

@Composable
fun DimensionSubcomposeLayout(
    modifier: Modifier = Modifier,
    placeMainContent: Boolean = true,
    mainContent: @Composable () -> Unit,
    dependentContent: @Composable (Size) -> Unit,
) {
    // Main is subcomposed and measured first because its size is the input handed to the dependent
    // slot.
    SubcomposeLayout(modifier) { constraints ->
        // Subcompose the main content and get its measurable
        val mainPlaceables = subcompose(SlotsEnum.Main, mainContent).map {
            // Measure the main content with constraints loose
            it.measure(constraints.copy(minWidth = 0, minHeight = 0))
        }

        // Calculate the width and height of the main content
        val mainWidth = mainPlaceables.maxOfOrNull { it.width } ?: 0
        // The largest width and height over every root node of the main content are taken, so nodes
        // 100x40 and 50x20 give 100x40, as both are placed at the origin.
        val mainHeight = mainPlaceables.maxOfOrNull { it.height } ?: 0

        // Subcompose the dependent content and provide it with the actual width and height
        val dependentPlaceables = subcompose(SlotsEnum.Dependent) {
            dependentContent(Size(mainWidth, mainHeight))
        }.map { it.measure(constraints) }

        // The layout always takes the main content's size, even when the main content is not
        // placed.
        layout(mainWidth, mainHeight) {
            if (placeMainContent) {
                mainPlaceables.forEach {
                    it.place(0, 0)
                }
            }

            dependentPlaceables.forEach {
                it.place(0, 0)
            }
        }
    }
}
