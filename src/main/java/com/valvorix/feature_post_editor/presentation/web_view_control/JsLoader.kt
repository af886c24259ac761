package com.valvorix.feature_post_editor.presentation.web_view_control

/** Pages the editor web view loads besides the editor itself. */
class JsLoader {

    /** The empty page the web view is reset to. */
    fun defaultUrl(): String = "about:blank"
}
