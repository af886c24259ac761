/*
 * Turns every Boolean emission, whatever its value, into a fresh clean load from the view model;
 * flatMapLatest cancels any earlier load still running.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import org.orbitmvi.orbit.syntax.Syntax

internal fun Flow<Boolean>.loadOnAuthChange(
    model: NewsViewModel,
    context: Syntax<ContentScreenState, NewsScreenEvent>,
) = flatMapLatest { context.cleanLoadDataSourceOf(model) }
