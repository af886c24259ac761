package com.valvorix.feature_post_editor.presentation.screen

sealed interface PostEditorSideEffect {

    /** The token the editor page is loaded with (sent as a request header). */
    data class AuthToken(val token: String) : PostEditorSideEffect

    data class EditorUrlLoaded(val url: String) : PostEditorSideEffect

    data object Reset : PostEditorSideEffect
}
