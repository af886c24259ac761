package com.valvorix.common.common_models.domain.structured_body

enum class TextStyle {
    BOLD,
    ITALIC,
    UNDERLINE
}
