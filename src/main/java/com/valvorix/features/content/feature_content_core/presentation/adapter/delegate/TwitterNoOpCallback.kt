/*
 * Zero-argument callback with an empty body, so invoking it has no effect.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

internal val twitterNoOpCallback: () -> Unit = { }
