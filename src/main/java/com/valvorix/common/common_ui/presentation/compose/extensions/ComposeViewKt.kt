/*
 * Wraps the given composable content in a new ComposeView built from the fragment's context;
 * requireContext throws if the fragment is not attached.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

fun Fragment.toComposeView(content: @Composable () -> Unit) = ComposeView(requireContext()).apply {
    setContent(content)
}
