/*
 * Enumerates two slot kinds, Main and Dependent, with no extra data.
 */
package com.valvorix.common.common_ui.presentation.compose.common

internal enum class SlotsEnum {
    Main,
    Dependent
}
