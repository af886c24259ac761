package com.valvorix.common.common_main.presentation.view_model

/**
 * One-off events of the main fragments: switch to the matches tab, or show the user's picture on
 * the profile tab.
 */
interface BaseMainFragmentSideEffect {
    /** The main screen switches to its matches tab. */
    data object MatchesSelected : BaseMainFragmentSideEffect

    data class ProfileIconChanged(val url: String) : BaseMainFragmentSideEffect
}
