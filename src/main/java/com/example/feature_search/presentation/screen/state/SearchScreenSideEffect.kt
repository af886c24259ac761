package com.example.feature_search.presentation.screen.state

sealed interface SearchScreenSideEffect {

    /** The search tab was tapped again while open: the list goes back to the top. */
    data object TabReselected : SearchScreenSideEffect
}
