package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogSideEffect
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Флатмап для уведомлений о смене статуса авторизации
 * Перезапускает основную подписку при каждом изменении состояния авторизации
 */
internal suspend fun FlowCollector<Any>.emitAuthFlow(
    model: BlogViewModel,
    intent: Syntax<BlogState, BlogSideEffect>,
    authorized: Boolean,
) {
    // Builds a fresh blog flow on every call and forwards all of its values until that flow
    // completes.
    emitAll(model.cleanLoadSource(intent))
}
