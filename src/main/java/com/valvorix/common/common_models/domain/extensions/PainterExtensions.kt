package com.valvorix.common.common_models.domain.extensions

import androidx.compose.ui.graphics.painter.Painter

/** A preloaded painter looked up by key; the key must be one that was preloaded. */
fun Any?.asPainter(): Painter = this as Painter
