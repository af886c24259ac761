package com.valvorix.common.common_models.domain.settings

/** Another name of [AppLanguageModel]. */
typealias AppLanguage = AppLanguageModel
