package com.valvorix.common.common_models.domain

/** Another name of [LoaderItem]. */
typealias LoaderModel = LoaderItem
