/*
 * Pairs a language value with a selected flag, which defaults to false.
 */
package com.valvorix.common.common_models.domain.settings

data class AppLanguageModel(
    val selected: Boolean = false,
    val value: LanguageValue
)
